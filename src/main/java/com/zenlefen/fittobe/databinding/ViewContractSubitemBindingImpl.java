/*
 * Fills a dashed sub-row with two nullable strings, name and content, written into itemSubName and
 * itemSubContent. setContent and setName each keep their value, mark bit 0x1 or 0x2 in mDirtyFlags
 * under the lock, notify listeners with ids 9 and 23 and ask for a rebind. executeBindings then
 * applies only the marked strings, while the 0x4 bit set by invalidateAll forces both.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public class ViewContractSubitemBindingImpl extends ViewContractSubitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 hold the dot, dash and colon views found by id, slots 1 and 2 hold the two
        // text views bound by expression, and slot 0 holds the root.
        sViewsWithIds.put(R.id.dot, 3);
        sViewsWithIds.put(R.id.dash, 4);
        sViewsWithIds.put(R.id.colon, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewContractSubitemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are the root, two expression-bound text views and three views found only
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewContractSubitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemSubContent.setTag(null);
        this.itemSubName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any single-field bits set earlier, but 0x4 alone already
                // rewrites both views, so no update is lost.
                mDirtyFlags = 0x4L;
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
        // The ids 9 and 23 match those the setters pass to notifyPropertyChanged, and an unknown
        // id returns false with no change.
        if (9 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        // Each set requests a rebind, but repeated sets before a pass only OR more bits into the
        // same flags.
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
            // Taking and zeroing the flags together makes hasPendingBindings false as soon as the
            // pass starts, and a set made during the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Content = mContent;
        java.lang.String Name = mName;
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSubContent, Content);
        }
        // Mask 0x6 matches name or a full refresh. For example, after setContent then setName,
        // dirtyFlags is 0x3: 0x3 & 0x5 is 0x1 and 0x3 & 0x6 is 0x2, so both views update.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSubName, Name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): name
        flag 2 (0x4L): null
    flag mapping end*/
}
