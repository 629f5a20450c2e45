/*
 * Concrete binding for view_user_history_three that coordinates three child bindings for the same
 * included view_user_history layout. Construction maps four slots, registers all three children,
 * clears the root's tag and invalidates. invalidateAll, setLifecycleOwner and executeBindings
 * visit the children in order history1, history2, history3, and hasPendingBindings asks each child
 * in turn. Changes from the children come in as local fields 0 to 2 and each sets its own dirty
 * bit.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zenlefen.fittobe.R;

public class ViewUserHistoryThreeBindingImpl extends ViewUserHistoryThreeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0 directly holds the three includes at indices 1, 2 and 3, each
        // built from view_user_history.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_user_history", "view_user_history", "view_user_history"},
            new int[] {1, 2, 3},
            new int[] {R.layout.view_user_history, R.layout.view_user_history, R.layout.view_user_history});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ViewUserHistoryThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewUserHistoryThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The children are local fields 0 to 2, and onFieldChange maps them as 0 to history2, 1 to
        // history3 and 2 to history1, which is not name order.
        super(bindingComponent, root, 3
            , (com.zenlefen.fittobe.databinding.ViewUserHistoryBinding) bindings[1]
            , (com.zenlefen.fittobe.databinding.ViewUserHistoryBinding) bindings[2]
            , (com.zenlefen.fittobe.databinding.ViewUserHistoryBinding) bindings[3]
            );
        // Each child gets this binding as its container, so their rebind requests go through it.
        setContainedBinding(this.history1);
        setContainedBinding(this.history2);
        setContainedBinding(this.history3);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is flag 3, the catch-all, and every child is invalidated as well so that all
            // four rebind.
            mDirtyFlags = 0x8L;
        }
        history1.invalidateAll();
        history2.invalidateAll();
        history3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in order history1, history2, history3; the first child with work ends the check
        // with true.
        if (history1.hasPendingBindings()) {
            return true;
        }
        if (history2.hasPendingBindings()) {
            return true;
        }
        if (history3.hasPendingBindings()) {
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
        // Each child gets the same lifecycle owner as this binding.
        this.history1.setLifecycleOwner(lifecycleOwner);
        this.history2.setLifecycleOwner(lifecycleOwner);
        this.history3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a change in history3 arrives as local field 1 and goes to onChangeHistory3,
        // which for field id 0 sets 0x2; history1 arrives as 2 and sets 0x4; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeHistory2((com.zenlefen.fittobe.databinding.ViewUserHistoryBinding) object, fieldId);
            case 1 :
                return onChangeHistory3((com.zenlefen.fittobe.databinding.ViewUserHistoryBinding) object, fieldId);
            case 2 :
                return onChangeHistory1((com.zenlefen.fittobe.databinding.ViewUserHistoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHistory2(com.zenlefen.fittobe.databinding.ViewUserHistoryBinding History2, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts as a change; any other id returns false and leaves the flags
            // unchanged.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHistory3(com.zenlefen.fittobe.databinding.ViewUserHistoryBinding History3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHistory1(com.zenlefen.fittobe.databinding.ViewUserHistoryBinding History1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock first, and the children are then run outside it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(history1);
        executeBindingsOn(history2);
        executeBindingsOn(history3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history2
        flag 1 (0x2L): history3
        flag 2 (0x4L): history1
        flag 3 (0x8L): null
    flag mapping end*/
}
