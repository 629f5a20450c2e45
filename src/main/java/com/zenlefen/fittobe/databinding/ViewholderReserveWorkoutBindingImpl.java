/*
 * Holds the workout reservation row. mapBindings fills six slots, and the constructor hands them
 * to the base class in that class's argument order, then registers the three include bindings as
 * children before the first invalidation. Each include is a local field whose changes arrive
 * through onFieldChange and set one bit of a four-bit dirty mask. invalidateAll sets the spare
 * fourth bit and also invalidates every include. executeBindings clears the mask and runs each
 * include's own pass, and hasPendingBindings checks the mask first, then each include.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

/**
 * This layout has no variables. The class only forwards binding passes, invalidation and the
 * lifecycle owner to its three includes.
 */
public class ViewholderReserveWorkoutBindingImpl extends ViewholderReserveWorkoutBinding {

    /**
     * Read by mapBindings to replace the tagged include placeholders with child bindings inflated
     * from the listed layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots. Slot 0 is the root LinearLayout, slots 1 to 3 are the includes (publisher,
        // image slider, sns share) and slots 4 and 5 the two message texts.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // All three includes are direct children of slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"view_publisher", "view_image_slider", "view_sns_share"},
            new int[] {1, 2, 3},
            new int[] {R.layout.view_publisher, R.layout.view_image_slider, R.layout.view_sns_share});
        // Views with no expressions are found by id instead of by tag; the two message texts land
        // in slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.workout_top_message, 4);
        sViewsWithIds.put(R.id.workout_bottom_message, 5);
    }

    public ViewholderReserveWorkoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of length 6, indexed by the
        // slots above, with the child bindings in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewholderReserveWorkoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order. Local fields 0 to 2 are imageSlider, publishView
        // and viewSnsShare.
        super(bindingComponent, root, 3
            , (com.zenlefen.fittobe.databinding.ViewImageSliderBinding) bindings[2]
            , (com.zenlefen.fittobe.databinding.ViewPublisherBinding) bindings[1]
            , (com.zenlefen.fittobe.databinding.ViewSnsShareBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Linking each include to this binding sends the include's rebind requests through this
        // parent instead of scheduling them separately.
        setContainedBinding(this.imageSlider);
        setContainedBinding(this.publishView);
        setContainedBinding(this.viewSnsShare);
        // The root's tag is cleared before setRootTag stores this binding on the root; in the
        // reverse order the binding tag would be wiped.
        this.workoutStoryContainer.setTag(null);
        setRootTag(root);
        // Runs last, once every field and tag is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the full-rebind flag, which has no variable behind it.
                mDirtyFlags = 0x8L;
        }
        // Includes are invalidated directly, because their dirty state lives in each include and
        // not in this mask.
        imageSlider.invalidateAll();
        publishView.invalidateAll();
        viewSnsShare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: a zero mask while publishView is still pending returns true at the second
            // include check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageSlider.hasPendingBindings()) {
            return true;
        }
        if (publishView.hasPendingBindings()) {
            return true;
        }
        if (viewSnsShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is stored; every call reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first and then passed to each include in turn.
        super.setLifecycleOwner(lifecycleOwner);
        imageSlider.setLifecycleOwner(lifecycleOwner);
        publishView.setLifecycleOwner(lifecycleOwner);
        viewSnsShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the base class order: 0 imageSlider, 1 publishView, 2
        // viewSnsShare; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeImageSlider((com.zenlefen.fittobe.databinding.ViewImageSliderBinding) object, fieldId);
            case 1 :
                return onChangePublishView((com.zenlefen.fittobe.databinding.ViewPublisherBinding) object, fieldId);
            case 2 :
                return onChangeViewSnsShare((com.zenlefen.fittobe.databinding.ViewSnsShareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageSlider(com.zenlefen.fittobe.databinding.ViewImageSliderBinding ImageSlider, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets this include's bit; other ids leave the mask unchanged and
            // report no change.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePublishView(com.zenlefen.fittobe.databinding.ViewPublisherBinding PublishView, int fieldId) {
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
    private boolean onChangeViewSnsShare(com.zenlefen.fittobe.databinding.ViewSnsShareBinding ViewSnsShare, int fieldId) {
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
            // The mask is cleared before the includes run, so a change that arrives during their
            // passes sets a fresh bit that hasPendingBindings will see.
            mDirtyFlags = 0;
        }
        executeBindingsOn(publishView);
        executeBindingsOn(imageSlider);
        executeBindingsOn(viewSnsShare);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageSlider
        flag 1 (0x2L): publishView
        flag 2 (0x4L): viewSnsShare
        flag 3 (0x8L): null
    flag mapping end*/
}
