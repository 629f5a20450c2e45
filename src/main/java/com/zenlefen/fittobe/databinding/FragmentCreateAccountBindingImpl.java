/*
 * Builds the fragment_create_account binding from an inflated NestedScrollView tree. mapBindings
 * fills a five-slot array, with the root in slot 0 and the four inputs in the slots given by
 * sViewsWithIds. The private constructor casts the slots into the parent's fields. After the root
 * tag is set, invalidateAll marks the binding dirty, and a later binding pass clears the flag.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * The layout has no variables. A binding pass only clears the dirty flag.
 */
public class FragmentCreateAccountBindingImpl extends FragmentCreateAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: email 1, cell phone 2, password 3, password check 4.
        sViewsWithIds.put(R.id.member_email_input, 1);
        sViewsWithIds.put(R.id.member_cellphone_input, 2);
        sViewsWithIds.put(R.id.member_password_input, 3);
        sViewsWithIds.put(R.id.member_password_verify, 4);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentCreateAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCreateAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All four slots share one type, so only this order ties each field to its view. Slot 2
        // feeds memberCellphoneInput and slot 1 feeds memberEmailInput, matching the parent's
        // alphabetical parameters.
        super(bindingComponent, root, 0
            , (MaterialEditText) bindings[2]
            , (MaterialEditText) bindings[1]
            , (MaterialEditText) bindings[3]
            , (MaterialEditText) bindings[4]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it from the
        // root.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reached from executePendingBindings. Once the flag is 0, hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
