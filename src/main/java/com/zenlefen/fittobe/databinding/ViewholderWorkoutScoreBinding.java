/*
 * Describes the viewholder_workout_score layout: a movement label, an error field and an included
 * score editor, each exposed as a final field. Static factories inflate that layout or bind to an
 * inflated view, always through inflateInternal or bind with R.layout.viewholder_workout_score,
 * using DataBindingUtil's default component when none is given. The subclass sets the fields once
 * at construction.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Base class for layout files of {@link ViewholderWorkoutScoreBindingImpl}.
 */
public abstract class ViewholderWorkoutScoreBinding extends ViewDataBinding {
  /**
   * A MaterialEditText found by the error_message id.
   */
  @NonNull
  public final MaterialEditText errorMessage;

  @NonNull
  public final TextView movementLabel;

  /**
   * The binding of the included view_wod_score_edittext layout rather than a plain view, so its
   * own views are reached through this object.
   */
  @NonNull
  public final ViewWodScoreEdittextBinding score;

  /**
   * The subclass passes 1 for _localFieldCount, reserving local field 0 for the included score
   * binding.
   */
  protected ViewholderWorkoutScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialEditText errorMessage, TextView movementLabel,
      ViewWodScoreEdittextBinding score) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.movementLabel = movementLabel;
    this.score = score;
  }

  @NonNull
  public static ViewholderWorkoutScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the binding adapters.
   */
  @Deprecated
  @NonNull
  public static ViewholderWorkoutScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewholderWorkoutScoreBinding)ViewDataBinding.<ViewholderWorkoutScoreBinding>inflateInternal(inflater, R.layout.viewholder_workout_score, root, attachToRoot, component));
  }

  @NonNull
  public static ViewholderWorkoutScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the binding adapters.
   */
  @Deprecated
  @NonNull
  public static ViewholderWorkoutScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ViewholderWorkoutScoreBinding)ViewDataBinding.<ViewholderWorkoutScoreBinding>inflateInternal(inflater, R.layout.viewholder_workout_score, null, false, component));
  }

  public static ViewholderWorkoutScoreBinding bind(@NonNull View view) {
    // Uses the default component; view should be the root of an inflated score layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the binding adapters.
   */
  @Deprecated
  public static ViewholderWorkoutScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderWorkoutScoreBinding)bind(component, view, R.layout.viewholder_workout_score);
  }
}
