/*
 * Builds the concrete binding for activity_my_fitness. The public constructor makes one
 * mapBindings pass over the inflated tree, using sViewsWithIds to place each view that has an id
 * into a fixed array slot. The private constructor casts those slots into the inherited fields.
 * With no variables bound, the dirty-flag cycle only toggles a bit: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it. hasPendingBindings reports whether the bit is
 * set.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.R;

public class ActivityMyFitnessBindingImpl extends ActivityMyFitnessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, and ids take slots 1 to 3. For example,
        // R.id.search_fitness_btn maps to bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.search_fitness_btn, 3);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityMyFitnessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 4 is the highest slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyFitnessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent parameter order (list, searchFitnessBtn, toolbar), so the
        // slots are read as 2, 3, 1 rather than in ascending order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (Button) bindings[3]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The root's tag is cleared. setRootTag then attaches this binding to the root view so it
        // can be retrieved from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty bit is set immediately so the first pending-bindings pass runs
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
            // Clearing happens under the same lock that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
