/*
 * Ties the message-log row layout to its four id-bearing child views and its root RelativeLayout,
 * with no data variables. The public constructor has ViewDataBinding.mapBindings fill a five-slot
 * array from the root, placing each id from sViewsWithIds at a fixed slot, and the private
 * constructor casts those slots into the superclass fields. With nothing to bind, the dirty flag
 * only tracks whether the first pass is pending: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reports it.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public class ViewholderMessageLogBindingImpl extends ViewholderMessageLogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so ids start at slot 1 and the array size is 5.
        sViewsWithIds.put(R.id.message_textview, 1);
        sViewsWithIds.put(R.id.date_textview, 2);
        sViewsWithIds.put(R.id.create_at, 3);
        sViewsWithIds.put(R.id.delete_button, 4);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ViewholderMessageLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewholderMessageLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: create_at (3),
        // date_textview (2), delete_button (4), message_textview (1).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change report is refused.
        switch (localFieldId) {
            default :
                return false;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
