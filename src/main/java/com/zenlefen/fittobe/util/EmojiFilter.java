package com.zenlefen.fittobe.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects any inserted text that contains a UTF-16 surrogate, which covers emoji outside the Basic
 * Multilingual Plane, by returning "".
 */
public class EmojiFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int index = start; index < end; index++) {
            int type = Character.getType(source.charAt(index));
            if (type == Character.SURROGATE) {
                return "";
            }
        }

        // null keeps the input unchanged.
        return null;
    }
}
