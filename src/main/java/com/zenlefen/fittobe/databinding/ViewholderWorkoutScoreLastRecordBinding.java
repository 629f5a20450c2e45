/*
 * Declares the typed handle to the views of the viewholder_workout_score_last_record layout: two
 * nested ViewWodScoreEdittextBinding handles, two MaterialEditText error fields, two TextViews and
 * a Spinner, all set once in the constructor. Callers get an instance from the static inflate or
 * bind methods, which pass the layout id to ViewDataBinding, while
 * ViewholderWorkoutScoreLastRecordBindingImpl finds the views and hands them to the constructor.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class ViewholderWorkoutScoreLastRecordBinding extends ViewDataBinding {
  @NonNull
  public final ViewWodScoreEdittextBinding cycle;

  @NonNull
  public final MaterialEditText errorMessageBottom;

  @NonNull
  public final MaterialEditText errorMessageTop;

  @NonNull
  public final TextView label;

  @NonNull
  public final Spinner movementSpinner;

  @NonNull
  public final ViewWodScoreEdittextBinding score;

  @NonNull
  public final TextView textView3;

  protected ViewholderWorkoutScoreLastRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewWodScoreEdittextBinding cycle,
      MaterialEditText errorMessageBottom, MaterialEditText errorMessageTop, TextView label,
      Spinner movementSpinner, ViewWodScoreEdittextBinding score, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cycle = cycle;
    this.errorMessageBottom = errorMessageBottom;
    this.errorMessageTop = errorMessageTop;
    this.label = label;
    this.movementSpinner = movementSpinner;
    this.score = score;
    this.textView3 = textView3;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the new tree is added
   * to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ViewholderWorkoutScoreLastRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderWorkoutScoreLastRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderWorkoutScoreLastRecordBinding>inflateInternal(inflater, R.layout.viewholder_workout_score_last_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static ViewholderWorkoutScoreLastRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderWorkoutScoreLastRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderWorkoutScoreLastRecordBinding>inflateInternal(inflater, R.layout.viewholder_workout_score_last_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from viewholder_workout_score_last_record, using the default
   * component from DataBindingUtil.
   */
  public static ViewholderWorkoutScoreLastRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderWorkoutScoreLastRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding returned for this layout id to this type.
    return (ViewholderWorkoutScoreLastRecordBinding)bind(component, view, R.layout.viewholder_workout_score_last_record);
  }
}
