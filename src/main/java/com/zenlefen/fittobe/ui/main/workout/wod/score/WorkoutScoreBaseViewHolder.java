/*
 * Base for score-entry rows: onBindItemView stores the bound detail and then calls the subclass's
 * onBind. Callers then use applyScore, showError and the first and last edit fields on that stored
 * detail.
 */
package com.zenlefen.fittobe.ui.main.workout.wod.score;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.network.model.WorkoutScoreDetail;
import com.zenlefen.fittobe.ui.adapter.base.BaseRecyclerViewHolder;
import com.zenlefen.fittobe.util.UIUtils;

public abstract class WorkoutScoreBaseViewHolder<T extends ViewDataBinding> extends BaseRecyclerViewHolder<T, WorkoutScoreDetail> {
  protected WorkoutScoreDetail workoutScoreDetail;
  /**
   * Result code of the last applyScore; 0 is the default, which reports nothing.
   */
  protected int scoreInputResult = 0;

  protected WorkoutScoreBaseViewHolder(ViewGroup parent, int layoutId) {
    super(parent, layoutId);
    UIUtils.setHideKeyboardOnTouch(viewDataBinding.getRoot());
  }

  /**
   * CallSuper keeps workoutScoreDetail assigned before onBind runs, and applyScore and showError
   * in subclasses write to and read that field.
   */
  @CallSuper
  @Override
  public void onBindItemView(WorkoutScoreDetail model) {
    workoutScoreDetail = model;
    onBind(model);
  }

  public abstract void onBind(WorkoutScoreDetail model);

  public View getRoot() {
    return viewDataBinding.getRoot();
  }

  public abstract EditText getFirstEditView();

  public abstract EditText getLastEditView();

  /**
   * Default for rows without input: reports 0 and leaves the detail unchanged.
   */
  public int applyScore() {
    return 0;
  }

  public void showError() {
  }
}
