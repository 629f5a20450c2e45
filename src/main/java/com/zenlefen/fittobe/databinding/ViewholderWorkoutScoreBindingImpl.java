/*
 * Binds the score row: one pass over the inflated tree finds the root ConstraintLayout, the
 * included score-editor binding, the error field and the movement label. Invalidation,
 * pending-work checks, lifecycle owner and rebinds all go on to the included score binding, so the
 * two stay in step. One dirty-flag word, used under this object's lock, records a whole-object
 * change from the child in bit 0x1 and a full invalidation in bit 0x2.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenlefen.fittobe.BR;
import com.zenlefen.fittobe.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ViewholderWorkoutScoreBindingImpl extends ViewholderWorkoutScoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the bindings array; the include at slot 1 sits under the root view in
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_wod_score_edittext"},
            new int[] {1},
            new int[] {R.layout.view_wod_score_edittext});
        sViewsWithIds = new SparseIntArray();
        // error_message takes slot 2 and movementLabel slot 3, after the root at 0 and the include
        // at 1.
        sViewsWithIds.put(R.id.error_message, 2);
        sViewsWithIds.put(R.id.movementLabel, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewholderWorkoutScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderWorkoutScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by slot: 2 becomes errorMessage, 3 movementLabel and 1 score; 1 is the local field
        // count, reserving field 0 for score.
        super(bindingComponent, root, 1
            , (MaterialEditText) bindings[2]
            , (TextView) bindings[3]
            , (ViewWodScoreEdittextBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers score so its change notifications reach onFieldChange as local field 0.
        setContainedBinding(this.score);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 wipes any pending 0x1, which the full rebind covers anyway.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes the next rebind refresh the score editor as well.
        score.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the score binding counts even when this binding's own flags are 0.
        if (score.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so anything it observes follows the same lifecycle as
        // this row.
        score.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScore((ViewWodScoreEdittextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScore(ViewWodScoreEdittextBinding Score, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change from score sets bit 0x1; other field ids return false and
            // leave the flags alone.
            case BR._all: {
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
            // Flags are reset before running score's bindings, so a change reported during that
            // run stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(score);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): score
        flag 1 (0x2L): null
    flag mapping end*/
}
