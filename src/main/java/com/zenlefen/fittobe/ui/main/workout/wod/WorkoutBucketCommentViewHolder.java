/*
 * Shows a workout bucket's comment text with an asterisk in front, using the same layout as the
 * movement bucket comment and adding 16dp side margins to the row.
 */
package com.zenlefen.fittobe.ui.main.workout.wod;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ViewholderWorkoutBucketCommentBinding;
import com.zenlefen.fittobe.network.model.WorkoutBucket;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewHolder;
import com.zenlefen.fittobe.util.UIUtils;

public class WorkoutBucketCommentViewHolder extends BaseRecyclerViewHolder<ViewholderWorkoutBucketCommentBinding, WorkoutBucket> {
    public WorkoutBucketCommentViewHolder(ViewGroup parent) {
        super(parent, R.layout.viewholder_workout_bucket_comment);

        // The cast needs the root to already hold RecyclerView.LayoutParams when the base
        // constructor returns; the margins are changed on that existing params object.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)itemView.getLayoutParams();
        // 16dp on each side, converted to pixels for the current display.
        layoutParams.leftMargin = UIUtils.dpToIntPx(getContext(), 16);
        layoutParams.rightMargin = UIUtils.dpToIntPx(getContext(), 16);

        UIUtils.setHideKeyboardOnTouch(viewDataBinding.getRoot());
    }

    @Override
    public void onBindItemView(WorkoutBucket workoutBucket) {
        viewDataBinding.workoutBucketComment.setText("* " + workoutBucket.getComments());
    }
}
