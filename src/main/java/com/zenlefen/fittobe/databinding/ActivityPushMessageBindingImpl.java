/*
 * Builds the concrete binding for activity_push_message by mapping the inflated view tree into a
 * five-slot array and wiring the included publisher binding in as a child. invalidateAll marks
 * this binding dirty, invalidates the child and schedules a rebind. The later binding pass clears
 * the flags and then runs the child's pending bindings. Lifecycle-owner changes and
 * pending-binding checks are also passed down to the child, so the two act as one unit.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenlefen.fittobe.R;

/**
 * The layout has no variables. A binding pass clears the flags and runs the bindings of
 * the included layouts.
 */
public class ActivityPushMessageBindingImpl extends ActivityPushMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 the LinearLayout holding the include, 2 the
        // view_publisher binding, 3 the toolbar and 4 the message. setIncludes(1, ...) places the
        // include under slot 1 and stores its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"view_publisher"},
            new int[] {2},
            new int[] {R.layout.view_publisher});
        // Views that have an id but no binding expression are found by id and stored in the given
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.message, 4);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityPushMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPushMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observable slot count; each cast must match the slot numbers in the
        // static block, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (Toolbar) bindings[3]
            , (ViewPublisherBinding) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // mapBindings locates views by their binding tags, so each tag is cleared once the view is
        // held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the publisher binding as a child, so that its rebinds are driven from this
        // binding.
        setContainedBinding(this.viewPublisher);
        // Stores this binding on the root view so that a later lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the flag with no variable, and drops any 0x1 bit left over
                // from an earlier change.
                mDirtyFlags = 0x2L;
        }
        viewPublisher.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so this returns true even when only the publisher
        // binding is dirty.
        if (viewPublisher.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variable ids, so any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewPublisher.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot; any other localFieldId returns false and
                // requests no rebind.
                return onChangeViewPublisher((ViewPublisherBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewPublisher(ViewPublisherBinding ViewPublisher, int fieldId) {
        // Only fieldId 0, the whole-object change, sets bit 0x1 and returns true; any other field
        // id leaves the flags untouched.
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
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during the child's pass sets a fresh flag and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewPublisher);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewPublisher
        flag 1 (0x2L): null
    flag mapping end*/
}
