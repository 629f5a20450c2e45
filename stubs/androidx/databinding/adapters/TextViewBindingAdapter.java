// Stand-in for the androidx data-binding adapters (androidx.databinding.adapters.TextViewBindingAdapter),
// written for this project. Generated bindings set android:text through it.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    /**
     * Sets the text unless it is already shown, so that a rebind neither moves the cursor nor
     * fires text watchers. Spanned text counts as equal only with equal spans; null shows as "".
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(oldText) : (text != null && TextUtils.equals(text.toString(), oldText.toString()))) {
            return;
        }
        view.setText(text);
    }
}
