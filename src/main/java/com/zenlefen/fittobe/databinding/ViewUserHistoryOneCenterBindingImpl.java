/*
 * Concrete binding for view_user_history_one_center that holds a single child binding for the
 * included view_user_history block inside a FrameLayout container. Construction maps three slots,
 * registers the child, clears the mapping tags and invalidates. Invalidation, the lifecycle owner
 * and rebinds are passed on to the child. hasPendingBindings is true while this binding's flags or
 * the child's pending state show work.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zenlefen.fittobe.R;

public class ViewUserHistoryOneCenterBindingImpl extends ViewUserHistoryOneCenterBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the FrameLayout container at 1, and the include's binding at
        // 2, nested inside the container.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"view_user_history"},
            new int[] {2},
            new int[] {R.layout.view_user_history});
        // No view here is reached by id alone, so no id table is built.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout historyContainer;

    public ViewUserHistoryOneCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewUserHistoryOneCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zenlefen.fittobe.databinding.ViewUserHistoryBinding) bindings[2]
            );
        // Makes this binding the child's container, so history's rebind requests are routed
        // through it.
        setContainedBinding(this.history);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.historyContainer = (android.widget.FrameLayout) bindings[1];
        this.historyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the catch-all flag; history is invalidated as well so that both rebind.
            mDirtyFlags = 0x2L;
        }
        history.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the child still makes this method return true.
        if (history.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included block observes with the same lifecycle owner as this binding.
        this.history.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is history; any other id returns false.
                return onChangeHistory((com.zenlefen.fittobe.databinding.ViewUserHistoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistory(com.zenlefen.fittobe.databinding.ViewUserHistoryBinding History, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks a change, setting flag 0x1 and returning true.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the child's pending bindings run in the same pass.
        executeBindingsOn(history);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): null
    flag mapping end*/
}
