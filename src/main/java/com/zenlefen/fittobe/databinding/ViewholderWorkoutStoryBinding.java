/*
 * Declares the typed handle to the viewholder_workout_story layout. It holds nested bindings for
 * an image slider and a share row, two Space margins, top and bottom message TextViews, the
 * LinearLayout container, and a ViewStubProxy for a top view inflated on demand. Callers obtain an
 * instance through the static inflate and bind methods, which pass the layout id to
 * ViewDataBinding. The constructor only stores what a subclass hands it.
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
import androidx.databinding.ViewStubProxy;
import androidx.legacy.widget.Space;

import com.zenlefen.fittobe.R;

public abstract class ViewholderWorkoutStoryBinding extends ViewDataBinding {
  @NonNull
  public final ViewImageSliderBinding imageSlider;

  @NonNull
  public final Space imageSliderTopMargin;

  @NonNull
  public final Space noProfileMargin;

  @NonNull
  public final ViewSnsShareBinding viewSnsShare;

  @NonNull
  public final TextView workoutBottomMessage;

  @NonNull
  public final LinearLayout workoutStoryContainer;

  @NonNull
  public final TextView workoutTopMessage;

  /**
   * Wraps a ViewStub whose view and binding exist only after the stub is inflated, so check
   * isInflated() or getBinding() before use.
   */
  @NonNull
  public final ViewStubProxy workoutTopView;

  protected ViewholderWorkoutStoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewImageSliderBinding imageSlider, Space imageSliderTopMargin,
      Space noProfileMargin, ViewSnsShareBinding viewSnsShare, TextView workoutBottomMessage,
      LinearLayout workoutStoryContainer, TextView workoutTopMessage, ViewStubProxy workoutTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlider = imageSlider;
    this.imageSliderTopMargin = imageSliderTopMargin;
    this.noProfileMargin = noProfileMargin;
    this.viewSnsShare = viewSnsShare;
    this.workoutBottomMessage = workoutBottomMessage;
    this.workoutStoryContainer = workoutStoryContainer;
    this.workoutTopMessage = workoutTopMessage;
    this.workoutTopView = workoutTopView;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewholderWorkoutStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderWorkoutStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderWorkoutStoryBinding>inflateInternal(inflater, R.layout.viewholder_workout_story, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static ViewholderWorkoutStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderWorkoutStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderWorkoutStoryBinding>inflateInternal(inflater, R.layout.viewholder_workout_story, null, false, component);
  }

  /**
   * Wraps a view already inflated from viewholder_workout_story, using the default component.
   */
  public static ViewholderWorkoutStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderWorkoutStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for this layout id to this type.
    return (ViewholderWorkoutStoryBinding)bind(component, view, R.layout.viewholder_workout_story);
  }
}
