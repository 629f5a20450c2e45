/*
 * Captures the sign-up screen's views into ActivitySignUpBinding; with no variables, the binding
 * never writes to them. mapBindings fills seven slots, the root RelativeLayout in slot 0 and six
 * views by id, and the private constructor casts them into the superclass. invalidateAll marks bit
 * 0 dirty and requests a rebind, hasPendingBindings reports any set bit, and executeBindings only
 * clears the flags.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.widget.ModifiedViewPager;
import com.zenlefen.fittobe.widget.PageIndicator;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        // For example R.id.pageindicatorview is slot 2, cast to PageIndicator and passed fifth to
        // the superclass.
        sViewsWithIds.put(R.id.pageindicatorview, 2);
        sViewsWithIds.put(R.id.member_message_container, 3);
        sViewsWithIds.put(R.id.message_close_btn, 4);
        sViewsWithIds.put(R.id.member_title, 5);
        sViewsWithIds.put(R.id.member_viewpager, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivitySignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (TextView) bindings[5]
            , (ModifiedViewPager) bindings[6]
            , (ImageView) bindings[4]
            , (PageIndicator) bindings[2]
            , (Toolbar) bindings[1]
            );
        // Unlike the other screens, the root here is a RelativeLayout, so the layout's outer
        // element must be one.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; the all-ones start value would already count as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock keeps hasPendingBindings from reading a half-finished update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
