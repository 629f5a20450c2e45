/*
 * Links the slider layout's four views to the base class and does nothing more. The constructor
 * maps a 4-slot array, with the PercentFrameLayout in slot 0 and the views with ids in slots 1 to
 * 3, then invalidates. executeBindings only clears the mask because the layout has no expressions.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenlefen.fittobe.R;

public class ViewImageSliderBindingImpl extends ViewImageSliderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fixed slots 1 to 3 match the bindings indices that the constructor casts: the
        // RelativeLayout, the ClickableViewPager and the CirclePageIndicator.
        sViewsWithIds.put(R.id.ratio_container, 1);
        sViewsWithIds.put(R.id.photo_viewpager, 2);
        sViewsWithIds.put(R.id.indicator, 3);
    }
    private long mDirtyFlags = -1L;

    public ViewImageSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewImageSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.viewpagerindicator.CirclePageIndicator) bindings[3]
            , (com.zenlefen.fittobe.widget.ClickableViewPager) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.percentlayout.widget.PercentFrameLayout) bindings[0]
            );
        // Slot 0 was found by tag, so its tag is cleared once it is assigned.
        this.viewImageSlider.setTag(null);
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

    /**
     * There are no variables; every id reports true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Only drains the mask, so hasPendingBindings turns false after one pass while no view is
     * changed.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
