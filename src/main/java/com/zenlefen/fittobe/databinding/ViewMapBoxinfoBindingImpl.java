/*
 * Binds a Company's name and address to the map box layout. The constructor collects the root, two
 * tagged text views and the consult button into a four-slot array, then invalidates all.
 * setBoxinfo stores the Company, sets bit 0x1 and requests a rebind. executeBindings later copies
 * and zeroes mDirtyFlags under the lock, reads the current mBoxinfo and writes both texts. Each
 * access to mDirtyFlags after construction is synchronized on this, so a setter call during a pass
 * is not lost.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.model.Company;

/**
 * Puts the boxinfo company's name and address into the two tagged text views. Bit 0x1 means
 * boxinfo changed and 0x2 means everything is invalid.
 */
public class ViewMapBoxinfoBindingImpl extends ViewMapBoxinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the name and address views, found by tag; the button takes slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consult_btn, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ViewMapBoxinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the array that mapBindings fills, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewMapBoxinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing in the layout is observed, so onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's lookup tag is cleared once the view is found; setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Setting 0x2 before the first pass makes executeBindings write both texts even if
        // setBoxinfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed: a pending 0x1 adds nothing, since
                // executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value that is in place until the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is BR.boxinfo; a value that is not a Company fails at the cast.
        if (3 == variableId) {
            setBoxinfo((Company) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoxinfo(@Nullable Company Boxinfo) {
        this.mBoxinfo = Boxinfo;
        synchronized(this) {
            // The bit is ORed in so that a 0x2 still pending from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than running it, so several setter calls before the
        // next pass yield one update.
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
            // Copying and zeroing in one locked step means a setBoxinfo arriving during the pass
            // sets a fresh bit for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Company boxinfo = mBoxinfo;
        String boxinfoName = null;
        String boxinfoAddress = null;

        // Either bit triggers the reads. Example: right after construction the flags are 0x2, and
        // 0x2 & 0x3 = 2, so both texts are written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (boxinfo != null) {
                    boxinfoName = boxinfo.getName();
                    boxinfoAddress = boxinfo.getAddress();
                }
        }
        // A null boxinfo leaves both texts empty.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, boxinfoName);
            TextViewBindingAdapter.setText(this.mboundView2, boxinfoAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boxinfo
        flag 1 (0x2L): null
    flag mapping end*/
}
