/*
 * Builds the activity_workout binding from eleven mapped slots, one of which holds the binding
 * created for the included share layout. It then registers itself as container of that binding and
 * of both stub proxies before invalidating. Invalidation, pending checks and the lifecycle owner
 * are passed on to the included binding, so both are rebound and observed together. The flag word,
 * guarded by synchronizing on this, records a full rebind in bit 1 and a change of the included
 * binding in bit 0.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.zenlefen.fittobe.R;

import com.facebook.login.widget.LoginButton;

/**
 * The layout has no variables. A binding pass clears the flags and runs the bindings of
 * the included layouts and of the inflated view stubs.
 */
public class ActivityWorkoutBindingImpl extends ActivityWorkoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the slot count: root 0, story container 1, included layout 2, and the ids below in
        // slots 3 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view in slot 1 contains one include of view_sns_share, whose binding is placed in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_sns_share"},
            new int[] {2},
            new int[] {R.layout.view_sns_share});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.workout_top_view, 4);
        sViewsWithIds.put(R.id.wod_view_stub, 5);
        sViewsWithIds.put(R.id.my_workout_my_story_line, 6);
        sViewsWithIds.put(R.id.photo_top_container, 7);
        sViewsWithIds.put(R.id.workout_message, 8);
        sViewsWithIds.put(R.id.photo_bottom_container, 9);
        sViewsWithIds.put(R.id.facebook_login_button, 10);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityWorkoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 11 slots and creates the included binding for slot 2 from
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWorkoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, index 0, matching flag 0 and the case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (LoginButton) bindings[10]
            , (View) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (Toolbar) bindings[3]
            , (ViewSnsShareBinding) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[5])
            , (EditText) bindings[8]
            , (LinearLayout) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[4])
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this the containing binding, so rebind requests from the share binding are
        // forwarded here and run in this binding's pass.
        setContainedBinding(this.viewSnsShare);
        this.wodViewStub.setContainingBinding(this);
        // The story container carries a binding tag because it holds the include; clearing it
        // keeps the container from being taken for a bound root.
        this.workoutStoryContainer.setTag(null);
        this.workoutTopView.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind; bit 0 stays reserved for changes in the share
                // binding. After construction the flags read 0x2.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its views are rebound in the same pass.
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
        // Pending work in the share binding counts as pending here, because executeBindings runs
        // that binding.
        if (viewSnsShare.hasPendingBindings()) {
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
        // Forwarded so the included binding observes with the same owner as this one.
        viewSnsShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewSnsShare((ViewSnsShareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewSnsShare(ViewSnsShareBinding ViewSnsShare, int fieldId) {
        // Field id 0 means every property changed. It sets bit 0 and returns true, so the base
        // class requests a rebind; any other id is ignored.
        if (fieldId == 0) {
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
            // Flags are cleared under the lock; the included binding and the stub bindings are
            // then run outside it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewSnsShare);
        // getBinding stays null until the stub is inflated, so a stub not yet shown is skipped.
        if (this.workoutTopView.getBinding() != null) {
            executeBindingsOn(this.workoutTopView.getBinding());
        }
        if (this.wodViewStub.getBinding() != null) {
            executeBindingsOn(this.wodViewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewSnsShare
        flag 1 (0x2L): null
    flag mapping end*/
}
