/*
 * Concrete binding for viewholder_class that records, in a bit mask, which inputs changed, and
 * rebuilds only the texts depending on them. setWorkout sets bit 0x1, setSchedule sets 0x2, and
 * invalidateAll sets 0x4, which stands for everything. executeBindings copies and clears the mask
 * under the lock, then tests 0x5 (workout or everything) and 0x6 (schedule or everything). The
 * schedule supplies the class date, the name, the coach name (or the none string when it is empty)
 * and the instruction. The workout supplies only its title.
 */
package com.zenlefen.fittobe.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.helper.DateHelper;

public class ViewholderClassBindingImpl extends ViewholderClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts are bound here.
        sIncludes = null;
        // Slots 6 to 31 belong to id'd views that the binding only exposes. Slots 1 to 5 are
        // absent because they hold the views that receive bound text: className, classDate,
        // mboundView3, workoutName and workoutTerm.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.class_stats, 6);
        sViewsWithIds.put(R.id.body, 7);
        sViewsWithIds.put(R.id.class_stats_icon, 8);
        sViewsWithIds.put(R.id.untact_status, 9);
        sViewsWithIds.put(R.id.class_trainer_pic, 10);
        sViewsWithIds.put(R.id.location, 11);
        sViewsWithIds.put(R.id.attend_reserve, 12);
        sViewsWithIds.put(R.id.attend_reserve_separator, 13);
        sViewsWithIds.put(R.id.location_value, 14);
        sViewsWithIds.put(R.id.attend_reserve_value, 15);
        sViewsWithIds.put(R.id.count_goods_status, 16);
        sViewsWithIds.put(R.id.workout_container, 17);
        sViewsWithIds.put(R.id.workout_tooltip_anchor, 18);
        sViewsWithIds.put(R.id.workout_bucket_list, 19);
        sViewsWithIds.put(R.id.divider_reserve_properties, 20);
        sViewsWithIds.put(R.id.schedule_property_container, 21);
        sViewsWithIds.put(R.id.reservation_property, 22);
        sViewsWithIds.put(R.id.reservation_property_value, 23);
        sViewsWithIds.put(R.id.onsite_property, 24);
        sViewsWithIds.put(R.id.cancel_property, 25);
        sViewsWithIds.put(R.id.cancel_property_value, 26);
        sViewsWithIds.put(R.id.no_workout_desc, 27);
        sViewsWithIds.put(R.id.workout_term_btn, 28);
        sViewsWithIds.put(R.id.class_2_btn, 29);
        sViewsWithIds.put(R.id.class_btn, 30);
        sViewsWithIds.put(R.id.line, 31);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewholderClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 32 covers the root in slot 0 and slots 1 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ViewholderClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[30]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.Button) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the binding tags on the root and on each text-bound view once mapBindings has
        // located them.
        this.classContainer.setTag(null);
        this.classDate.setTag(null);
        this.className.setTag(null);
        // Slot 3 has no public field. It shows the coach name, and its Resources supply the none
        // string.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.workoutName.setTag(null);
        this.workoutTerm.setTag(null);
        // Stores this binding on the root view so lookups for that view return this instance.
        setRootTag(root);
        // Schedules the first rebind, so every bound text is written once even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 matches both the 0x5 and 0x6 tests, so the next pass rewrites every
                // bound text. It is assigned rather than OR-ed because it already covers the other
                // bits.
                mDirtyFlags = 0x4L;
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
        // Id 39 is routed to setWorkout and id 25 to setSchedule, the same ids those setters pass
        // to notifyPropertyChanged. A value of the wrong class makes the cast throw
        // ClassCastException.
        if (39 == variableId) {
            setWorkout((com.zenlefen.fittobe.network.model.Workout) variable);
        }
        else if (25 == variableId) {
            setSchedule((com.zenlefen.fittobe.network.model.Schedule) variable);
        }
        else {
            // An unknown id leaves everything unchanged and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkout(@Nullable com.zenlefen.fittobe.network.model.Workout workout) {
        // The bit is OR-ed so that a schedule change still pending from an earlier call is kept.
        // The text itself is only written in the scheduled executeBindings pass.
        this.mWorkout = workout;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setSchedule(@Nullable com.zenlefen.fittobe.network.model.Schedule schedule) {
        // Same sequence as setWorkout, using bit 0x2 and property id 25.
        this.mSchedule = schedule;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset inside the lock, so a setter running during this pass sets
        // a fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every text in this pass comes from the same
        // object.
        com.zenlefen.fittobe.network.model.Workout workout = mWorkout;
        com.zenlefen.fittobe.network.model.Schedule schedule = mSchedule;
        java.lang.String workoutGetTitle = null;
        java.lang.String dateHelperGetDisplayClassDateTime = null;
        java.lang.String scheduleGetCoachNameTextViewAndroidStringNone = null;
        java.lang.String scheduleGetCoachName = null;
        boolean isEmptyScheduleGetCoachName = false;
        java.lang.String scheduleGetStartDate = null;
        java.lang.String scheduleGetStartHour = null;
        java.lang.String scheduleGetEndHour = null;
        java.lang.String scheduleGetName = null;
        java.lang.String scheduleGetInstruction = null;

        // For example, after only setSchedule the mask is 0x2, and 0x2 & 0x5 is 0, so workoutName
        // keeps its old text. After invalidateAll the mask is 0x4, which passes both tests.
        if ((dirtyFlags & 0x5L) != 0) {
                if (workout != null) {
                    // read workout.getTitle()
                    workoutGetTitle = workout.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null schedule all these strings stay null, yet DateHelper is still called
                // with three nulls and TextUtils.isEmpty reports the null coach name as empty.
                if (schedule != null) {
                    // read schedule.getStartDate()
                    scheduleGetStartDate = schedule.getStartDate();
                    // read schedule.getStartHour()
                    scheduleGetStartHour = schedule.getStartHour();
                    // read schedule.getEndHour()
                    scheduleGetEndHour = schedule.getEndHour();
                    // read schedule.getName()
                    scheduleGetName = schedule.getName();
                    // read schedule.getInstruction()
                    scheduleGetInstruction = schedule.getInstruction();
                    // read schedule.getCoachName()
                    scheduleGetCoachName = schedule.getCoachName();
                }

                // read DateHelper.getDisplayClassDateTime(schedule.getStartDate(), schedule.getStartHour(), schedule.getEndHour())
                dateHelperGetDisplayClassDateTime = DateHelper.getDisplayClassDateTime(scheduleGetStartDate, scheduleGetStartHour, scheduleGetEndHour);
                // read TextUtils.isEmpty(schedule.getCoachName())
                isEmptyScheduleGetCoachName = TextUtils.isEmpty(scheduleGetCoachName);
            if((dirtyFlags & 0x6L) != 0) {
                if(isEmptyScheduleGetCoachName) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read TextUtils.isEmpty(schedule.getCoachName()) ? @string/none : schedule.getCoachName()
                scheduleGetCoachNameTextViewAndroidStringNone = ((isEmptyScheduleGetCoachName) ? (mboundView3.getResources().getString(R.string.none)) : (scheduleGetCoachName));
        }

        // The four schedule texts are written together. For example, a schedule with an empty
        // coach name gives mboundView3 the none string and className the schedule's name.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.classDate, dateHelperGetDisplayClassDateTime);
            TextViewBindingAdapter.setText(this.className, scheduleGetName);
            TextViewBindingAdapter.setText(this.mboundView3, scheduleGetCoachNameTextViewAndroidStringNone);
            TextViewBindingAdapter.setText(this.workoutTerm, scheduleGetInstruction);
        }
        // Only the workout title depends on the workout, so a workout change touches this single
        // view.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.workoutName, workoutGetTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind; only the
        // setters and invalidateAll do.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
