/*
 * Builds the concrete binding for a CoordinatorLayout-rooted screen with no bound values. The
 * public constructor walks the inflated view tree once, using the id-to-slot table from the static
 * block. The private constructor then casts each slot and hands the views to the superclass
 * fields. A single dirty-flag long, guarded by the instance lock, tracks whether a pass is due:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenlefen.fittobe.R;

/**
 * The layout has no variables, so a binding pass only clears the dirty flag.
 */
public class ActivityFmsDetailBindingImpl extends ActivityFmsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot in the array that mapBindings fills. Slot 0 is the root, so
        // these nine ids take slots 1 to 9 and the array size passed below must be 10.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.left_score_container, 2);
        sViewsWithIds.put(R.id.left_score, 3);
        sViewsWithIds.put(R.id.right_score_container, 4);
        sViewsWithIds.put(R.id.right_score, 5);
        sViewsWithIds.put(R.id.total_score, 6);
        sViewsWithIds.put(R.id.pain, 7);
        sViewsWithIds.put(R.id.image_pager, 8);
        sViewsWithIds.put(R.id.comment, 9);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityFmsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views indexed by the slots in the table above, with the root in
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFmsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slots are cast and passed in the
        // order the superclass constructor expects: for example slot 7, the pain view, is the
        // fifth argument and slot 8, the ViewPager, is the second. Reordering would hand views to
        // the wrong fields, or throw ClassCastException where the types differ.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (ViewPager) bindings[8]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (Toolbar) bindings[1]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the root's tag once the lookup is done; setRootTag then stores this binding on
        // the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Assigning it, rather than OR-ing, replaces the all-ones
                // start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers use, so a flag set on another thread is
        // seen here.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock lets hasPendingBindings return false once this has run.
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
