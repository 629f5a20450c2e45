/*
 * Concrete binding for activity_class: it resolves the layout's views once, hands them to the
 * parent class and tracks rebinding with a single dirty flag. The public constructor lets
 * mapBindings fill a five-slot array, with slot 0 for the root CoordinatorLayout and slots 1 to 4
 * for the views listed in sViewsWithIds. The private constructor then casts each slot to its
 * field. Because the layout has no variables or observed fields, executeBindings only clears the
 * flag, and hasPendingBindings stays true from construction until that first run.
 */
package com.zenlefen.fittobe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public class ActivityClassBindingImpl extends ActivityClassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the values must match the indices
        // cast in the private constructor, e.g. R.id.fab maps to 2 and feeds the fab argument from
        // bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fab, 2);
        sViewsWithIds.put(R.id.swipeLayout, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the array size: the root slot plus the four mapped views, so it must
        // exceed the largest slot value, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once for the new
        // binding.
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
            // Stores nothing and returns true for any variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
