/*
 * Shows one time score as separate minute and second fields, converting between them and a total
 * in seconds. onBind splits the stored value into the two fields, styles the label and locks the
 * fields when the score is fixed or disabled. applyScore later reads the fields back, writes total
 * seconds into the bound detail and records a result code in scoreInputResult. showError reads
 * that stored code, so it must run after applyScore, and any edit in either field clears the marks
 * it set.
 */
package com.zenlefen.fittobe.ui.main.workout.wod.score;

import static com.zenlefen.fittobe.util.LogUtils.LOGD;
import static com.zenlefen.fittobe.util.LogUtils.LOGE;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ViewholderWorkoutScoreTimeBinding;
import com.zenlefen.fittobe.network.model.WorkoutScoreDetail;
import com.zenlefen.fittobe.util.LogUtils;

import org.apache.commons.lang3.StringUtils;

public class WorkoutScoreTimeViewHolder extends WorkoutScoreBaseViewHolder<ViewholderWorkoutScoreTimeBinding> {
    public static final int LAYOUT_ID = R.layout.viewholder_workout_score_time;
    public static final String TAG = LogUtils.makeTag(WorkoutScoreTimeViewHolder.class);

    /**
     * Label color and size are captured from the layout at construction, so a reused holder that
     * last showed a total time row can be restored to the normal look.
     */
    private final ColorStateList defaultLabelColors;
    private final float defaultLabelSize;

    public WorkoutScoreTimeViewHolder(final ViewGroup viewGroup) {
        super(viewGroup, LAYOUT_ID);
        defaultLabelColors = viewDataBinding.timeLabel.getTextColors();
        defaultLabelSize = viewDataBinding.timeLabel.getTextSize();

        // One watcher is shared by both fields, so typing in either one clears the error marks on
        // both and the helper text set by showError.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewDataBinding.timeSecInput.setError(null);
                viewDataBinding.timeMinInput.setError(null);
                viewDataBinding.errorMessage.setHelperText(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        viewDataBinding.timeMinInput.addTextChangedListener(textWatcher);
        viewDataBinding.timeSecInput.addTextChangedListener(textWatcher);

        viewDataBinding.timeMinInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // The minute field's Next action moves focus to the seconds field; any other action
        // returns false so the default handling still applies.
        viewDataBinding.timeMinInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                viewDataBinding.timeSecInput.requestFocus();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onBind(WorkoutScoreDetail workoutScoreDetail) {
        // A label equal to the localized total time string gets the accent color and a larger
        // size. Every other row is reset to the captured defaults, which is needed because holders
        // are reused.
        boolean isTotalTime = workoutScoreDetail.getLabel().equals(getContext().getString(R.string.total_time));
        if (isTotalTime) {
            viewDataBinding.timeLabel.setTextColor(getContext().getResources().getColor(R.color.accent_text));
            viewDataBinding.timeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.sp_16));
        } else {
            viewDataBinding.timeLabel.setTextColor(defaultLabelColors);
            viewDataBinding.timeLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultLabelSize);
        }
        viewDataBinding.timeLabel.setText(workoutScoreDetail.getLabel());

        Float timeValue;
        // A fixed value is shown only when the row is not disabled; otherwise the stored user
        // value is shown.
        if (workoutScoreDetail.getScoreFixedValue() != null && !workoutScoreDetail.isDisable()) {
            timeValue = workoutScoreDetail.getScoreFixedValue();
        } else {
            timeValue = workoutScoreDetail.getScoreValue();
        }

        // The value is split by integer division, e.g. 125.0 gives 2 minutes and 5 seconds; any
        // fractional part is dropped.
        if (timeValue != null) {
            viewDataBinding.timeMinInput.setText(String.valueOf(timeValue.intValue() / 60));
            viewDataBinding.timeSecInput.setText(String.valueOf(timeValue.intValue() % 60));
        } else {
            viewDataBinding.timeMinInput.setText("");
            viewDataBinding.timeSecInput.setText("");
        }

        // The fields take focus only when there is no fixed value and the row is not disabled.
        boolean isEnabled = workoutScoreDetail.getScoreFixedValue() == null && !workoutScoreDetail.isDisable();
        viewDataBinding.timeMinInput.setFocusable(isEnabled);
        viewDataBinding.timeSecInput.setFocusable(isEnabled);
        viewDataBinding.timeMinInput.setFocusableInTouchMode(isEnabled);
        viewDataBinding.timeSecInput.setFocusableInTouchMode(isEnabled);
    }

    @Override
    public EditText getFirstEditView() {
        return viewDataBinding.timeMinInput;
    }

    @Override
    public EditText getLastEditView() {
        return viewDataBinding.timeSecInput;
    }

    @Override
    public int applyScore() {
        // 4 when the score is fixed, otherwise 0
        scoreInputResult = 0;
        if (workoutScoreDetail.getScoreFixedValue() != null) {
            scoreInputResult = 4;
        }

        // A parse failure is logged and leaves the part null, so it counts the same as an empty
        // field; an entered zero is also turned into null.
        Integer timeMin = null;
        String timeMinValue = viewDataBinding.timeMinInput.getText().toString();
        if (StringUtils.isNotEmpty(timeMinValue)) {
            try {
                timeMin = Integer.parseInt(timeMinValue);
                if (timeMin == 0) {
                    timeMin = null;
                }
            } catch (Exception e) {
                LOGE(TAG, "timeMin=" + timeMinValue, e);
            }
        }

        Integer timeSec = null;
        String timeSecValue = viewDataBinding.timeSecInput.getText().toString();
        if (StringUtils.isNotEmpty(timeSecValue)) {
            try {
                timeSec = Integer.parseInt(timeSecValue);
                if (timeSec == 0) {
                    timeSec = null;
                }
            } catch (Exception e) {
                LOGE(TAG, "timeSec=" + timeSecValue, e);
            }
        }

        // With both parts null the stored score is cleared and 1 is returned at once, replacing
        // any 4 set above. When seconds exceed 59 the result is 2 and the stored value is left as
        // it was.
        if (timeMin == null && timeSec == null) {
            // 1: nothing entered
            workoutScoreDetail.setScoreValue(null);
            scoreInputResult = 1;
            return scoreInputResult;
        } else if (timeSec != null && timeSec > 59) {
            // 2: seconds out of range
            scoreInputResult = 2;
        } else {
            // Reached when at least one part is nonzero and seconds are at most 59; e.g. minutes
            // "2" and seconds "5" store 125, and minutes "0" with seconds "30" store 30.
            float score = 0;
            if (timeMin != null) {
                score = timeMin * 60;
            }

            if (timeSec != null) {
                score += timeSec;
            }

            workoutScoreDetail.setScoreValue(score);
        }
        LOGD(TAG, "scoreValue=" + workoutScoreDetail.getScoreValue());

        return scoreInputResult;
    }

    @Override
    public void showError() {
        // Reads the code left by the last applyScore; codes 0 and 4 show nothing. A single-space
        // error marks a field without a message of its own, leaving the text to the helper line.
        switch (scoreInputResult) {
            case 1:
                viewDataBinding.timeMinInput.setError(" ");
                viewDataBinding.timeSecInput.setError(" ");
                viewDataBinding.errorMessage.setHelperText(getContext().getString(R.string.error_input_empty));
                break;
            case 2:
                viewDataBinding.timeSecInput.setError(" ");
                viewDataBinding.errorMessage.setHelperText(getContext().getString(R.string.within_60_seconds));
                break;
        }
    }
}
