/*
 * Backs view_publisher. Eight ids map to slots 1 through 8, mapBindings fills a nine-slot array
 * with them and the RelativeLayout root at 0, and the constructor hands the eight views to the
 * superclass in its parameter order. No data is bound: invalidateAll sets flag 0x1, each pass
 * zeroes it, and hasPendingBindings reports it in between.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public class ViewPublisherBindingImpl extends ViewPublisherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_photo, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.register_date, 3);
        sViewsWithIds.put(R.id.coach_workout_log, 4);
        sViewsWithIds.put(R.id.left_top_delegate_btn, 5);
        sViewsWithIds.put(R.id.popup_menu_spinner, 6);
        sViewsWithIds.put(R.id.wod_open, 7);
        // Slots follow this listing order, while the constructor reads them out of order, e.g.
        // bindings[8] first for btnSigningGo. A new id needs a new slot and a larger count in
        // mapBindings.
        sViewsWithIds.put(R.id.btn_signing_go, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewPublisherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length; it must exceed the largest slot number, 8, since index 0 holds
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewPublisherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The lookup tag is cleared, then setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from the layout; a pass only clears the flag.
        synchronized(this) {
            // The flag is zeroed under the same lock that invalidateAll uses to set it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
