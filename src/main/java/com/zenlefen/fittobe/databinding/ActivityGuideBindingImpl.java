/*
 * Supplies the concrete guide binding. The constructor looks up the pager, arrows, indicator and
 * buttons by id in one walk of the view tree, casts them into the superclass fields and schedules
 * a first pass. The only state is a dirty flag, set by invalidateAll and cleared by
 * executeBindings, both under the instance lock.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenlefen.fittobe.R;

import com.viewpagerindicator.CirclePageIndicator;

/**
 * The layout has no variables, so a binding pass only clears the dirty flag.
 */
public class ActivityGuideBindingImpl extends ActivityGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow these ids; slot 0 is the RelativeLayout root, which gives the array
        // size 8 used below.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.arrow_left, 2);
        sViewsWithIds.put(R.id.arrow_right, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.start_btn, 5);
        sViewsWithIds.put(R.id.signin_btn, 6);
        sViewsWithIds.put(R.id.signup_btn, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered here to match the superclass parameter order. Slot 6 (signin_btn)
        // and slot 7 (signup_btn) come before slot 5 (start_btn), and slot 1 (view_pager) goes
        // last. All three buttons share a type, so a swap would compile and run but put the wrong
        // button in each field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (CirclePageIndicator) bindings[4]
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (Button) bindings[5]
            , (ViewPager) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass rather than running it now.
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
        boolean variableSet = true;
            // Nothing to store, so every id reports success.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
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
