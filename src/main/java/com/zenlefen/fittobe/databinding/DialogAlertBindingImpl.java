/*
 * Wires the dialog_alert views into the fields of its parent binding and runs its binding passes.
 * The public constructor has mapBindings gather the root and eight views into a nine-slot array.
 * The private constructor casts each slot into the parent constructor, hooks up the stub and
 * schedules a first pass. The one bit in mDirtyFlags is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, each under the object's lock.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zenlefen.fittobe.R;

/**
 * The layout has no variables. A binding pass forwards to the custom view's binding once the
 * stub has been inflated.
 */
public class DialogAlertBindingImpl extends DialogAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; 1-8 are the views found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers only index the mapBindings array and do not follow the parent constructor's
        // argument order, so a new view needs its slot both here and among the casts below.
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.divider_title, 2);
        sViewsWithIds.put(R.id.dialog_message, 3);
        sViewsWithIds.put(R.id.custom_view, 4);
        sViewsWithIds.put(R.id.custom_view2, 5);
        sViewsWithIds.put(R.id.dialog_btn_neutral, 6);
        sViewsWithIds.put(R.id.dialog_btn_negative, 7);
        sViewsWithIds.put(R.id.dialog_btn_positive, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is one more than the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent constructor's order, not slot order: the negative button,
        // slot 7, comes before the neutral one, slot 6. Slot 4 holds a ViewStub, so it is wrapped
        // in a ViewStubProxy that can later hand out the inflated stub's binding.
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[4])
            , (LinearLayout) bindings[5]
            , (Button) bindings[7]
            , (Button) bindings[6]
            , (Button) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        // The stub's binding, once inflated, is run from this binding's passes.
        this.customView.setContainingBinding(this);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Until the stub is inflated getBinding returns null, and the pass does no more than clear
        // the flag.
        if (customView.getBinding() != null) {
            executeBindingsOn(customView.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
