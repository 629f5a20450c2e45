/*
 * Concrete binding that keeps the all-day row's name text in step with the schedule variable.
 * setSchedule, directly or through setVariable, stores the schedule, sets dirty bit 0x1 and asks
 * for a rebind, while invalidateAll sets 0x2. The scheduled executeBindings takes and clears the
 * bits under the lock. It writes the schedule's name into the TextView whenever either bit was
 * set, so several changes before one pass produce a single write of the latest schedule.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlefen.fittobe.BR;
import com.zenlefen.fittobe.network.model.Schedule;

/**
 * Binds a schedule to the all-day row: the schedule name goes into the only bound text.
 */
public class ViewholderClassScheduleAlldayBindingImpl extends ViewholderClassScheduleAlldayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ViewholderClassScheduleAlldayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 the name text found by its binding_1 tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewholderClassScheduleAlldayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed: a Schedule is read as a plain object, so changes inside it reach
        // the view only when setSchedule is called again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so the binding can be found from the view later.
        setRootTag(root);
        // The row starts with the full-rebind bit, so the first pass writes the text even if no
        // schedule was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind all; 0x1 marks a changed schedule.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are nonzero between any flag set and the pass that clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.schedule is known; any other id returns false and leaves mSchedule unchanged.
        if (BR.schedule == variableId) {
            // A value of any other type fails this cast with ClassCastException.
            setSchedule((Schedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchedule(@Nullable Schedule schedule) {
        this.mSchedule = schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers of this binding that schedule changed.
        notifyPropertyChanged(BR.schedule);
        // This only schedules the pass; the text changes when executeBindings runs, not here.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setSchedule that arrives during the
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Schedule schedule = mSchedule;
        java.lang.String scheduleGetName = null;

        // 0x3 covers both bits. After setSchedule the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // name is read; with flags 0 the view is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null schedule leaves the name null, which clears the text.
                if (schedule != null) {
                    // read schedule.getName()
                    scheduleGetName = schedule.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, scheduleGetName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schedule
        flag 1 (0x2L): null
    flag mapping end*/
}
