/*
 * Base adapter for lists that use a single layout: all rows share view type 0, and each created
 * holder forwards binding to the subclass's onBindItemView together with its data binding.
 */
package com.zenlefen.fittobe.ui.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewAdapter;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewHolder;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class SingleItemAdapter<T1 extends ViewDataBinding, T2> extends BaseRecyclerViewAdapter<T2> {

    protected SingleItemAdapter() { super(); }

    protected SingleItemAdapter(List<T2> items) {
        super(items);
    }

    protected abstract int getLayoutResourceId();

    protected abstract void onBindItemView(T1 viewDataBinding, T2 item);

    @Override
    public int getItemViewType(int position) {
        // A constant type lets ItemTouchHelperCallback allow any two rows to swap.
        return 0;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder<T1, T2>(parent, getLayoutResourceId()) {
            @Override
            public void onBindItemView(T2 item) {
                SingleItemAdapter.this.onBindItemView(viewDataBinding, item);
            }
        };
    }

    public void sort(Comparator<? super T2> comparator) {
        // Sorts mItems in place and redraws every row; with an empty list the range is 0 to 0.
        Collections.sort(mItems, comparator);
        notifyItemRangeChanged(0, getItemCount());
    }
}
