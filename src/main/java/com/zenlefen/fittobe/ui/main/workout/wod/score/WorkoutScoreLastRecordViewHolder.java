/*
 * Score row that records a cycle count and a score for one movement chosen from a spinner. onBind
 * fills both fields, loads the movement names, preselects the saved movement and applies the
 * disabled state. The spinner listener sets the score unit and input type and hides the score for
 * movement id 0. applyScore writes the fields back into the stored detail and returns a code.
 * showError reads that code, so it only makes sense after applyScore; typing into either field
 * clears its error.
 */
package com.zenlefen.fittobe.ui.main.workout.wod.score;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.annotation.CallSuper;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ViewholderWorkoutScoreLastRecordBinding;
import com.zenlefen.fittobe.helper.TextHelper;
import com.zenlefen.fittobe.network.model.MovementBucket;
import com.zenlefen.fittobe.network.model.WorkoutScoreDetail;
import com.zenlefen.fittobe.ui.main.workout.wod.WodHelper;
import com.zenlefen.fittobe.ui.main.workout.wod.WodPattern;
import com.zenlefen.fittobe.util.DecimalDigitsInputFilter;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.widget.FSpinnerAdapter;

import io.reactivex.Observable;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class WorkoutScoreLastRecordViewHolder extends WorkoutScoreBaseViewHolder<ViewholderWorkoutScoreLastRecordBinding> {
  public static final int LAYOUT_ID = R.layout.viewholder_workout_score_last_record;
  public static final String TAG = LogUtils.makeTag(WorkoutScoreLastRecordViewHolder.class);
  /**
   * Lets the first spinner callback after a bind keep the bound score, while later selections
   * clear it; onBind resets it to true.
   */
  private boolean isFirstCalled = true;

  public WorkoutScoreLastRecordViewHolder(ViewGroup parent) {
    super(parent, R.layout.viewholder_workout_score_last_record);

    // Typing in the cycle field clears both its inline error and the top helper message set by
    // showError.
    viewDataBinding.cycle.scoreValue.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        viewDataBinding.cycle.scoreValue.setError(null);
        viewDataBinding.errorMessageTop.setHelperText(null);
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    });
    viewDataBinding.score.scoreValue.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        viewDataBinding.score.scoreValue.setError(null);
        viewDataBinding.errorMessageBottom.setHelperText(null);
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    });
    // The keyboard's Next action on the cycle field moves focus to the score field instead of
    // using the default traversal.
    viewDataBinding.cycle.scoreValue.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    viewDataBinding.cycle.scoreValue.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_NEXT) {
        viewDataBinding.score.scoreValue.requestFocus();
        return true;
      }
      return false;
    });
  }

  @CallSuper
  @Override
  public void onBind(WorkoutScoreDetail workoutScore) {
    viewDataBinding.score.scoreValue.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 1, true), TextHelper.EMOJI_FILTERS});
    // Reset here so the selection callback caused by this bind does not wipe the score that is set
    // just below.
    isFirstCalled = true;
    viewDataBinding.label.setText(workoutScore.getLabel());
    if (workoutScore.getCycleValue() != null) {
      viewDataBinding.cycle.scoreValue.setText(String.valueOf(workoutScore.getCycleValue()));
    } else {
      viewDataBinding.cycle.scoreValue.setText("");
    }
    viewDataBinding.cycle.scoreUnit.setText(workoutScore.getCycleUnit());
    if (workoutScore.getScoreValue() != null) {
      viewDataBinding.score.scoreValue.setText(WodHelper.getTraitDisplayValue(workoutScore.getScoreValue()));
    } else {
      viewDataBinding.score.scoreValue.setText("");
    }
    // Names are built in the order of getMovementBuckets, so spinner position i matches bucket i
    // in the listener below.
    final List<CharSequence> movementNames = Observable.fromIterable(workoutScore.getMovementBuckets())
        .map(movementBucket -> movementBucket.getMovement().getName().subSequence(0, movementBucket.getMovement().getName().length())).toList().blockingGet();
    viewDataBinding.movementSpinner.setAdapter(new FSpinnerAdapter(getContext(), movementNames, viewDataBinding.movementSpinner));
    viewDataBinding.movementSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        MovementBucket movementBucket = workoutScore.getMovementBuckets().get(i);
        String scoreUnit = getLastMovementTraitUnit(movementBucket);
        viewDataBinding.score.scoreUnit.setText(getLastMovementTraitUnit(movementBucket));
        viewDataBinding.score.scoreValue.setInputType(WodHelper.getTraitInputType(getContext().getResources(), scoreUnit));
        // A movement whose id is 0 counts as rest. INVISIBLE hides the score value and unit but
        // keeps their space, and applyScore detects rest from this visibility.
        boolean resting = movementBucket.getMovement().getId().equals(0L);
        viewDataBinding.score.scoreValue.setVisibility(resting ? View.INVISIBLE : View.VISIBLE);
        viewDataBinding.score.scoreUnit.setVisibility(!resting ? View.VISIBLE : View.INVISIBLE);
        viewDataBinding.errorMessageBottom.setHelperText(null);
        // For example, binding with score 50 keeps 50 on the first callback; if the user then
        // picks another movement, the field is emptied because the old value belongs to a
        // different unit.
        if (!isFirstCalled) {
          viewDataBinding.score.scoreValue.setText("");
        } else {
          isFirstCalled = false;
        }

      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });
    // Preselects the saved movement by id; if the id is null or not found, the spinner stays at
    // its default position.
    Long movementId = workoutScore.getMovementId();
    if (movementId != null) {
      for (int i = 0; i < workoutScore.getMovementBuckets().size(); i++) {
        if (movementId.equals(workoutScore.getMovementBuckets().get(i).getMovement().getId())) {
          viewDataBinding.movementSpinner.setSelection(i);
          break;
        }
      }
    }
    // Disabled details still show their values, but neither field can take focus and the spinner
    // cannot be changed.
    boolean enable = !workoutScore.isDisable();
    viewDataBinding.cycle.scoreValue.setFocusable(enable);
    viewDataBinding.cycle.scoreValue.setFocusableInTouchMode(enable);
    viewDataBinding.movementSpinner.setEnabled(enable);
    viewDataBinding.score.scoreValue.setFocusable(enable);
    viewDataBinding.score.scoreValue.setFocusableInTouchMode(enable);
  }

  @Override
  public int applyScore() {
    // Cleared first so a code left over from an earlier call never carries over.
    scoreInputResult = 0;
    String s = viewDataBinding.cycle.scoreValue.getText().toString();
    Long cycleValue = null;
    // Empty, zero and unparseable input all leave the cycle null: "12" gives 12, "0" gives null,
    // and "1.5" fails parseLong, is logged and gives null.
    if (StringUtils.isNotEmpty(s)) {
      try {
        cycleValue = Long.parseLong(s);
        if (cycleValue == 0) {
          cycleValue = null;
        }
      } catch (Exception e) {
        LogUtils.LOGE(TAG, "cycleValue=" + s, e);
      }
    }
    workoutScoreDetail.setCycleValue(cycleValue);

    // The selected spinner position is looked up among the buckets whose comments are empty, and
    // that bucket's movement id and name are stored.
    final List<MovementBucket> movementBuckets = Observable.fromIterable(workoutScoreDetail.getMovementBuckets())
        .filter(movementBucket -> StringUtils.isEmpty(movementBucket.getComments())).toList().blockingGet();
    MovementBucket movementBucket = movementBuckets.get(viewDataBinding.movementSpinner.getSelectedItemPosition());
    workoutScoreDetail.setMovementId(movementBucket.getMovement().getId());
    workoutScoreDetail.setMovementName(movementBucket.getMovement().getName());

    workoutScoreDetail.setScoreUnit(viewDataBinding.score.scoreUnit.getText().toString());

    s = viewDataBinding.score.scoreValue.getText().toString();

    boolean isRest = viewDataBinding.score.scoreValue.getVisibility() != View.VISIBLE;
    // A rest movement stores 0 so the score counts as present; a typed zero below is treated as
    // missing instead.
    if (isRest) {
      // store a 0 to bypass require item.
      workoutScoreDetail.setScoreValue(0f);
    } else {
      Float scoreValue = null;
      // "42.5" gives 42.5, while "0" or "0.0" gives null, the same as an empty or unparseable
      // value.
      if (StringUtils.isNotEmpty(s)) {
        try {
          scoreValue = Float.parseFloat(s);
          if (scoreValue == 0) {
            scoreValue = null;
          }
        } catch (Exception e) {
          LogUtils.LOGE(TAG, "scoreValue=" + s, e);
        }
      }
      workoutScoreDetail.setScoreValue(scoreValue);
    }

    // Codes: 0 when both values are present, 1 when both are missing, and 3 when exactly one is
    // missing; cycle 5 with an empty score gives 3.
    if (workoutScoreDetail.getCycleValue() == null && workoutScoreDetail.getScoreValue() == null) {
      scoreInputResult = 1;
    } else if (workoutScoreDetail.getCycleValue() == null || workoutScoreDetail.getScoreValue() == null) {
      scoreInputResult = 3;
    }

    LogUtils.LOGD(TAG, "scoreValue=" + workoutScoreDetail.getScoreValue());
    return scoreInputResult;
  }

  @Override
  public void showError() {
    // Only one field is flagged per call, the cycle field first. When both are missing, the score
    // field is marked only after the cycle is filled in and applyScore runs again.
    if (scoreInputResult == 1 || scoreInputResult == 3) {
      if (workoutScoreDetail.getCycleValue() == null) {
        // A blank error text shows the error state on the field, while the readable message goes
        // into the helper text below it.
        viewDataBinding.cycle.scoreValue.setError(" ");
        viewDataBinding.errorMessageTop.setHelperText(getContext().getString(R.string.error_input_empty));
      } else if (workoutScoreDetail.getScoreValue() == null) {
        viewDataBinding.score.scoreValue.setError(" ");
        viewDataBinding.errorMessageBottom.setHelperText(getContext().getString(R.string.error_input_empty));
      }
    }
  }

  @Override
  public EditText getFirstEditView() {
    return viewDataBinding.cycle.scoreValue;
  }

  @Override
  public EditText getLastEditView() {
    return viewDataBinding.score.scoreValue;
  }

  /**
   * The unit comes from the first non-null trait in the order distance, calorie, rep, height,
   * incline, rpm, weight, time. A bucket with both reps and weight gets the rep unit, and one with
   * no traits falls back to NONE.
   */
  private String getLastMovementTraitUnit(MovementBucket movementBucket) {
    Object[] values = new Object[]{
        movementBucket.getDistanceValue(),
        movementBucket.getCalorieValue(),
        movementBucket.getRepValue(),
        movementBucket.getHeightValue(),
        movementBucket.getInclineValue(),
        movementBucket.getRpmValue(),
        movementBucket.getWeightValue(),
        movementBucket.getTimeValue()
    };

    WodPattern.ScoreType[] scoreTypes = new WodPattern.ScoreType[]{
        WodPattern.ScoreType.DISTANCE,
        WodPattern.ScoreType.CALORIE,
        WodPattern.ScoreType.REP,
        WodPattern.ScoreType.HEIGHT,
        WodPattern.ScoreType.INCLINE,
        WodPattern.ScoreType.RPM,
        WodPattern.ScoreType.WEIGHT,
        WodPattern.ScoreType.TIME
    };

    WodPattern.ScoreType scoreType = WodPattern.ScoreType.NONE;
    for (int i = 0; i < values.length; i++) {
      if (values[i] != null) {
        scoreType = scoreTypes[i];
        break;
      }
    }
    return WodHelper.getTraitUnit(getContext(), scoreType, movementBucket);
  }
}
