/*
 * Builds the FragmentPullRefreshWithCalendarBinding for the fragment_pull_refresh_with_calendar
 * layout and keeps the included fragment_pull_refresh_reservation binding in step with it.
 * mapBindings fills a twelve-slot array from the include table and the id table. The private
 * constructor casts the slots, registers the included binding as contained, and calls
 * invalidateAll. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on includePullRefresh. A change reported by the include sets dirty
 * bit 0x1, next to this binding's own bit 0x2.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.R;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * The layout has no variables. It binds nothing itself; a pass runs the included binding.
 */
public class FragmentPullRefreshWithCalendarBindingImpl extends FragmentPullRefreshWithCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included list part, 2-12 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Include index 0 means the included layout sits under the root view in slot 0; its
        // binding goes to slot 1 under the layout tag given here.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_pull_refresh_reservation"},
            new int[] {1},
            new int[] {R.layout.fragment_pull_refresh_reservation});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers, not line order, decide the casts: for example, calendar_container at slot
        // 9 becomes the second superclass view argument.
        sViewsWithIds.put(R.id.calendar_btn, 2);
        sViewsWithIds.put(R.id.reservation_state, 3);
        sViewsWithIds.put(R.id.calendar_date, 4);
        sViewsWithIds.put(R.id.calendar_expansion, 5);
        sViewsWithIds.put(R.id.class_spinner, 6);
        sViewsWithIds.put(R.id.class_spinner_delegate, 7);
        sViewsWithIds.put(R.id.class_btn, 8);
        sViewsWithIds.put(R.id.calendar_container, 9);
        sViewsWithIds.put(R.id.materialcalendar_view, 10);
        sViewsWithIds.put(R.id.recyclerview_allday, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPullRefreshWithCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 12 gives slots 0 to 11: the root, the include, and ten views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPullRefreshWithCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field per included binding, seen by its position in onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (Button) bindings[8]
            , (Spinner) bindings[6]
            , (View) bindings[7]
            , (FragmentPullRefreshReservationBinding) bindings[1]
            , (MaterialCalendarView) bindings[10]
            , (RecyclerView) bindings[11]
            , (ImageView) bindings[3]
            );
        // Must come before invalidateAll: once the include knows its container, the rebind it
        // requests is passed up to this binding instead of being scheduled separately.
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
        // Invalidating both bindings means hasPendingBindings stays true until one pass has
        // cleared both sets of flags.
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
        // Example: after a pass this binding's flags are 0, but if the include was invalidated on
        // its own afterwards, this check still returns true.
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
        // Passes the same owner to the include so that both bindings follow one lifecycle.
        includePullRefresh.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePullRefresh((FragmentPullRefreshReservationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePullRefresh(FragmentPullRefreshReservationBinding IncludePullRefresh, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; any other id leaves the flags
        // unchanged and returns false.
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
        // Runs the include's pending bindings inside this pass, after the flags are cleared, so
        // one outer pass also brings the include up to date.
        executeBindingsOn(includePullRefresh);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includePullRefresh
        flag 1 (0x2L): null
    flag mapping end*/
}
