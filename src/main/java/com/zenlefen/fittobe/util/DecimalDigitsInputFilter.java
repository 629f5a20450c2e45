package com.zenlefen.fittobe.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts an edit only if the resulting text matches a decimal pattern.
 */
public class DecimalDigitsInputFilter implements InputFilter {
    String pattern;

    public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        this(digitsBeforeZero, digitsAfterZero, false);
    }

    public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero, boolean allowGrouping) {
        this.pattern = "(([0-9]{1})([0-9";
        if (allowGrouping) {
            digitsBeforeZero += digitsAfterZero / 3;
            pattern += ",";
        }
        // For (3, 2), the pattern (([0-9]{1})([0-9]{0,2})?)?(\.[0-9]{0,2})? accepts "123.45" and
        // rejects "1234".
        pattern += "]{0," + ((digitsBeforeZero - 1)) + "})?)?(\\.[0-9]{0," + digitsAfterZero + "})?";
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder builder = new StringBuilder(dest);
        builder.replace(dstart, dend, source.subSequence(start, end).toString());
        if (!builder.toString().matches(pattern)) {
            // A rejected deletion returns the removed text, which keeps it in place; a rejected
            // insertion returns "" and drops it, and null accepts the edit.
            if (source.length() == 0) {
                return dest.subSequence(dstart, dend);
            }
            return "";
        }
        return null;
    }
}
