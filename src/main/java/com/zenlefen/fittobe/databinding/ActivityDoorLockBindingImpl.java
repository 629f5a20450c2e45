/*
 * Concrete binding for the door lock layout: the root is a LinearLayout, and three floating action
 * buttons are located by id once, at construction. There are no variables. Construction queues a
 * first pass through invalidateAll. After that, executeBindings only clears the dirty flag, which
 * it shares with hasPendingBindings under the instance lock.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The layout has no variables, so a binding pass only clears the dirty flag.
 */
public class ActivityDoorLockBindingImpl extends ActivityDoorLockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three buttons take slots 1 to 3 behind the root in slot 0, giving the array size of
        // 4.
        sViewsWithIds.put(R.id.open_door_btn, 1);
        sViewsWithIds.put(R.id.attend_btn, 2);
        sViewsWithIds.put(R.id.close_btn, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDoorLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDoorLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the buttons as slots 2, 3, 1, not in slot order. Each cast fails if
        // that view stops being a FloatingActionButton.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[2]
            , (FloatingActionButton) bindings[3]
            , (FloatingActionButton) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that marked the root for binding, once the root has been captured.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
