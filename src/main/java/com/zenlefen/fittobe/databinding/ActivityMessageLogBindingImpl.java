/*
 * Builds the concrete binding for activity_message_log. The public constructor scans the inflated
 * tree once with mapBindings, which uses sViewsWithIds to place each view that has an id at a
 * fixed slot of an array. The private constructor then casts those slots into the inherited
 * fields. No variables are bound, so the dirty-flag cycle carries no view updates: invalidateAll
 * sets a bit and requests a rebind, and executeBindings clears it. hasPendingBindings reports true
 * only while the flag is non-zero.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.R;

public class ActivityMessageLogBindingImpl extends ActivityMessageLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root view, and ids map to slots 1 to 3. For example, the view with
        // R.id.toolbar lands in bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.setting_layout, 2);
        sViewsWithIds.put(R.id.attendance_recyclerview, 3);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityMessageLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 4 is the highest slot, 3, plus one. The scan must finish before the
        // private constructor runs, because that constructor reads the array as its super
        // arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMessageLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The root view gets its tag cleared. setRootTag then records this binding on the root so
        // it can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking the binding dirty right away means the first pending-bindings pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so any non-zero value means a rebind is pending.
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
            // The flag is cleared under the same lock that invalidateAll and hasPendingBindings
            // use, so a thread calling those never reads a half-updated value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
