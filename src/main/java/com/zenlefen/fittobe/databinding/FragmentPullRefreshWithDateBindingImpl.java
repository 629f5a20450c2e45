/*
 * Builds the FragmentPullRefreshWithDateBinding for the fragment_pull_refresh_with_date layout and
 * keeps the included fragment_pull_refresh binding in step with it. mapBindings fills a four-slot
 * array from the include and id tables. The private constructor casts the slots, registers the
 * include as contained, and calls invalidateAll. From then on, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on includePullRefresh. A change reported by
 * the include sets bit 0x1, next to this binding's own bit 0x2.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenlefen.fittobe.R;

/**
 * The layout has no variables. It binds nothing itself; a pass runs the included binding.
 */
public class FragmentPullRefreshWithDateBindingImpl extends FragmentPullRefreshWithDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included list, 2-3 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Include index 0 places the included layout under the root in slot 0; its binding takes
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_pull_refresh"},
            new int[] {1},
            new int[] {R.layout.fragment_pull_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reservation_state, 2);
        // Slot 3 becomes calendarDate and slot 2 reservationState, matching the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.calendar_date, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPullRefreshWithDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers the root, the include, and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPullRefreshWithDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field per included binding, seen by its position in onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (FragmentPullRefreshBinding) bindings[1]
            , (ImageView) bindings[2]
            );
        // Must come before invalidateAll, so that the include's rebind request is passed up to
        // this binding instead of being scheduled separately.
        setContainedBinding(this.includePullRefresh);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Both bindings become dirty, so hasPendingBindings stays true until one pass has cleared
        // both.
        includePullRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True even when this binding's flags are 0, if the include was invalidated on its own
        // since the last pass.
        if (includePullRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id and value and stores nothing; the result is always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so both bindings follow one lifecycle.
        includePullRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePullRefresh((FragmentPullRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePullRefresh(FragmentPullRefreshBinding IncludePullRefresh, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; any other id returns false and leaves
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // Runs the include's pending bindings within this pass, after the flags are reset.
        executeBindingsOn(includePullRefresh);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includePullRefresh
        flag 1 (0x2L): null
    flag mapping end*/
}
