/*
 * Fills a movement row's name TextView from the movementName value. A two-bit mask, mDirtyFlags,
 * guarded by the object's lock, records the work: bit 0 is set when setMovementName runs, and bit
 * 1 by invalidateAll. executeBindings drains the mask and calls setText when either bit is set;
 * the row observes no fields of its own.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenlefen.fittobe.R;

public class ViewFmsMovementBindingImpl extends ViewFmsMovementBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions take slots 2 to 6. Slots 0 and 1, the container and
        // the name view, are found by tag and have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.total_score, 2);
        sViewsWithIds.put(R.id.right_score, 3);
        sViewsWithIds.put(R.id.left_score, 4);
        sViewsWithIds.put(R.id.comment, 5);
        sViewsWithIds.put(R.id.image, 6);
    }
    private long mDirtyFlags = -1L;

    public ViewFmsMovementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewFmsMovementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.fmsMovementName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 so the next pass writes the name to the view even if setMovementName
                // was never called.
                mDirtyFlags = 0x2L;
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

    /**
     * Only id 22 is handled, by routing the value to setMovementName; any other id reports false.
     * A value that is not a String throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setMovementName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the name first, then sets bit 0, notifies listeners of property 22 and schedules a
     * rebind. The TextView is not updated until executeBindings runs.
     */
    @Override
    public void setMovementName(@Nullable String MovementName) {
        this.mMovementName = MovementName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field after the mask has been drained, so the text reflects the latest name
        // set.
        java.lang.String movementName = mMovementName;
        // The mask 0x3 covers both bits. After setMovementName("Deep squat") the mask is 0x1, and
        // 0x1 & 0x3 != 0, so the TextView gets the text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fmsMovementName, movementName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): movementName
        flag 1 (0x2L): null
    flag mapping end*/
}
