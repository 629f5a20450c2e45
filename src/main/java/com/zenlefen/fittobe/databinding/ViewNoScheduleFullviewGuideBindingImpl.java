/*
 * Binds the full-view guide layout, which includes view_leave_term twice, each as a nested
 * binding. The constructor registers both nested bindings as contained ones, and invalidateAll,
 * hasPendingBindings and setLifecycleOwner also act on them. executeBindings clears this binding's
 * own bits, then runs any pending bindings of desc and then desc2. A whole-object change from
 * either nested binding sets its dirty bit here; this binding has no variables or expressions of
 * its own.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenlefen.fittobe.R;

public class ViewNoScheduleFullviewGuideBindingImpl extends ViewNoScheduleFullviewGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots: root 0, the two FrameLayout containers 1 and 2, the included roots 3 and 4, and
        // the id-mapped views 5 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1 receives a view_leave_term include whose binding fills slot 3; the
        // next call does the same for slot 2 and slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"view_leave_term"},
            new int[] {3},
            new int[] {R.layout.view_leave_term});
        sIncludes.setIncludes(2, 
            new String[] {"view_leave_term"},
            new int[] {4},
            new int[] {R.layout.view_leave_term});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout5, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.arrow_self, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewNoScheduleFullviewGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewNoScheduleFullviewGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are tracked, desc as field 0 and desc2 as field 1, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[7]
            , (ViewLeaveTermBinding) bindings[3]
            , (ViewLeaveTermBinding) bindings[4]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            );
        // Links the nested binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.desc);
        setContainedBinding(this.desc2);
        this.desc2Container.setTag(null);
        this.descContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh; the nested bindings are invalidated separately
                // below.
                mDirtyFlags = 0x4L;
        }
        desc.invalidateAll();
        desc2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts, even when this binding's own bits are
        // clear.
        if (desc.hasPendingBindings()) {
            return true;
        }
        if (desc2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested bindings observe data with the same lifecycle owner.
        desc.setLifecycleOwner(lifecycleOwner);
        desc2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDesc((ViewLeaveTermBinding) object, fieldId);
            case 1 :
                return onChangeDesc2((ViewLeaveTermBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of all properties
    private boolean onChangeDesc(ViewLeaveTermBinding binding, int fieldId) {
        // Any other field id is ignored and returns false, so no dirty bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDesc2(ViewLeaveTermBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs desc's pending bindings now, within this pass.
        executeBindingsOn(desc);
        executeBindingsOn(desc2);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): desc
        flag 1 (0x2L): desc2
        flag 2 (0x4L): null
    flag mapping end*/
}
