package com.zenlefen.fittobe.util;

import android.view.View;
import android.widget.AdapterView;

/**
 * A Spinner reports a selection by itself after each setAdapter or setSelection, before the user
 * touches it. This listener drops that first callback and passes only later ones to
 * onSpinnerItemSelected.
 * <p>
 * A new listener drops the spinner's first callback. Call initialized() before giving the spinner
 * a new adapter or selection so the callback that follows is dropped again; setInitialized(false)
 * lets it through (the schedule tab's class list, whose first selection loads the month).
 */
public abstract class OnSpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {

    /**
     * True while the next callback is the spinner's own and is to be dropped.
     */
    private boolean initialized = true;

    /**
     * Resets the listener for a spinner that is being filled again.
     */
    public void initialized() {
        initialized = true;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (initialized) {
            initialized = false;
            return;
        }
        onSpinnerItemSelected(parent, view, position, id);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public abstract void onSpinnerItemSelected(AdapterView<?> parent, View view, int position, long id);
}
