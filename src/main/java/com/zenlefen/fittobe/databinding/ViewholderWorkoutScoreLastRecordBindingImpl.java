/*
 * Builds the last-record viewholder binding from an inflated view tree and tracks when it and its
 * two nested score editors need rebinding. The static tables tell mapBindings where each view
 * lands in an eight-slot array, and the private constructor casts those slots into the parent's
 * fields. Dirty state lives in one bit mask guarded by this object's lock: invalidateAll and
 * onFieldChange set bits, hasPendingBindings reads the mask and asks both children, and
 * executeBindings clears it before running the children's pending bindings.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public class ViewholderWorkoutScoreLastRecordBindingImpl extends ViewholderWorkoutScoreLastRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and its two view_wod_score_edittext includes go to slots 1 and 2,
        // which the constructor passes as cycle and score.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_wod_score_edittext", "view_wod_score_edittext"},
            new int[] {1, 2},
            new int[] {com.zenlefen.fittobe.R.layout.view_wod_score_edittext, com.zenlefen.fittobe.R.layout.view_wod_score_edittext});
        // Views found by id take slots 3 to 7. For example, R.id.error_message_bottom maps to 4,
        // so bindings[4] becomes errorMessageBottom.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_message_top, 3);
        sViewsWithIds.put(R.id.error_message_bottom, 4);
        sViewsWithIds.put(R.id.label, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.movementSpinner, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewholderWorkoutScoreLastRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewholderWorkoutScoreLastRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 matches the two local field ids routed in onFieldChange: 0 for score and 1
        // for cycle.
        super(bindingComponent, root, 2
            , (com.zenlefen.fittobe.databinding.ViewWodScoreEdittextBinding) bindings[1]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[4]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Spinner) bindings[7]
            , (com.zenlefen.fittobe.databinding.ViewWodScoreEdittextBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Links each nested binding to this one. The root's tag is cleared before setRootTag
        // records this binding on the root view.
        setContainedBinding(this.cycle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.score);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set here. The child bits 0x1 and 0x2 are left to onFieldChange,
                // and the children are invalidated directly instead.
                mDirtyFlags = 0x4L;
        }
        cycle.invalidateAll();
        score.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this mask is non-zero or either nested binding still has work; otherwise
     * false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cycle.hasPendingBindings()) {
            return true;
        }
        if (score.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cycle.setLifecycleOwner(lifecycleOwner);
        score.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 or 1 returns false and leaves the mask unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeScore((com.zenlefen.fittobe.databinding.ViewWodScoreEdittextBinding) object, fieldId);
            case 1 :
                return onChangeCycle((com.zenlefen.fittobe.databinding.ViewWodScoreEdittextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScore(com.zenlefen.fittobe.databinding.ViewWodScoreEdittextBinding ScoreBinding, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCycle(com.zenlefen.fittobe.databinding.ViewWodScoreEdittextBinding CycleBinding, int fieldId) {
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the children run. A change flagged during
            // the run therefore sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cycle);
        executeBindingsOn(score);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): score
        flag 1 (0x2L): cycle
        flag 2 (0x4L): null
    flag mapping end*/
}
