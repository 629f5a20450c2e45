/*
 * Drives the share bar from a ShareContent. setShareContent stores the object, marks bit 0x1 and
 * schedules a rebind, and the next pass reads its fb value to set fbBtn's selected state.
 * mDirtyFlags is the only shared state and is read and written under this object's lock, so the
 * setter and invalidateAll only mark bits, while executeBindings takes and clears them before
 * touching views. The other views are only handed to the base class.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.model.ShareContent;

/**
 * Selects the Facebook button while shareContent's fb flag is true. Bit 0x1 means shareContent
 * changed and 0x2 means everything is invalid.
 */
public class ViewSnsShareBindingImpl extends ViewSnsShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the Facebook button, both found by tag.
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 2 to 4 of the five-slot array.
        sViewsWithIds.put(R.id.register_date, 2);
        sViewsWithIds.put(R.id.upload_btn, 3);
        sViewsWithIds.put(R.id.insta_btn, 4);
    }

    public ViewSnsShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSnsShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base class's parameter order, not slot order, so slot 4
        // comes second. Zero local fields means nothing here is observed.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[4]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (ImageButton) bindings[3]
            );
        // These two were located by their binding tags, and the tags are cleared once the views
        // are held.
        this.fbBtn.setTag(null);
        this.snsShareContainer.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass applies the button state even before any ShareContent is
        // set, which leaves fbBtn unselected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is BR.shareContent.
        if (29 == variableId) {
            setShareContent((ShareContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareContent(@Nullable ShareContent ShareContent) {
        this.mShareContent = ShareContent;
        synchronized(this) {
            // The bit is marked before requestRebind. A pass already scheduled will read it, and a
            // pass running now has already taken its copy, so the change is never lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock as the read means a setter racing with this pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        ShareContent shareContent = mShareContent;
        Boolean shareContentFb = null;
        boolean shareContentFbTrue = false;

        // Mask 0x3 takes either a shareContent change or a full invalidation. For example, fb
        // false gives shareContentFbTrue false, so fbBtn is deselected.
        if ((dirtyFlags & 0x3L) != 0) {

                if (shareContent != null) {
                    shareContentFb = shareContent.getFb();
                }
                // A null shareContent or a null flag counts as not shared.
                shareContentFbTrue = Boolean.TRUE.equals(shareContentFb);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.fbBtn.setSelected(shareContentFbTrue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareContent
        flag 1 (0x2L): null
    flag mapping end*/
}
