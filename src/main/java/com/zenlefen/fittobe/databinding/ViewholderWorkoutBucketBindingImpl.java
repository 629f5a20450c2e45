/*
 * Builds the workout-bucket binding by finding the root plus three views tagged with ids in one
 * pass and handing them to the base class. No variables or observed fields exist, so a rebind only
 * clears a single flag.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.R;
import com.google.android.flexbox.FlexboxLayout;

public class ViewholderWorkoutBucketBindingImpl extends ViewholderWorkoutBucketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 3 of the bindings array, and slot 0 is kept for the root, giving
        // the size 4 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flexbox_reps, 1);
        sViewsWithIds.put(R.id.workout_bucket_title, 2);
        sViewsWithIds.put(R.id.workout_bucket_recyclerView, 3);
    }

    public ViewholderWorkoutBucketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewholderWorkoutBucketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FlexboxLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tag the layout placed on the root once mapping has read it, so View.getTag()
        // returns null for app code.
        this.workoutBucketLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; while set, hasPendingBindings returns true.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
