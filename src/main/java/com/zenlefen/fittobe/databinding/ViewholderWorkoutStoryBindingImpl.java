/*
 * Builds the workout story viewholder binding from an inflated tree and keeps it in step with its
 * two included layouts and an optional stub. The static tables steer mapBindings into an
 * eight-slot array. The private constructor casts slots into the parent's fields and links the
 * children. A bit mask guarded by this object's lock records pending work: onFieldChange sets a
 * bit per included child, hasPendingBindings checks the mask and both children, and
 * executeBindings clears the mask, then runs the children and the stub's binding once that exists.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public class ViewholderWorkoutStoryBindingImpl extends ViewholderWorkoutStoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout. view_image_slider goes to slot 1 and view_sns_share to
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_image_slider", "view_sns_share"},
            new int[] {1, 2},
            new int[] {com.zenlefen.fittobe.R.layout.view_image_slider, com.zenlefen.fittobe.R.layout.view_sns_share});
        // Views found by id take slots 3 to 7. For example, R.id.workout_top_view maps to 4, the
        // ViewStub the constructor wraps in a ViewStubProxy.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_profile_margin, 3);
        sViewsWithIds.put(R.id.workout_top_view, 4);
        sViewsWithIds.put(R.id.workout_top_message, 5);
        sViewsWithIds.put(R.id.image_slider_top_margin, 6);
        sViewsWithIds.put(R.id.workout_bottom_message, 7);
    }

    public ViewholderWorkoutStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewholderWorkoutStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 is imageSlider and id 1 is viewSnsShare, as routed in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.zenlefen.fittobe.databinding.ViewImageSliderBinding) bindings[1]
            , (androidx.legacy.widget.Space) bindings[6]
            , (androidx.legacy.widget.Space) bindings[3]
            , (com.zenlefen.fittobe.databinding.ViewSnsShareBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            );
        // Links both nested bindings to this one before the root's tag is cleared.
        setContainedBinding(this.imageSlider);
        setContainedBinding(this.viewSnsShare);
        this.workoutStoryContainer.setTag(null);
        // Gives the proxy this binding, so it is available when the stub is inflated.
        this.workoutTopView.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set here. The nested bindings are invalidated directly, and the stub
                // is not touched.
                mDirtyFlags = 0x4L;
        }
        imageSlider.invalidateAll();
        viewSnsShare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageSlider.hasPendingBindings()) {
            return true;
        }
        if (viewSnsShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to both included bindings so they observe the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageSlider.setLifecycleOwner(lifecycleOwner);
        viewSnsShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 or 1 returns false and leaves the mask unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeImageSlider((com.zenlefen.fittobe.databinding.ViewImageSliderBinding) object, fieldId);
            case 1 :
                return onChangeViewSnsShare((com.zenlefen.fittobe.databinding.ViewSnsShareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageSlider(com.zenlefen.fittobe.databinding.ViewImageSliderBinding ImageSliderBinding, int fieldId) {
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
    private boolean onChangeViewSnsShare(com.zenlefen.fittobe.databinding.ViewSnsShareBinding ViewSnsShareBinding, int fieldId) {
        // Only field id 0 sets bit 0x2; other ids return false.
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
            // The mask is cleared before the children run, so a change flagged meanwhile sets a
            // new bit rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(imageSlider);
        executeBindingsOn(viewSnsShare);
        // getBinding() stays null until the stub inflates, so the top view is skipped until then.
        if (this.workoutTopView.getBinding() != null) {
            executeBindingsOn(this.workoutTopView.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageSlider
        flag 1 (0x2L): viewSnsShare
        flag 2 (0x4L): null
    flag mapping end*/
}
