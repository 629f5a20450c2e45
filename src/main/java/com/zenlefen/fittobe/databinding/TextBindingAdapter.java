/*
 * Static helpers for text views: one attaches a ByteLengthTextWatcher built from an EditText and a
 * limit, and the other picks a FontUtils typeface by a style name.
 */
package com.zenlefen.fittobe.databinding;

import android.graphics.Typeface;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlefen.fittobe.util.ByteLengthTextWatcher;
import com.zenlefen.fittobe.util.FontUtils;
import com.zenlefen.fittobe.util.LogUtils;

public class TextBindingAdapter {
    private static final String TAG = LogUtils.makeTag(TextBindingAdapter.class);

    public static void setMaxByteLength(EditText editText, Integer maxByteLength) {
        LogUtils.LOGD(TAG,"maxByteLength="+maxByteLength);
        // Each call adds a new watcher; watchers added by earlier calls stay attached.
        editText.addTextChangedListener(new ByteLengthTextWatcher(editText,maxByteLength));
    }

    public static void setTypeface(TextView textView, String fontStyle) {
        // "bold" applies Typeface.BOLD to the regular font, and a string other than the three
        // cases leaves the typeface unchanged.
        switch (fontStyle) {
            case "bold":
                textView.setTypeface(FontUtils.getRegularFont(), Typeface.BOLD);
                break;
            case "medium":
                textView.setTypeface(FontUtils.getMediumFont());
                break;
            case "normal":
                textView.setTypeface(FontUtils.getRegularFont());
                break;
        }
    }

}
