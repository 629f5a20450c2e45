/*
 * Declares the typed handle to the views of the viewholder_workout_score_time layout: five
 * MaterialEditText fields and two TextViews. The MaterialEditText fields hold an error message and
 * the minute and second inputs and units. The static inflate and bind methods pass that layout id
 * to ViewDataBinding, and the constructor only stores the views a subclass supplies.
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

public abstract class ViewholderWorkoutScoreTimeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText errorMessage;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final MaterialEditText timeMinInput;

  @NonNull
  public final MaterialEditText timeMinUnit;

  @NonNull
  public final MaterialEditText timeSecInput;

  @NonNull
  public final MaterialEditText timeSecUnit;

  protected ViewholderWorkoutScoreTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialEditText errorMessage, TextView textView55, TextView timeLabel,
      MaterialEditText timeMinInput, MaterialEditText timeMinUnit, MaterialEditText timeSecInput,
      MaterialEditText timeSecUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.textView55 = textView55;
    this.timeLabel = timeLabel;
    this.timeMinInput = timeMinInput;
    this.timeMinUnit = timeMinUnit;
    this.timeSecInput = timeSecInput;
    this.timeSecUnit = timeSecUnit;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewholderWorkoutScoreTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument inflate delegates here with an explicit component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ViewholderWorkoutScoreTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderWorkoutScoreTimeBinding>inflateInternal(inflater, R.layout.viewholder_workout_score_time, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderWorkoutScoreTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so the caller places getRoot()
   * itself.
   */
  @NonNull
  @Deprecated
  public static ViewholderWorkoutScoreTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderWorkoutScoreTimeBinding>inflateInternal(inflater, R.layout.viewholder_workout_score_time, null, false, component);
  }

  /**
   * Wraps a view already inflated from viewholder_workout_score_time, using the default component.
   */
  public static ViewholderWorkoutScoreTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderWorkoutScoreTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding returned for this layout id to this type.
    return (ViewholderWorkoutScoreTimeBinding)bind(component, view, R.layout.viewholder_workout_score_time);
  }
}
