/*
 * Adapter that mixes a class-info row with workout-story rows for one schedule. getItemViewType
 * picks a view type from each item's runtime class, and onCreateViewHolder builds the matching
 * holder. It also keeps the class holder it creates so the host can reach it through
 * getClassViewHolder. The schedule is attached through newInstance.
 */
package com.zenlefen.fittobe.ui.main.schedule;

import android.view.ViewGroup;

import com.zenlefen.fittobe.network.model.Schedule;
import com.zenlefen.fittobe.network.model.WorkoutStory;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewAdapter;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewHolder;
import com.zenlefen.fittobe.ui.main.workout.WorkoutStoryViewHolder;

import java.util.List;

class ScheduleAdapter extends BaseRecyclerViewAdapter<Object> {
    private static final int CLASS_TYPE = 0;
    private static final int WORKOUT_TYPE = 1;

    private Schedule schedule;
    private CustomerClassViewHolder customerClassViewHolder;

    /**
     * Sets the schedule after construction; the public constructor alone leaves schedule null.
     */
    public static ScheduleAdapter newInstance(List data, Schedule schedule) {
        ScheduleAdapter adapter = new ScheduleAdapter(data);
        adapter.schedule = schedule;

        return adapter;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public ScheduleAdapter(List dataList) {
        super(dataList);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == CLASS_TYPE) {
            // Overwritten each time a class holder is created, so it refers to the newest one.
            customerClassViewHolder = new CustomerClassViewHolder(parent);
            return customerClassViewHolder;
        } else if(viewType == WORKOUT_TYPE) {
            return new WorkoutStoryViewHolder(parent, this);
        }

        return null;
    }

    @Override
    public int getItemViewType(int position) {
        Object object = this.getItem(position);
        if(object instanceof BaseClassViewHolder.ItemData) {
            // class info
            return CLASS_TYPE;
        } else if(object instanceof WorkoutStory) {
            // workout story
            return WORKOUT_TYPE;
        }

        // Items of any other type fall back to the class layout.
        return CLASS_TYPE;
    }

    public BaseClassViewHolder getClassViewHolder() {
        return customerClassViewHolder;
    }
}
