/*
 * Builds the concrete binding for activity_mqtt_message. The public constructor runs mapBindings
 * over the inflated tree once, using sViewsWithIds to put each view that has an id into a fixed
 * array slot. The private constructor then casts the slots into the four inherited fields. No
 * variables or observed fields exist, so invalidateAll only sets a dirty bit and requests a
 * rebind, and executeBindings only clears that bit. hasPendingBindings reads the bit under the
 * same lock.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ActivityMqttMessageBindingImpl extends ActivityMqttMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root view, and ids take slots 1 to 4. For example, R.id.fab maps to
        // bindings[4].
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.setting_layout, 2);
        sViewsWithIds.put(R.id.message_recyclerview, 3);
        sViewsWithIds.put(R.id.fab, 4);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityMqttMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 5 is the highest slot, 4, plus one. Adding an id with slot 5 would need
        // this length raised to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMqttMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. That is why
        // fab, which sits in slot 4, is passed first.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[4]
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The root's tag is cleared. setRootTag then stores this binding on the root view for
        // later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the dirty bit at construction makes the first pending-bindings pass call
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, so any non-zero value means a rebind is pending.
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
            // The flag is cleared under the lock that invalidateAll and hasPendingBindings also
            // take.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
