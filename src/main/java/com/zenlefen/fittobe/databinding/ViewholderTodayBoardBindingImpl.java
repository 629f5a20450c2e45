/*
 * Binds a layout whose root LinearLayout holds one included image-slider layout, and passes
 * invalidation, pending-work checks, lifecycle owner and rebinds on to that child binding so both
 * refresh together. State lives in one dirty-flag word read and written under this object's lock:
 * bit 0x1 marks a whole-object change reported by the child, and bit 0x2 marks a full
 * invalidation.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenlefen.fittobe.BR;
import com.zenlefen.fittobe.R;

public class ViewholderTodayBoardBindingImpl extends ViewholderTodayBoardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 2 to match the bindings array: slot 0 is the root, and slot 1 is the included
        // view_image_slider binding, which setIncludes places under the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_image_slider"},
            new int[] {1},
            new int[] {R.layout.view_image_slider});
        // The layout has no views picked out by id, so only the root and the include fill the
        // array.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ViewholderTodayBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 2-slot array that the private
        // constructor below unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewholderTodayBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, with id 0, is reserved for the contained child binding that
        // onFieldChange watches.
        super(bindingComponent, root, 1
            , (ViewImageSliderBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child so its change notifications arrive here as local field 0.
        setContainedBinding(this.viewImagePager);
        setRootTag(root);
        // Field initializers run after super returns, so the flags hold all ones until this call
        // overwrites them with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from the child is absorbed into the
                // full rebind.
                mDirtyFlags = 0x2L;
        }
        viewImagePager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts even when this binding's own flags are 0.
        if (viewImagePager.hasPendingBindings()) {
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
        viewImagePager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewImagePager((ViewImageSliderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewImagePager(ViewImageSliderBinding ViewImagePager, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change from the child sets bit 0x1; any other field id is
            // ignored and returns false.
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
            // Flags are cleared before the child runs, so a change reported during that run leaves
            // fresh bits pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewImagePager);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewImagePager
        flag 1 (0x2L): null
    flag mapping end*/
}
