/*
 * Connects the seat and lesson selection screen's inflated views to the typed fields of
 * ActivitySelectSeatWithLessonBinding; the layout declares no variables, so nothing is ever
 * written to the views. The public constructor has mapBindings walk the view tree into a 24-slot
 * array, placing each view with an id at the slot sViewsWithIds gives it. The private constructor
 * casts those slots into the superclass fields and keeps the root from slot 0. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under this object's lock: invalidation
 * sets bit 0 and asks for a rebind, and the rebind pass clears it.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.R;

public class ActivitySelectSeatWithLessonBindingImpl extends ActivitySelectSeatWithLessonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.reservation_date, 3);
        sViewsWithIds.put(R.id.reservation_hour, 4);
        sViewsWithIds.put(R.id.reservation_date_input, 5);
        sViewsWithIds.put(R.id.reservation_hour_input, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.textView5, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.textView20, 11);
        sViewsWithIds.put(R.id.view3, 12);
        sViewsWithIds.put(R.id.textView6, 13);
        sViewsWithIds.put(R.id.seat_recyclerview, 14);
        sViewsWithIds.put(R.id.lesson_toggle_btn, 15);
        sViewsWithIds.put(R.id.lesson_container, 16);
        sViewsWithIds.put(R.id.textView14, 17);
        sViewsWithIds.put(R.id.class_spinner, 18);
        sViewsWithIds.put(R.id.textView15, 19);
        sViewsWithIds.put(R.id.coach_spinner, 20);
        sViewsWithIds.put(R.id.reservation_time_label, 21);
        sViewsWithIds.put(R.id.lesson_recyclerview, 22);
        sViewsWithIds.put(R.id.reservation_description, 23);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivitySelectSeatWithLessonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 is one past the highest slot listed (23); a smaller size would leave no room
        // for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySelectSeatWithLessonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, otherwise construction
        // fails with a ClassCastException; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (Spinner) bindings[18]
            , (Spinner) bindings[20]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[16]
            , (RecyclerView) bindings[22]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[23]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[21]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (Toolbar) bindings[1]
            , (View) bindings[8]
            , (View) bindings[10]
            , (View) bindings[12]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's plain tag is cleared, setRootTag attaches this binding to the root so
        // it can be looked up from the view later.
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
            // Any set bit counts, including the all-ones start value, so a binding that has never
            // run reports work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist to receive the value; every id is answered with true.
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
            // Only the flags are reset, since no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
