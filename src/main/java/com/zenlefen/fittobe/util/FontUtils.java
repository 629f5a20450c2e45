/*
 * Applies typefaces and colours to Android views: one method walks a view tree recursively and
 * sets the font on each text view, another puts an emoji input filter on each MaterialEditText,
 * and others reach into toolbar menu items, DatePicker spinners and standard dialog parts. The two
 * font getters load bundled font resources through the application instance and supply the
 * setters. The methods that style widgets the app does not lay out itself find their views by
 * framework id, by child position or by a private field, so they depend on how the platform builds
 * those widgets.
 */
package com.zenlefen.fittobe.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.helper.TextHelper;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.lang.reflect.Field;

public class FontUtils {

    /**
     * Depth-first walk. A MaterialEditText gets the regular font as its accent typeface, whatever
     * typeface is passed, and then, being an EditText, also gets the passed typeface. Every other
     * TextView gets the passed typeface too, and that includes buttons because Button extends
     * TextView. Only ViewGroups that are not text views are descended into.
     */
    public static void setTextFont(ViewGroup view, Typeface typeface) {
        for (int i = 0; i < view.getChildCount(); i++) {
            View item = view.getChildAt(i);
            if (item instanceof MaterialEditText) {
                ((MaterialEditText) item).setAccentTypeface(getRegularFont());
            }

            if (item instanceof EditText) {
                ((EditText) item).setTypeface(typeface);
            } else if (item instanceof TextView) {
                ((TextView) item).setTypeface(typeface);
            } else if (item instanceof ViewGroup) {
                setTextFont((ViewGroup) item, typeface);
            }
        }
    }

    /**
     * This adds no-suggestions to the input type and replaces the whole filter array of every
     * MaterialEditText in the tree. Filters set earlier, such as a length limit, are dropped.
     */
    public static void setEmojiFilter(ViewGroup view) {
        for (int i = 0; i < view.getChildCount(); i++) {
            View item = view.getChildAt(i);
            if (item instanceof MaterialEditText) {
                MaterialEditText editText = (MaterialEditText) item;
                // OR-ing keeps the existing input class and flags and only adds no-suggestions.
                editText.setInputType(editText.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                editText.setFilters(new InputFilter[]{TextHelper.EMOJI_FILTERS});
            } else if (item instanceof ViewGroup) {
                setEmojiFilter((ViewGroup) item);
            }
        }
    }

    /**
     * Loads the bundled regular font through the application instance, so callers need no Context;
     * getMediumFont does the same for the medium weight.
     */
    public static Typeface getRegularFont() {
        return ResourcesCompat.getFont(GlobalApplication.getInstance(), R.font.font_notosans_kr);
    }

    public static Typeface getMediumFont() {
        return ResourcesCompat.getFont(GlobalApplication.getInstance(), R.font.font_notosans_kr_medium);
    }

    public static void setMenuFont(Context context, Toolbar toolbar, final int menuId, final int colorRes, final Typeface typeface) {
        // The lookup is posted so it runs after the current UI work, which lets a menu inflated
        // just before this call create its item views first.
        toolbar.post(() -> {
            View view = toolbar.findViewById(menuId);
            // An item shown as an action on the toolbar is found by its id as a TextView and
            // styled directly. An item in the overflow has no such view, so its title is restyled
            // instead.
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setTextColor(ContextCompat.getColor(context, colorRes));
                textView.setTypeface(typeface);
            } else {
                MenuItem menuItem = toolbar.getMenu().findItem(menuId);
                // Returns without change when the id is not in the toolbar's menu.
                if (menuItem == null) return;

                SpannableString spannableString = new SpannableString(menuItem.getTitle());
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(typeface, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                menuItem.setTitle(spannableString);
            }
        });
    }

    public static void setDatePickerFont(DatePicker datePicker, Typeface typeface) {
        // Assumes the spinner-mode layout, where the DatePicker's first child is a LinearLayout
        // whose first child holds the NumberPickers. With any other structure these casts throw
        // before the try block is reached.
        LinearLayout outerLayout = (LinearLayout) datePicker.getChildAt(0);
        LinearLayout pickersLayout = (LinearLayout) outerLayout.getChildAt(0);

        // Only the first three children are checked. Each is type-checked, so a child that is not
        // a picker is skipped, and an exception for one index is printed while the rest still run.
        for (int i = 0; i < 3; i++) {
            try {
                if (pickersLayout.getChildAt(i) instanceof NumberPicker) {
                    setTypeface(typeface, (NumberPicker) pickersLayout.getChildAt(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the typeface on the Paint held in the picker's private mSelectorWheelPaint field and on
     * each child, cast as an EditText. getDeclaredField looks only at np's exact runtime class, so
     * for a NumberPicker subclass the lookup throws NoSuchFieldException. That exception, and a
     * ClassCastException from a child that is not an EditText, are caught per child, printed and
     * skipped.
     */
    public static void setTypeface(Typeface typeface, NumberPicker np) {
        final int count = np.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = np.getChildAt(i);
            try {
                Field selectorWheelPaintField = np.getClass().getDeclaredField("mSelectorWheelPaint");
                selectorWheelPaintField.setAccessible(true);
                ((Paint) selectorWheelPaintField.get(np)).setTypeface(typeface);
                ((EditText) child).setTypeface(typeface);
                // invalidate makes the picker redraw so the new paint typeface shows.
                np.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void setDialogTitleTypeface(Dialog dialog, Typeface typeface) {
        // Resolves the id by name in the android package at run time. When the window holds no
        // TextView with that id, for example before the dialog's content exists, nothing changes.
        int dividerID = dialog.getContext().getResources().getIdentifier("alertTitle", "id", "android");
        View view = dialog.getWindow().findViewById(dividerID);
        if (view instanceof TextView) ((TextView) view).setTypeface(typeface);
    }

    public static void setDialogMessageTypeface(Dialog dialog, Typeface typeface) {
        // Same lookup for the framework message id, the dialog's body text.
        int dividerID = dialog.getContext().getResources().getIdentifier("message", "id", "android");
        View view = dialog.getWindow().findViewById(dividerID);
        if (view instanceof TextView) ((TextView) view).setTypeface(typeface);
    }

    public static void setDialogButton1Typeface(Dialog dialog, Typeface typeface) {
        // button1 is the framework id of the positive button; the Button check also covers a
        // missing view.
        int dividerID = dialog.getContext().getResources().getIdentifier("button1", "id", "android");
        View view = dialog.getWindow().findViewById(dividerID);
        if (view instanceof Button) ((TextView) view).setTypeface(typeface);
    }

    public static void setDialogButton2Typeface(Dialog dialog, Typeface typeface) {
        // button2 is the framework id of the negative button.
        int dividerID = dialog.getContext().getResources().getIdentifier("button2", "id", "android");
        View view = dialog.getWindow().findViewById(dividerID);
        if (view instanceof Button) ((TextView) view).setTypeface(typeface);
    }
}
