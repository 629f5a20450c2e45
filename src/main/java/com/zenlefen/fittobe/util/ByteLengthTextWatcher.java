/*
 * Keeps an EditText's content within maxLength bytes by snapshotting the text before each change
 * and restoring it when the new text's encoded length exceeds the limit. Length is counted with
 * getBytes() in the default charset, so in UTF-8 a Hangul syllable costs 3 bytes and a limit of 30
 * allows 10 of them.
 */
package com.zenlefen.fittobe.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class ByteLengthTextWatcher implements TextWatcher {
    private static final String TAG = LogUtils.makeTag(ByteLengthTextWatcher.class);

    private EditText editText;
    private final int maxLength;
    private CharSequence beforeCharSequence;

    public ByteLengthTextWatcher(EditText editText, int maxLength) {
        this.editText = editText;
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Takes a copy of the whole text before the edit, which onTextChanged restores if the
        // limit is exceeded.
        this.beforeCharSequence = s.subSequence(0, s.length());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().getBytes().length > maxLength) {
            // Detached while resetting the text; otherwise setText would call this watcher again
            // in the middle of the change.
            editText.removeTextChangedListener(this);
            editText.setText(beforeCharSequence);
            // Puts the cursor at the end of the range the edit replaced, which always lies within
            // the restored text.
            editText.setSelection(start + before);
            editText.addTextChangedListener(this);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {}
}
