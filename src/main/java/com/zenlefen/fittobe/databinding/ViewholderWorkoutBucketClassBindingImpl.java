/*
 * Creates the bucket-class binding: one pass over the inflated tree finds the root, the title and
 * the movement-bucket list and gives them to the base class. Having no variables or observed
 * fields, it tracks a single dirty bit.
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

public class ViewholderWorkoutBucketClassBindingImpl extends ViewholderWorkoutBucketClassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // workout_bucket_title takes slot 1 and movement_buckets slot 2; with the root in slot 0,
        // the array needs 3 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.workout_bucket_title, 1);
        sViewsWithIds.put(R.id.movement_buckets, 2);
    }

    public ViewholderWorkoutBucketClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderWorkoutBucketClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so no child or observable is registered and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Empties the root's layout tag once mapping has consumed it.
        this.workoutBucketLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x1 and schedules the first, empty rebind.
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
            // Resetting the flag lets hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
