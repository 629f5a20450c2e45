/*
 * Binds a layout that holds seven included movement rows and three other views, and keeps those
 * rows in step with it. The constructor maps the inflated tree into an 11-slot array, registers
 * each row as a contained binding, then invalidates everything. One long, mDirtyFlags, guarded by
 * the object's lock, records what changed: bits 0 to 6 are set when a row reports field 0 changed,
 * and bit 8 is set by invalidateAll. executeBindings drains that mask, writes each row's name from
 * string resources when bit 8 is set, and then always runs pending bindings on all seven rows.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.model.UserFms;

public class ViewFmsBindingImpl extends ViewFmsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 matches the slot count passed to mapBindings. setIncludes records that the view
        // in slot 0 holds seven inclusions of view_fms_movement in slots 1 to 7, so each comes
        // back as a child binding rather than a plain view.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_fms_movement", "view_fms_movement", "view_fms_movement", "view_fms_movement", "view_fms_movement", "view_fms_movement", "view_fms_movement"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {R.layout.view_fms_movement, R.layout.view_fms_movement,
                R.layout.view_fms_movement, R.layout.view_fms_movement,
                R.layout.view_fms_movement, R.layout.view_fms_movement,
                R.layout.view_fms_movement});
        // Views that have ids but no expressions get the fixed slots 8 to 10, after the includes,
        // so the constructor can pick them out of the array by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right, 8);
        sViewsWithIds.put(R.id.score, 9);
        sViewsWithIds.put(R.id.total_score, 10);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the mask to 0x100.
     */
    private long mDirtyFlags = -1L;

    public ViewFmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 11-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewFmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, one per included row; indices 0 to 6 are
        // the values onFieldChange switches on.
        super(bindingComponent, root, 7
            , (com.zenlefen.fittobe.databinding.ViewFmsMovementBinding) bindings[5]
            , (com.zenlefen.fittobe.databinding.ViewFmsMovementBinding) bindings[1]
            , (com.zenlefen.fittobe.databinding.ViewFmsMovementBinding) bindings[2]
            , (com.zenlefen.fittobe.databinding.ViewFmsMovementBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (com.zenlefen.fittobe.databinding.ViewFmsMovementBinding) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.zenlefen.fittobe.databinding.ViewFmsMovementBinding) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.zenlefen.fittobe.databinding.ViewFmsMovementBinding) bindings[6]
            );
        // Registering each row as a contained binding routes that row's changes to onFieldChange
        // here. This only works after super has assigned the fields.
        setContainedBinding(this.activeStraightLegRaise);
        setContainedBinding(this.deepSquat);
        setContainedBinding(this.hurdleStep);
        setContainedBinding(this.inlineLunge);
        // Clearing the tag on the container drops the marker that mapBindings used to locate it.
        this.movementContainer.setTag(null);
        setContainedBinding(this.rotaryStability);
        setContainedBinding(this.shoulderMobility);
        setContainedBinding(this.trunkStabilityPushUp);
        setRootTag(root);
        // Runs last, once every field is assigned, because it calls into each row's binding.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x100 rather than OR-ing into it, so the next pass rewrites all
     * seven names. Each row is then invalidated so its own views refresh too, and a single rebind
     * is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        deepSquat.invalidateAll();
        hurdleStep.invalidateAll();
        inlineLunge.invalidateAll();
        shoulderMobility.invalidateAll();
        activeStraightLegRaise.invalidateAll();
        trunkStabilityPushUp.invalidateAll();
        rotaryStability.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own mask under the lock first, then each row in turn, returning at the first one
     * with pending work. It returns false only when all eight are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deepSquat.hasPendingBindings()) {
            return true;
        }
        if (hurdleStep.hasPendingBindings()) {
            return true;
        }
        if (inlineLunge.hasPendingBindings()) {
            return true;
        }
        if (shoulderMobility.hasPendingBindings()) {
            return true;
        }
        if (activeStraightLegRaise.hasPendingBindings()) {
            return true;
        }
        if (trunkStabilityPushUp.hasPendingBindings()) {
            return true;
        }
        if (rotaryStability.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 38 is handled, by casting the value to UserFms and passing it to setUserFms. Any
     * other id returns false so the caller knows it was not taken, and a value of the wrong type
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setUserFms((UserFms) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserFms(@Nullable UserFms UserFms) {
        this.mUserFms = UserFms;
    }

    /**
     * Hands the owner to the parent first, then to all seven rows, so the rows observe the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        deepSquat.setLifecycleOwner(lifecycleOwner);
        hurdleStep.setLifecycleOwner(lifecycleOwner);
        inlineLunge.setLifecycleOwner(lifecycleOwner);
        shoulderMobility.setLifecycleOwner(lifecycleOwner);
        activeStraightLegRaise.setLifecycleOwner(lifecycleOwner);
        trunkStabilityPushUp.setLifecycleOwner(lifecycleOwner);
        rotaryStability.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId picks the row, from 0 for inline lunge to 6 for deep squat, and each handler
     * sets the matching bit from 0x1 up to 0x40. An id outside 0 to 6 falls through to false,
     * which means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInlineLunge((com.zenlefen.fittobe.databinding.ViewFmsMovementBinding) object, fieldId);
            case 1 :
                return onChangeHurdleStep((com.zenlefen.fittobe.databinding.ViewFmsMovementBinding) object, fieldId);
            case 2 :
                return onChangeRotaryStability((com.zenlefen.fittobe.databinding.ViewFmsMovementBinding) object, fieldId);
            case 3 :
                return onChangeTrunkStabilityPushUp((com.zenlefen.fittobe.databinding.ViewFmsMovementBinding) object, fieldId);
            case 4 :
                return onChangeShoulderMobility((com.zenlefen.fittobe.databinding.ViewFmsMovementBinding) object, fieldId);
            case 5 :
                return onChangeActiveStraightLegRaise((com.zenlefen.fittobe.databinding.ViewFmsMovementBinding) object, fieldId);
            case 6 :
                return onChangeDeepSquat((com.zenlefen.fittobe.databinding.ViewFmsMovementBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInlineLunge(com.zenlefen.fittobe.databinding.ViewFmsMovementBinding ViewInlineLunge, int fieldId) {
        // Only field id 0 of the row counts as a change; any other field id returns false and
        // leaves the mask untouched. The six handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHurdleStep(com.zenlefen.fittobe.databinding.ViewFmsMovementBinding ViewHurdleStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRotaryStability(com.zenlefen.fittobe.databinding.ViewFmsMovementBinding ViewRotaryStability, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrunkStabilityPushUp(com.zenlefen.fittobe.databinding.ViewFmsMovementBinding ViewTrunkStabilityPushUp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoulderMobility(com.zenlefen.fittobe.databinding.ViewFmsMovementBinding ViewShoulderMobility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActiveStraightLegRaise(com.zenlefen.fittobe.databinding.ViewFmsMovementBinding ViewActiveStraightLegRaise, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeepSquat(com.zenlefen.fittobe.databinding.ViewFmsMovementBinding ViewDeepSquat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask inside the lock, so changes that arrive during the pass set fresh
     * bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidation bit rewrites the names. For example, a mask of 0x40 from the
        // deep squat row gives 0x40 & 0x100 == 0, so the names stay as they were.
        if ((dirtyFlags & 0x100L) != 0) {
                activeStraightLegRaise.setMovementName(getRoot().getResources().getString(R.string.active_straight_leg_raise));
                deepSquat.setMovementName(getRoot().getResources().getString(R.string.deep_squat));
                hurdleStep.setMovementName(getRoot().getResources().getString(R.string.hurdle_step));
                inlineLunge.setMovementName(getRoot().getResources().getString(R.string.inline_lunge));
                rotaryStability.setMovementName(getRoot().getResources().getString(R.string.rotary_stability));
                shoulderMobility.setMovementName(getRoot().getResources().getString(R.string.shoulder_mobility));
                trunkStabilityPushUp.setMovementName(getRoot().getResources().getString(R.string.trunk_stability_push_up));
        }
        // Runs on every row whatever the mask held. A row flagged by bits 0 to 6 is therefore
        // refreshed here even though no name is rewritten.
        executeBindingsOn(deepSquat);
        executeBindingsOn(hurdleStep);
        executeBindingsOn(inlineLunge);
        executeBindingsOn(shoulderMobility);
        executeBindingsOn(activeStraightLegRaise);
        executeBindingsOn(trunkStabilityPushUp);
        executeBindingsOn(rotaryStability);
    }
    /* flag mapping
        flag 0 (0x1L): inlineLunge
        flag 1 (0x2L): hurdleStep
        flag 2 (0x4L): rotaryStability
        flag 3 (0x8L): trunkStabilityPushUp
        flag 4 (0x10L): shoulderMobility
        flag 5 (0x20L): activeStraightLegRaise
        flag 6 (0x40L): deepSquat
        flag 8 (0x100L): null
    flag mapping end*/
}
