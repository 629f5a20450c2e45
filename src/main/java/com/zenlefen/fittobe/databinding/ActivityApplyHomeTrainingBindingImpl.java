/*
 * Concrete binding for activity_apply_home_training. Construction collects the eight named views
 * from the inflated tree into a nine-slot array and hands them to the parent in its parameter
 * order. No view receives values from this class, so the dirty-flag word only records whether a
 * rebind is owed, and executeBindings just clears it.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public class ActivityApplyHomeTrainingBindingImpl extends ActivityApplyHomeTrainingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot index in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 through 8; for example, top_text_2 is slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.top_text, 2);
        sViewsWithIds.put(R.id.top_text_2, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.desc_text, 5);
        sViewsWithIds.put(R.id.desc_text_2, 6);
        sViewsWithIds.put(R.id.terms_btn, 7);
        sViewsWithIds.put(R.id.apply_home_training_btn, 8);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityApplyHomeTrainingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus eight ids, which must exceed the highest slot number,
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityApplyHomeTrainingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent constructor. applyHomeTrainingBtn is slot 8 but
        // the first view argument, and toolbar is slot 1 but the sixth.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[4]
            , (Button) bindings[7]
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The root is cast to CoordinatorLayout, so the layout's outer element must be one, or
        // this throws ClassCastException.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit. The field starts with all 64 bits set, so the object
                // already reports pending bindings before this runs.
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
        // Returns true for every variableId without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count passed to the parent is 0), so
        // there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock as invalidateAll; executeBindings makes no view
        // updates.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
