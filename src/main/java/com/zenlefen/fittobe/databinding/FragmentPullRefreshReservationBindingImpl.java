/*
 * Builds the FragmentPullRefreshReservationBinding for the fragment_pull_refresh_reservation
 * layout. The public constructor has mapBindings fill an eight-slot array from the id table in the
 * static block. The private constructor casts slots 1 to 7 into the seven superclass fields and
 * keeps slot 0, the root LinearLayout, for itself. invalidateAll sets the single dirty bit 0x1 and
 * executeBindings clears it, while hasPendingBindings reports whether the bit is still set.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;

/**
 * The layout has no variables. A binding pass only clears the dirty flag.
 */
public class FragmentPullRefreshReservationBindingImpl extends FragmentPullRefreshReservationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The private constructor follows these slot numbers, not the order of these lines; for
        // example, no_schedule_container at slot 7 becomes the third superclass view argument.
        sViewsWithIds.put(R.id.coach_selector, 1);
        sViewsWithIds.put(R.id.coach_spinner, 2);
        sViewsWithIds.put(R.id.reservation_btn, 3);
        sViewsWithIds.put(R.id.pull_refresh_container, 4);
        sViewsWithIds.put(R.id.pull_to_refresh_list_view, 5);
        sViewsWithIds.put(R.id.nodata, 6);
        sViewsWithIds.put(R.id.no_schedule_container, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPullRefreshReservationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 gives slots 0 to 7: the root and the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPullRefreshReservationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so there is no observed object for onFieldChange to report on.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (Spinner) bindings[2]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[4]
            , (PullToRefreshRecyclerView) bindings[5]
            , (Button) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and requests a rebind, so hasPendingBindings is true until
        // the first pass.
        invalidateAll();
    }

    /**
     * When this layout is included in fragment_pull_refresh_with_calendar, the outer binding's
     * invalidateAll calls this method too, and the outer executeBindings runs this binding's pass.
     */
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

    /**
     * Accepts any id and value and stores nothing; the result is always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, because no view here receives a bound value.
     */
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
