/*
 * Concrete binding for view_analysis, with no variables. mapBindings locates the root, the stub
 * and the button, and the constructor links the stub proxy back to this binding and marks it
 * dirty. Each executeBindings clears the dirty flag under lock. Once the stub has produced a
 * binding of its own, executeBindings also runs that child's pending bindings, so a rebind of this
 * layout reaches the inflated part.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zenlefen.fittobe.R;

public class ViewAnalysisBindingImpl extends ViewAnalysisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots in the bindings array: view_stub to 1 and btn to 2, and the root takes
        // slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_stub, 1);
        sViewsWithIds.put(R.id.btn, 2);
    }

    public ViewAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 3 covers the root plus the two ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (RelativeLayout) bindings[0]
            , new ViewStubProxy((ViewStub) bindings[1])
            );
        this.container.setTag(null);
        // Links the proxy to this binding, so a binding of the inflated layout becomes what
        // viewStub.getBinding returns below.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones start value is replaced by 0x1L here.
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

        // getBinding stays null until the stub inflates a layout that has a binding; from then on
        // each pass here also flushes the child.
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
