/*
 * Wires the habit form layout to FragmentUserHabitBinding. A static table maps nine view ids to
 * array slots, and the constructor hands those slots to the parent's fields. A dirty-flag long
 * tracks whether a rebind is pending. The layout binds no variables or observable fields, so
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and read that flag under
 * the instance lock.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public class FragmentUserHabitBindingImpl extends FragmentUserHabitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are array indices for mapBindings, and slot 0 is left for the root
        // NestedScrollView, so the ids take slots 1 through 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smoking_value_spinner, 1);
        sViewsWithIds.put(R.id.drinking_spinner, 2);
        sViewsWithIds.put(R.id.drinking_value_spinner, 3);
        sViewsWithIds.put(R.id.workout_spinner, 4);
        sViewsWithIds.put(R.id.wokrout_value_spinner, 5);
        sViewsWithIds.put(R.id.workout_distance_input, 6);
        sViewsWithIds.put(R.id.muscle_spinner, 7);
        sViewsWithIds.put(R.id.muscle_value_spinner, 8);
        sViewsWithIds.put(R.id.muscle_list_input, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentUserHabitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array size: the root plus nine id-mapped views. For example,
        // R.id.wokrout_value_spinner is put at slot 5, so bindings[5] becomes the
        // wokroutValueSpinner field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUserHabitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, which is why
        // the indices jump; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[3]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[9]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.Spinner) bindings[5]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[6]
            , (android.widget.Spinner) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Stores nothing and reports true for every id.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
