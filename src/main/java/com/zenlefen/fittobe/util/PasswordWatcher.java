package com.zenlefen.fittobe.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.zenlefen.fittobe.helper.TextHelper;

/**
 * Keeps a password field to the characters a password may hold (ASCII letters, digits and the
 * symbols of TextHelper.PasswordFilter) and to TextHelper.PASSWORD_MAX_LENGTH characters. Other
 * characters, such as Hangul, are dropped as they are typed or pasted.
 */
public class PasswordWatcher implements TextWatcher {

    private static final TextHelper.PasswordFilter FILTER = new TextHelper.PasswordFilter();

    private final EditText editText;
    /**
     * Set while this watcher edits the text, so the edits it makes do not re-enter it.
     */
    private boolean editing;

    public PasswordWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing) {
            return;
        }
        editing = true;
        try {
            filter(s);
        } finally {
            editing = false;
        }
    }

    private void filter(Editable s) {
        int cursor = editText.getSelectionEnd();
        boolean changed = false;
        // Walking backwards keeps the indexes of the characters still to check.
        for (int i = s.length() - 1; i >= 0; i--) {
            if (!FILTER.isAllowed(s.charAt(i))) {
                if (i < cursor) {
                    cursor--;
                }
                changed = true;
                s.delete(i, i + 1);
            }
        }
        int maxLength = TextHelper.PASSWORD_MAX_LENGTH;
        if (maxLength > 0 && s.length() > maxLength) {
            changed = true;
            s.delete(maxLength, s.length());
        }
        if (changed) {
            editText.setSelection(Math.max(0, Math.min(cursor, s.length())));
        }
    }
}
