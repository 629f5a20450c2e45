/*
 * Concrete binding that copies the user's cell number into a text view. setUser stores the value,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the instance lock, then writes the text outside it. The other
 * views are located once at construction and not touched again here.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.model.User;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Puts the user variable into the views bound by tag; the other views are only looked up.
 */
public class ActivityChangeCellphoneBindingImpl extends ActivityChangeCellphoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because slot 0 is the root and slot 1 is the text view that receives
        // the number, which is bound by tag rather than id. Slot 6 is the highest, hence the array
        // size of 7.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cellphone_input, 3);
        sViewsWithIds.put(R.id.certification_request_btn, 4);
        sViewsWithIds.put(R.id.certification_input, 5);
        sViewsWithIds.put(R.id.certification_confirm_btn, 6);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ActivityChangeCellphoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangeCellphoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialEditText) bindings[3]
            , (Button) bindings[6]
            , (MaterialEditText) bindings[5]
            , (Button) bindings[4]
            , (Toolbar) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        // Only variable id 36 is accepted, and it is routed to setUser. Any other id returns
        // false, so the caller knows the variable was not set.
        if (36 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User user) {
        this.mUser = user;
        synchronized(this) {
            // Marks the user bit so the next pass rewrites the text. notifyPropertyChanged then
            // tells listeners that the user property changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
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
            // Flags are copied and cleared together under the lock. A setUser that lands during
            // the pass therefore sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userCellTel = null;
        User user = mUser;

        // The mask 0x3 covers both a new user and invalidateAll. For example, after setUser alone
        // dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the text is rewritten. With a null user
        // the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.cellTel
                    userCellTel = user.getCellTel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, userCellTel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
