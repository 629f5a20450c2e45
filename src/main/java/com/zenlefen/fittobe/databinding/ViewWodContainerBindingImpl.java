/*
 * Binds the workout container layout, whose only binding work is the included score-entry layout
 * held in scoringSet. The parent keeps the child in step: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass on to scoringSet, so one call on this binding
 * covers both. mDirtyFlags, guarded by this object's lock, records a full invalidation (0x2) or a
 * change reported by the child (0x1). A pass clears both before running the child's pass.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.BR;
import com.zenlefen.fittobe.R;

/**
 * The layout has no variables. Its binding work is forwarding passes to the included scoringSet.
 */
public class ViewWodContainerBindingImpl extends ViewWodContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 the root LinearLayout, 1 scoringContainer, 2 the included scoringSet and
        // 3 to 10 the id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside scoringContainer, the view in slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"view_wod_score_edittext"},
            new int[] {2},
            new int[] {R.layout.view_wod_score_edittext});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.workout_bucket_list, 3);
        sViewsWithIds.put(R.id.under_line, 4);
        sViewsWithIds.put(R.id.scoring, 5);
        sViewsWithIds.put(R.id.workout_score_list, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.complete_btn, 8);
        sViewsWithIds.put(R.id.not_complete_btn, 9);
        sViewsWithIds.put(R.id.complete_btn_comment, 10);
    }
    /**
     * Slot 0 is not passed to the base class, so the root is held here.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ViewWodContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewWodContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included scoringSet.
        super(bindingComponent, root, 1
            , (ToggleButton) bindings[8]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[7]
            , (ToggleButton) bindings[9]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (ViewWodScoreEdittextBinding) bindings[2]
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scoringContainer.setTag(null);
        // Slot 2 holds the include's binding object rather than a view. Linking it as contained
        // makes this binding its parent, so rebind requests from scoringSet are routed through
        // this one.
        setContainedBinding(this.scoringSet);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means the next pass re-evaluates its bindings as well as this
        // one's.
        scoringSet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, since this binding's pass is what runs
        // it.
        if (scoringSet.hasPendingBindings()) {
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
        // The child gets the same owner, so it is scheduled against the same lifecycle.
        scoringSet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is scoringSet. Any other id is ignored and returns false, which asks for
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeScoringSet((ViewWodScoreEdittextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScoringSet(ViewWodScoreEdittextBinding ScoringSet, int fieldId) {
        // Only a change to every property of the child sets bit 0x1. A single property change
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits 0x1 and 0x2 are dropped without being read, because no view of this layout
            // takes a bound value. The child's pass is the real work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(scoringSet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scoringSet
        flag 1 (0x2L): null
    flag mapping end*/
}
