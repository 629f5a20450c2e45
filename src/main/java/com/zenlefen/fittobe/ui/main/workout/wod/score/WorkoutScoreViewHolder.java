/*
 * Shows a single numeric score with its unit and converts the typed text back into the bound
 * detail's score value. onBind sets the input type and filters from the detail's unit, styles the
 * label, fills in the fixed or stored value and locks the field when the score is fixed or
 * disabled. applyScore parses the text, stores it and sets scoreInputResult; showError reads that
 * code afterward, and any edit clears the error again.
 */
package com.zenlefen.fittobe.ui.main.workout.wod.score;

import static com.zenlefen.fittobe.util.LogUtils.LOGD;
import static com.zenlefen.fittobe.util.LogUtils.LOGE;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ViewholderWorkoutScoreBinding;
import com.zenlefen.fittobe.helper.TextHelper;
import com.zenlefen.fittobe.network.model.WorkoutScoreDetail;
import com.zenlefen.fittobe.ui.main.workout.wod.WodHelper;
import com.zenlefen.fittobe.util.DecimalDigitsInputFilter;
import com.zenlefen.fittobe.util.LogUtils;

import org.apache.commons.lang3.StringUtils;

public class WorkoutScoreViewHolder extends WorkoutScoreBaseViewHolder<ViewholderWorkoutScoreBinding> {
    public static final int LAYOUT_ID = R.layout.viewholder_workout_score;
    public static final String TAG = LogUtils.makeTag(WorkoutScoreViewHolder.class);

    /**
     * Label defaults are captured at construction so a reused holder that last showed a total reps
     * row can be restored to the normal look.
     */
    private final ColorStateList defaultLabelColors;
    private final float defaultLabelSize;

    public WorkoutScoreViewHolder(final ViewGroup viewGroup) {
        super(viewGroup, LAYOUT_ID);
        defaultLabelColors = viewDataBinding.movementLabel.getTextColors();
        defaultLabelSize = viewDataBinding.movementLabel.getTextSize();

        // Typing clears the error mark and helper text that showError sets.
        viewDataBinding.score.scoreValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewDataBinding.score.scoreValue.setError(null);
                viewDataBinding.errorMessage.setHelperText(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onBind(WorkoutScoreDetail workoutScoreDetail) {
        // Input type and filters are set again on every bind because the unit can differ between
        // rows that reuse this holder; the new filter array replaces any filters set before.
        viewDataBinding.score.scoreValue.setInputType(WodHelper.getTraitInputType(getContext().getResources(),
                workoutScoreDetail.getScoreUnit()));
        viewDataBinding.score.scoreValue.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 1,
                true), TextHelper.EMOJI_FILTERS});

        // A label equal to the localized total reps string gets the accent color and a larger
        // size; other rows are reset to the captured defaults.
        boolean isTotalReps = workoutScoreDetail.getLabel().equals(getContext().getString(R.string.total_reps));
        if (isTotalReps) {
            viewDataBinding.movementLabel.setTextColor(getContext().getResources().getColor(R.color.accent_text));
            viewDataBinding.movementLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.sp_16));
        } else {
            viewDataBinding.movementLabel.setTextColor(defaultLabelColors);
            viewDataBinding.movementLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultLabelSize);
        }
        viewDataBinding.movementLabel.setText(workoutScoreDetail.getLabel());

        Float traitValue;
        // A fixed value is shown only when the row is not disabled; otherwise the stored user
        // value is shown.
        if (workoutScoreDetail.getScoreFixedValue() != null && !workoutScoreDetail.isDisable()) {
            traitValue = workoutScoreDetail.getScoreFixedValue();
        } else {
            traitValue = workoutScoreDetail.getScoreValue();
        }

        if (traitValue != null) {
            viewDataBinding.score.scoreValue.setText(WodHelper.getTraitDisplayValue(traitValue));
        } else {
            viewDataBinding.score.scoreValue.setText("");
        }

        viewDataBinding.score.scoreUnit.setText(WodHelper.getTraitUnit(workoutScoreDetail.getScoreUnit()));

        // The field takes focus only when there is no fixed value and the row is not disabled.
        boolean isEnabled = workoutScoreDetail.getScoreFixedValue() == null && !workoutScoreDetail.isDisable();
        viewDataBinding.score.scoreValue.setFocusable(isEnabled);
        viewDataBinding.score.scoreValue.setFocusableInTouchMode(isEnabled);
    }

    @Override
    public EditText getFirstEditView() {
        return viewDataBinding.score.scoreValue;
    }

    @Override
    public EditText getLastEditView() {
        return getFirstEditView();
    }

    @Override
    public int applyScore() {
        // 4 when the score is fixed, otherwise 0
        scoreInputResult = 0;
        if (workoutScoreDetail.getScoreFixedValue() != null) {
            scoreInputResult = 4;
        }

        Float scoreValue = null;
        String scoreValueString = viewDataBinding.score.scoreValue.getText().toString();
        // Commas are stripped before parsing, so "1,250.5" parses as 1250.5; unparsable text is
        // logged and leaves the value null.
        if (StringUtils.isNotEmpty(scoreValueString)) {
            try {
                scoreValueString = scoreValueString.replaceAll(",", "");
                scoreValue = Float.parseFloat(scoreValueString);
            } catch (Exception e) {
                LOGE(TAG, "scoreValue=" + scoreValueString, e);
            }
        }

        // Zero counts as no entry, like empty or unparsable text: the stored score is cleared and
        // the result becomes 1, replacing any 4 set above.
        if (scoreValue != null && scoreValue != 0) {
            workoutScoreDetail.setScoreValue(scoreValue);
        } else {
            // 1: nothing entered
            workoutScoreDetail.setScoreValue(null);
            scoreInputResult = 1;
        }

        LOGD(TAG, "scoreValue=" + workoutScoreDetail.getScoreValue());

        return scoreInputResult;
    }

    @Override
    public void showError() {
        // Only code 1 marks the field; codes 0 and 4 leave it clear. The single-space error marks
        // the field without a message of its own.
        if (scoreInputResult == 1) {
            viewDataBinding.score.scoreValue.setError(" ");
            viewDataBinding.errorMessage.setHelperText(getContext().getString(R.string.error_input_empty));
        }
    }
}
