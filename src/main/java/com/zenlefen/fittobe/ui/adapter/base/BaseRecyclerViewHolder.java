/*
 * Base row holder that keeps a data-binding object and its root view's Context, and leaves drawing
 * a row's item to subclasses through onBindItemView, which the adapter calls.
 */
package com.zenlefen.fittobe.ui.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerViewHolder<T1 extends ViewDataBinding, T2>
        extends RecyclerView.ViewHolder {

    private Context context;

    protected final T1 viewDataBinding;

    public BaseRecyclerViewHolder(T1 binding) {
        super(binding.getRoot());
        viewDataBinding = binding;

        context = binding.getRoot().getContext();
    }

    protected BaseRecyclerViewHolder(ViewGroup parent, int layoutId) {
        // Inflates the layout without attaching it, since RecyclerView attaches rows itself, then
        // binds it and passes the binding to the main constructor.
        this((T1) DataBindingUtil.bind(
                LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false)));
    }

    public Context getContext() {
        return context;
    }

    public abstract void onBindItemView(T2 item);

}
