/*
 * Builds the main binding around a DrawerLayout root that includes the nav_view layout. One walk
 * of the view tree fills a seven-slot array, with the included layout's binding in slot 1, and
 * that child is handled as local field 0. Invalidation, pending checks, the lifecycle owner and
 * each binding pass are forwarded to navView. A change reported for field 0 with fieldId 0 sets
 * bit 0 of the dirty flags.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.widget.ModifiedViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The layout has no variables. A binding pass clears the flags and runs the bindings of
 * the included layouts.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root in slot 0 includes nav_view, whose binding is built from R.layout.nav_view and
        // stored in slot 1. The IncludedLayouts size 7 matches the array size passed to
        // mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"nav_view"},
            new int[] {1},
            new int[] {R.layout.nav_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.tablayout, 4);
        sViewsWithIds.put(R.id.dot_notice, 5);
        // Slots 2 to 6 follow these ids, so with the root and the include the array holds 7
        // entries.
        sViewsWithIds.put(R.id.new_message_count, 6);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the nested navView. Slot 0 is the DrawerLayout root itself and is
        // passed as drawerLayout, so there is no separate root field.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (DrawerLayout) bindings[0]
            , (NavViewBinding) bindings[1]
            , (TextView) bindings[6]
            , (TabLayout) bindings[4]
            , (Toolbar) bindings[2]
            , (ModifiedViewPager) bindings[3]
            );
        this.drawerLayout.setTag(null);
        // Makes this binding the container of navView, so a rebind navView requests is routed
        // through this binding.
        setContainedBinding(this.navView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the invalidate-all flag. This assignment also clears bit 0, which
                // belongs to navView.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the next pass rebinds it fully.
        navView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when navView has any, even when this binding's own flags are clear.
        if (navView.hasPendingBindings()) {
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
        // Forwards the owner so the included layout observes with the same lifecycle.
        navView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is navView; any other local field id returns false.
                return onChangeNavView((NavViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavView(NavViewBinding NavView, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true; any other id leaves the flags alone.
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
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared; executeBindingsOn hands navView its own pending work
        // within this pass.
        executeBindingsOn(navView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navView
        flag 1 (0x2L): null
    flag mapping end*/
}
