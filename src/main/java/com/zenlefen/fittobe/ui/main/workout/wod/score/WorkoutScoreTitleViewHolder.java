/*
 * Renders a section heading row that shows only the detail's label and has no input field, so it
 * has no score to check or save.
 */
package com.zenlefen.fittobe.ui.main.workout.wod.score;

import android.view.ViewGroup;
import android.widget.EditText;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ViewholderWorkoutScoreTitleBinding;
import com.zenlefen.fittobe.network.model.WorkoutScoreDetail;
import com.zenlefen.fittobe.util.LogUtils;

public class WorkoutScoreTitleViewHolder extends WorkoutScoreBaseViewHolder<ViewholderWorkoutScoreTitleBinding> {
    public static final int LAYOUT_ID = R.layout.viewholder_workout_score_title;
    public static final String TAG = LogUtils.makeTag(WorkoutScoreTitleViewHolder.class);

    public WorkoutScoreTitleViewHolder(final ViewGroup viewGroup) {
        super(viewGroup, LAYOUT_ID);
    }

    @Override
    public void onBind(WorkoutScoreDetail workoutScoreDetail) {
        viewDataBinding.titleLabel.setText(workoutScoreDetail.getLabel());
    }

    @Override
    public EditText getFirstEditView() {
        // There is no editable field, so callers get null for both the first and last edit view.
        return null;
    }

    @Override
    public EditText getLastEditView() {
        return getFirstEditView();
    }

    @Override
    public int applyScore() {
        // -1 differs from every code the input holders in this package return (0, 1, 2 and 4).
        return -1;
    }

}
