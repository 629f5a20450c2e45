/*
 * Concrete binding for view_user_history_fms that owns one child binding for the included
 * view_user_history and keeps the two in step. Construction maps four slots, registers the child,
 * tags the root and invalidates. invalidateAll and setLifecycleOwner forward to the child, and
 * hasPendingBindings also asks it. executeBindings clears this binding's flags and then runs the
 * child's pending bindings.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zenlefen.fittobe.R;

public class ViewUserHistoryFmsBindingImpl extends ViewUserHistoryFmsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the include sits inside the view at index 1, the FrameLayout container, and
        // its binding from view_user_history lands at index 2.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"view_user_history"},
            new int[] {2},
            new int[] {R.layout.view_user_history});
        sViewsWithIds = new SparseIntArray();
        // The date view is found by id and takes slot 3, the one left after the root, container
        // and include.
        sViewsWithIds.put(R.id.date, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout historyContainer;

    public ViewUserHistoryFmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewUserHistoryFmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.zenlefen.fittobe.databinding.ViewUserHistoryBinding) bindings[2]
            );
        // Makes this binding the container of history, so the child's rebind requests go through
        // this binding.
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
            // 0x2 is the catch-all flag, and the child is invalidated too, so both levels rebind
            // on the next pass.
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
        // Pending work in the child counts as pending here even when this binding's own flags are
        // clear.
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
        this.history.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the history child; any other id returns false.
                return onChangeHistory((com.zenlefen.fittobe.databinding.ViewUserHistoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistory(com.zenlefen.fittobe.databinding.ViewUserHistoryBinding History, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets flag 0x1 and returns true; other field ids leave the flags alone and
            // return false.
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
        // Runs the child's bindings in the same pass, so the included views update together with
        // this layout.
        executeBindingsOn(history);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): null
    flag mapping end*/
}
