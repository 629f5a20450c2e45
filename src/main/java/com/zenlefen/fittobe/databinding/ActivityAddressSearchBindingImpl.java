/*
 * Concrete binding for activity_address_search. It finds the toolbar and web view by id once, at
 * construction, and tracks pending work in a dirty-flag word. executeBindings writes nothing to
 * the views and only clears that flag, while invalidateAll sets the flag and asks for a rebind.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public class ActivityAddressSearchBindingImpl extends ActivityAddressSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the toolbar
        // lands in slot 1 and the web view in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.webview, 2);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityAddressSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 3 slots: one for the root plus the two
        // ids above. The array size must be larger than the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAddressSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            , (WebView) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so executeBindings runs at least once
        // after construction.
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
            // Any nonzero flag means a rebind is still owed. After executeBindings zeroes the
            // flag, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId, stores nothing and returns true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the same lock that invalidateAll uses, so a concurrent
            // invalidate either lands before this reset or sets the flag again afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
