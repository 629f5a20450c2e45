/*
 * Connects the medical-history layout to FragmentUserMedicalBinding by mapping twenty-three view
 * ids to slots of an array that mapBindings fills from the inflated root. Those slots are then
 * passed on in the parent's parameter order. The layout has no bound variables or observed fields,
 * so the only state is mDirtyFlags. The constructor's invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public class FragmentUserMedicalBindingImpl extends FragmentUserMedicalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root NestedScrollView, so the ids take slots 1 to 23; each slot
        // here must match the bindings index used for the same view in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.medical_term_agree_container, 1);
        sViewsWithIds.put(R.id.medical_history_desc2, 2);
        sViewsWithIds.put(R.id.medical_term_agree_checkbox, 3);
        sViewsWithIds.put(R.id.diabetes1, 4);
        sViewsWithIds.put(R.id.diabetes2, 5);
        sViewsWithIds.put(R.id.hypertension, 6);
        sViewsWithIds.put(R.id.hyperlipidemia, 7);
        sViewsWithIds.put(R.id.fattyLiver, 8);
        sViewsWithIds.put(R.id.metabolicSyndrome, 9);
        sViewsWithIds.put(R.id.lumbarDisk, 10);
        sViewsWithIds.put(R.id.cervicalDisk, 11);
        sViewsWithIds.put(R.id.frozenShoulder, 12);
        sViewsWithIds.put(R.id.gonarthritis, 13);
        sViewsWithIds.put(R.id.carpalTunnel, 14);
        sViewsWithIds.put(R.id.arthritis, 15);
        sViewsWithIds.put(R.id.tuberculosis, 16);
        sViewsWithIds.put(R.id.cardiopathy, 17);
        sViewsWithIds.put(R.id.cranialNerve, 18);
        sViewsWithIds.put(R.id.hepatitis, 19);
        sViewsWithIds.put(R.id.cancer, 20);
        sViewsWithIds.put(R.id.cancer_spinner, 21);
        sViewsWithIds.put(R.id.etc_disease_list_input, 22);
        sViewsWithIds.put(R.id.surgery_history_list_input, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentUserMedicalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 slots cover the root plus the 23 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentUserMedicalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters are in name order, so slots are picked out of order: arthritis
        // comes first and is read from bindings[15], the slot given to R.id.arthritis, while
        // tuberculosis comes last from bindings[16].
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[22]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.CheckBox) bindings[9]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[23]
            , (android.widget.CheckBox) bindings[16]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind; executeBindings later only clears the
        // flag, since there are no expressions to evaluate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true.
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
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as the writers means a concurrent invalidateAll either
            // lands before this reset or leaves the flag set after it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
