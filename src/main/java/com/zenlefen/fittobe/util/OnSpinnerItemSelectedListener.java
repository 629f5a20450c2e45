package com.zenlefen.fittobe.util;

import android.view.View;
import android.widget.AdapterView;

/**
 * A Spinner reports a selection by itself after each setAdapter or setSelection, before the user
 * touches it. This listener drops that first callback and passes only later ones to
 * onSpinnerItemSelected.
 * <p>
 * A new listener is not yet initialized. Call initialized() (or setInitialized(false)) before
 * giving the spinner a new adapter or selection so the callback that follows is dropped again.
 */
public abstract class OnSpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {

    /**
     * True once the spinner's own first callback has been dropped.
     */
    private boolean initialized;

    /**
     * Resets the listener for a spinner that is being filled again.
     */
    public void initialized() {
        initialized = false;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (!initialized) {
            initialized = true;
            return;
        }
        onSpinnerItemSelected(parent, view, position, id);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public abstract void onSpinnerItemSelected(AdapterView<?> parent, View view, int position, long id);
}
