/*
 * Base adapter for mixed items whose view type is derived from the item at each position.
 */
package com.zenlefen.fittobe.ui.adapter;

import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewAdapter;

public abstract class MultiItemAdapter extends BaseRecyclerViewAdapter<Object> {

    public abstract int getItemViewType(Object item);

    @Override
    public int getItemViewType(int position) {
        return getItemViewType(getItem(position));
    }
}
