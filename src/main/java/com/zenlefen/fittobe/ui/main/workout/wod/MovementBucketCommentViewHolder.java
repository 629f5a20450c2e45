/*
 * Shows a movement bucket's comment text in a list row, using the shared bucket comment layout and
 * putting an asterisk and a space before the text.
 */
package com.zenlefen.fittobe.ui.main.workout.wod;

import android.view.ViewGroup;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ViewholderWorkoutBucketCommentBinding;
import com.zenlefen.fittobe.network.model.MovementBucket;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewHolder;
import com.zenlefen.fittobe.util.UIUtils;

public class MovementBucketCommentViewHolder extends BaseRecyclerViewHolder<ViewholderWorkoutBucketCommentBinding, MovementBucket> {
    public MovementBucketCommentViewHolder(ViewGroup parent) {
        // Passes the layout to the base holder, which supplies the viewDataBinding field used
        // below and in onBindItemView.
        super(parent, R.layout.viewholder_workout_bucket_comment);

        UIUtils.setHideKeyboardOnTouch(viewDataBinding.getRoot());
    }

    @Override
    public void onBindItemView(MovementBucket movementBucket) {
        viewDataBinding.workoutBucketComment.setText("* " + movementBucket.getComments());
    }
}
