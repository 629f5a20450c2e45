/*
 * Declares the typed handle to the viewholder_workout_score_title layout, whose only exposed view
 * is the titleLabel TextView. The static inflate and bind methods hand that layout id to
 * ViewDataBinding and return this type.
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

public abstract class ViewholderWorkoutScoreTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleLabel;

  protected ViewholderWorkoutScoreTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = titleLabel;
  }

  /**
   * Uses the default component from DataBindingUtil. attachToRoot decides whether root receives
   * the new view or only lends its layout parameters.
   */
  @NonNull
  public static ViewholderWorkoutScoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderWorkoutScoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderWorkoutScoreTitleBinding>inflateInternal(inflater, R.layout.viewholder_workout_score_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places getRoot() itself.
   */
  @NonNull
  public static ViewholderWorkoutScoreTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderWorkoutScoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderWorkoutScoreTitleBinding>inflateInternal(inflater, R.layout.viewholder_workout_score_title, null, false, component);
  }

  /**
   * Wraps a view already inflated from viewholder_workout_score_title, using the default
   * component.
   */
  public static ViewholderWorkoutScoreTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderWorkoutScoreTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding returned for this layout id to this type.
    return (ViewholderWorkoutScoreTitleBinding)bind(component, view, R.layout.viewholder_workout_score_title);
  }
}
