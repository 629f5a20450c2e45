/*
 * Concrete binding that finds this layout's views once, when it is constructed, and exposes them
 * through the abstract binding's fields. The public constructor maps the view tree into a slot
 * array. The private constructor casts each slot to its view type and hands it to the superclass,
 * and invalidateAll then queues the first pass. mDirtyFlags is the only mutable state, and
 * invalidateAll, hasPendingBindings and executeBindings all touch it under the instance lock.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.widget.ModifiedViewPager;

/**
 * The layout has no variables, so a binding pass only clears the dirty flag.
 */
public class ActivityBodyAnalysisBindingImpl extends ActivityBodyAnalysisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array. Slot 0 is the root, so ids start at
        // 1, and the highest slot, 9, sets the array size of 10 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.default_action_bar, 2);
        sViewsWithIds.put(R.id.prev_arrow, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.next_arrow, 5);
        sViewsWithIds.put(R.id.fms_container, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.fms_no_record, 8);
        sViewsWithIds.put(R.id.input_test_result_btn, 9);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityBodyAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBodyAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass constructor's parameter order, not slot order, so slot 4
        // comes first. Each cast throws ClassCastException if the view at that id changes type in
        // the layout.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (Button) bindings[9]
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[3]
            , (Toolbar) bindings[1]
            , (ModifiedViewPager) bindings[7]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 so that hasPendingBindings returns true until the first pass runs.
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
        // No observable fields are registered here, so no field change marks the binding dirty.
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
