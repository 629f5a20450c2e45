/*
 * Adds to BaseFragment a one-shot flag guarding loadInitialData, plus an int tab position.
 * executeNothing uses up the flag without loading, so executeOnce does nothing until
 * resetExecutable is called.
 */
package com.zenlefen.fittobe.ui;

import com.zenlefen.fittobe.util.LogUtils;

/**
 * The loadInitialData hook runs once, then is blocked until resetExecutable.
 */
public abstract class TabBaseFragment extends BaseFragment {

    private static final String TAG = LogUtils.makeTag(TabBaseFragment.class);

    /**
     * Starts true, so the first executeOnce call loads data.
     */
    protected boolean isExecutable = true;

    public void executeOnce() {
        if (isExecutable) {
            // The flag is cleared before loading, so a call back into executeOnce from
            // loadInitialData does not load a second time.
            isExecutable = false;
            loadInitialData();
        }
    }

    protected abstract void loadInitialData();

    public void resetExecutable() {
        isExecutable = true;
    }

    public void executeNothing() {
        isExecutable = false;
    }

    /**
     * Stays 0 until setTabOrder is called.
     */
    private int tabOrder;
    public int getTabOrder() {
        return tabOrder;
    }

    public void setTabOrder(int order) {
        tabOrder = order;
    }

}
