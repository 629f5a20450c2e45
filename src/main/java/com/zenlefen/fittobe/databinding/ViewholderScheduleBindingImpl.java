package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlefen.fittobe.BR;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.network.model.Schedule;

/**
 * Binds a schedule to the timeline row: classDate gets the start date and time with the end time,
 * the name text gets the schedule name. ScheduleViewHolder writes the other views itself.
 */
public class ViewholderScheduleBindingImpl extends ViewholderScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 (classDate, the name) are found by their binding_N tags, so only the
        // views without expressions are listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.above_line, 3);
        sViewsWithIds.put(R.id.below_line, 4);
        sViewsWithIds.put(R.id.state_icon, 5);
        sViewsWithIds.put(R.id.trainer_name, 6);
        sViewsWithIds.put(R.id.class_reserve_attend, 7);
        sViewsWithIds.put(R.id.reserve_btn, 8);
    }
    @NonNull
    private final TextView mboundView2;

    public ViewholderScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewholderScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.classContainer.setTag(null);
        this.classDate.setTag(null);
        // The name text has no id, so it is kept here rather than in the base class.
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.schedule == variableId) {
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
        notifyPropertyChanged(BR.schedule);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Schedule schedule = mSchedule;
        java.lang.String dateHelperGetDisplayClassDateTime = null;
        java.lang.String scheduleGetStartDate = null;
        java.lang.String scheduleGetStartHour = null;
        java.lang.String scheduleGetEndHour = null;
        java.lang.String scheduleGetName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null schedule leaves every string null; DateHelper then returns "".
                if (schedule != null) {
                    // read schedule.getStartDate()
                    scheduleGetStartDate = schedule.getStartDate();
                    // read schedule.getStartHour()
                    scheduleGetStartHour = schedule.getStartHour();
                    // read schedule.getEndHour()
                    scheduleGetEndHour = schedule.getEndHour();
                    // read schedule.getName()
                    scheduleGetName = schedule.getName();
                }

                // read DateHelper.getDisplayClassDateTime(schedule.getStartDate(), schedule.getStartHour(), schedule.getEndHour())
                dateHelperGetDisplayClassDateTime = DateHelper.getDisplayClassDateTime(scheduleGetStartDate, scheduleGetStartHour, scheduleGetEndHour);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.classDate, dateHelperGetDisplayClassDateTime);
            TextViewBindingAdapter.setText(this.mboundView2, scheduleGetName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): schedule
        flag 1 (0x2L): null
    flag mapping end*/
}
