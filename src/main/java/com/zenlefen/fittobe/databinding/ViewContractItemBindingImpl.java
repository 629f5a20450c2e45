/*
 * Shows a labeled row by writing two nullable strings, content and name, into the itemContent and
 * itemName text views. Each setter stores its value, sets its own bit in mDirtyFlags under the
 * object lock, notifies listeners and requests a rebind. executeBindings later takes and clears
 * the bits and updates only the views whose bits are set, and setVariable routes the generic ids 9
 * and 23 to the setters.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public class ViewContractItemBindingImpl extends ViewContractItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only dot and colon are found by id, in slots 3 and 4; slots 1 and 2 hold itemName and
        // itemContent, which the layout binds by expression, and slot 0 is the root
        // RelativeLayout.
        sViewsWithIds.put(R.id.dot, 3);
        sViewsWithIds.put(R.id.colon, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewContractItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewContractItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemContent.setTag(null);
        this.itemName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh, and both masks in executeBindings include it, so
                // both text views are rewritten.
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
        // Any other id leaves both fields untouched and returns false, while a non-String value
        // for 9 or 23 throws ClassCastException at the cast.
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
            // Taking and resetting the flags in one locked step means a setter called while the
            // views update sets its bit again and gets a later pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Content = mContent;
        java.lang.String Name = mName;
        // Mask 0x5 matches content or a full refresh. For example, after only setName, dirtyFlags
        // is 0x2: 0x2 & 0x5 is 0, so itemContent is left alone, while 0x2 & 0x6 is 0x2, so
        // itemName is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemContent, Content);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, Name);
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
