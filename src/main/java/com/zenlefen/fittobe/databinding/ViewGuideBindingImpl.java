/*
 * Applies fixed visibilities to four containers on the guide page and exposes six other views. The
 * constructor splits a 10-slot array between the base-class views and private fields for slots 1
 * to 4, then invalidates. When the single dirty bit is set, executeBindings hides the FrameLayout
 * and shows the three LinearLayouts. No data variables or observed fields exist.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenlefen.fittobe.R;

public class ViewGuideBindingImpl extends ViewGuideBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids take slots 5 to 9; slots 0 to 4 are located by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page_title, 5);
        sViewsWithIds.put(R.id.page_content_trainer, 6);
        sViewsWithIds.put(R.id.page_content_1, 7);
        sViewsWithIds.put(R.id.page_content_2, 8);
        sViewsWithIds.put(R.id.page_content_3, 9);
    }
    /**
     * Slots 1 to 4 have no ids, so they are kept in private fields and only executeBindings
     * touches them.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    private long mDirtyFlags = -1L;

    public ViewGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clearing each tag right after the cast removes the marker that mapBindings used to
        // locate the view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.pageContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so any invalidation leads to a full reapply of the four
                // visibilities.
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

    /**
     * There are no variables; every id reports true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On the first pass after construction, and after any invalidateAll, the fixed
        // visibilities are reapplied. When the bit is clear the pass does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView1.setVisibility(android.view.View.GONE);
            this.mboundView2.setVisibility(android.view.View.VISIBLE);
            this.mboundView3.setVisibility(android.view.View.VISIBLE);
            this.mboundView4.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
