/*
 * Fills the my-workout-class views from a WorkoutStory: the schedule name goes into className, and
 * a date-time string built by DateHelper from the attend date and hour goes into classDate.
 * setWorkoutStory stores the story, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the lock and rewrites both texts
 * when either bit is set. The other views are only located and handed to the superclass.
 */
package com.zenlefen.fittobe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.helper.DateHelper;
import com.zenlefen.fittobe.network.model.WorkoutStory;

public class ViewMyWorkoutClassBindingImpl extends ViewMyWorkoutClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 come from these ids; slots 0 to 2 hold the root container, classDate and
        // className, which have no entry here.
        sViewsWithIds.put(R.id.popup_menu_spinner_container, 3);
        sViewsWithIds.put(R.id.popup_menu_spinner, 4);
        sViewsWithIds.put(R.id.workout_title, 5);
        sViewsWithIds.put(R.id.wod_open, 6);
        sViewsWithIds.put(R.id.workout_log, 7);
        sViewsWithIds.put(R.id.write_workout_container, 8);
        sViewsWithIds.put(R.id.write_workout_btn, 9);
    }

    public ViewMyWorkoutClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewMyWorkoutClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example classDate
        // is slot 1, className slot 2 and container slot 0.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (Spinner) bindings[4]
            , (FrameLayout) bindings[3]
            , (ImageButton) bindings[6]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[5]
            , (Button) bindings[9]
            , (RelativeLayout) bindings[8]
            );
        // Only these three views, which lack an id entry, have their tags cleared.
        this.classDate.setTag(null);
        this.className.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 40 is the generated id of the workoutStory variable
        if (40 == variableId) {
            setWorkoutStory((WorkoutStory) variable);
        }
        else {
            // Any other id is refused, so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkoutStory(@Nullable WorkoutStory workoutStory) {
        this.mWorkoutStory = workoutStory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding for the workoutStory
        // property.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a change arriving during this pass
            // sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both texts come from the same story even if the field is replaced
        // mid-pass.
        WorkoutStory workoutStory = mWorkoutStory;
        String displayClassDateTime = null;
        String workoutStoryScheduleName = null;

        // 0x3 covers both a new story (0x1) and a full invalidate (0x2); after invalidateAll
        // alone, dirtyFlags is 0x2 and 0x2 & 0x3 = 2, so the texts are still recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                String workoutStoryAttendDate = null;
                String workoutStoryAttendHour = null;

                if (workoutStory != null) {
                    workoutStoryAttendHour = workoutStory.getAttendHour();
                    workoutStoryAttendDate = workoutStory.getAttendDate();
                    workoutStoryScheduleName = workoutStory.getScheduleName();
                }

                // With a null story both arguments are null, DateHelper is still called, and
                // className is later set to null.
                displayClassDateTime = DateHelper.getDisplayClassDateTime(workoutStoryAttendDate, workoutStoryAttendHour);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.classDate, displayClassDateTime);
            TextViewBindingAdapter.setText(this.className, workoutStoryScheduleName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workoutStory
        flag 1 (0x2L): null
    flag mapping end*/
}
