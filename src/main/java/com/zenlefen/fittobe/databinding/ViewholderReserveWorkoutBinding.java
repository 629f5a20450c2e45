/*
 * Declares the typed handle for the reserve-workout row: three nested bindings for the image
 * slider, publisher view and share bar, two message TextViews and the story LinearLayout. Static
 * inflate overloads create viewholder_reserve_workout via ViewDataBinding.inflateInternal, and
 * bind overloads wrap an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public abstract class ViewholderReserveWorkoutBinding extends ViewDataBinding {
  /**
   * Included layouts are held as binding objects, not as plain views.
   */
  @NonNull
  public final ViewImageSliderBinding imageSlider;

  @NonNull
  public final ViewPublisherBinding publishView;

  @NonNull
  public final ViewSnsShareBinding viewSnsShare;

  @NonNull
  public final TextView workoutBottomMessage;

  @NonNull
  public final LinearLayout workoutStoryContainer;

  @NonNull
  public final TextView workoutTopMessage;

  /**
   * Receives the resolved views and nested bindings from the implementing subclass; the superclass
   * keeps the root and the observed-field count.
   */
  protected ViewholderReserveWorkoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewImageSliderBinding imageSlider, ViewPublisherBinding publishView,
      ViewSnsShareBinding viewSnsShare, TextView workoutBottomMessage,
      LinearLayout workoutStoryContainer, TextView workoutTopMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlider = imageSlider;
    this.publishView = publishView;
    this.viewSnsShare = viewSnsShare;
    this.workoutBottomMessage = workoutBottomMessage;
    this.workoutStoryContainer = workoutStoryContainer;
    this.workoutTopMessage = workoutTopMessage;
  }

  @NonNull
  public static ViewholderReserveWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderReserveWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return ViewDataBinding.<ViewholderReserveWorkoutBinding>inflateInternal(inflater, R.layout.viewholder_reserve_workout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderReserveWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderReserveWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached row with no parent layout parameters.
    return ViewDataBinding.<ViewholderReserveWorkoutBinding>inflateInternal(inflater, R.layout.viewholder_reserve_workout, null, false, component);
  }

  public static ViewholderReserveWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderReserveWorkoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from viewholder_reserve_workout.
    return (ViewholderReserveWorkoutBinding)bind(component, view, R.layout.viewholder_reserve_workout);
  }
}
