/*
 * Creates the terms binding by mapping tagged views from an inflated tree into slots, then casting
 * them into the parent's fields. The root takes slot 0 and the nine id views take slots 1 to 9,
 * interleaved as check box then button for each term. There are no variables and no observed
 * fields, so a binding pass only resets the single dirty bit that invalidateAll sets.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

/**
 * The layout has no variables. A binding pass only clears the dirty flag.
 */
public class FragmentTermsBindingImpl extends FragmentTermsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Odd slots hold check boxes and even slots from 2 to 8 hold the term buttons; slot 9 is
        // the next button.
        sViewsWithIds.put(R.id.terms_check_box1, 1);
        sViewsWithIds.put(R.id.terms_btn1, 2);
        sViewsWithIds.put(R.id.terms_check_box2, 3);
        sViewsWithIds.put(R.id.terms_btn2, 4);
        sViewsWithIds.put(R.id.terms_check_box3, 5);
        sViewsWithIds.put(R.id.terms_btn3, 6);
        sViewsWithIds.put(R.id.terms_check_box4, 7);
        sViewsWithIds.put(R.id.terms_btn4, 8);
        sViewsWithIds.put(R.id.terms_next_btn, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentTermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 for the root and slots 1 to 9 for the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are regrouped to match the parent's parameter order: buttons first from slots 2,
        // 4, 6 and 8, then check boxes from 1, 3, 5 and 7, then slot 9.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[4]
            , (Button) bindings[6]
            , (Button) bindings[8]
            , (CheckBox) bindings[1]
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[5]
            , (CheckBox) bindings[7]
            , (Button) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so hasPendingBindings returns true until the
        // first pass runs.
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
