/*
 * Holds typed handles to four views of the viewholder_workout_bucket layout and the static entry
 * points that produce them, either by inflating that layout or by binding an already inflated
 * view. Every inflate and bind path ends in the library's inflateInternal or bind call with
 * R.layout.viewholder_workout_bucket. The overloads without a component argument pass
 * DataBindingUtil's default component, which may be null. The four final fields are filled once by
 * the subclass constructor and never change afterward.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Base class for layout files of {@link ViewholderWorkoutBucketBindingImpl}.
 */
public abstract class ViewholderWorkoutBucketBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexboxReps;

  /**
   * This is the layout's root view: the subclass fills it from slot 0 of its bindings array, not
   * from an id lookup.
   */
  @NonNull
  public final LinearLayout workoutBucketLayout;

  @NonNull
  public final RecyclerView workoutBucketRecyclerView;

  @NonNull
  public final TextView workoutBucketTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the workout-bucket
   * subclass passes 0.
   */
  protected ViewholderWorkoutBucketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout flexboxReps, LinearLayout workoutBucketLayout,
      RecyclerView workoutBucketRecyclerView, TextView workoutBucketTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexboxReps = flexboxReps;
    this.workoutBucketLayout = workoutBucketLayout;
    this.workoutBucketRecyclerView = workoutBucketRecyclerView;
    this.workoutBucketTitle = workoutBucketTitle;
  }

  @NonNull
  public static ViewholderWorkoutBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new view is added to root, and when false
    // root only supplies layout parameters for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the binding adapters.
   */
  @Deprecated
  @NonNull
  public static ViewholderWorkoutBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewholderWorkoutBucketBinding)ViewDataBinding.<ViewholderWorkoutBucketBinding>inflateInternal(inflater, R.layout.viewholder_workout_bucket, root, attachToRoot, component));
  }

  @NonNull
  public static ViewholderWorkoutBucketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root element's layout_ attributes are not turned into layout
    // parameters until a container adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the binding adapters.
   */
  @Deprecated
  @NonNull
  public static ViewholderWorkoutBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ViewholderWorkoutBucketBinding)ViewDataBinding.<ViewholderWorkoutBucketBinding>inflateInternal(inflater, R.layout.viewholder_workout_bucket, null, false, component));
  }

  public static ViewholderWorkoutBucketBinding bind(@NonNull View view) {
    // The view should be the root of an inflated viewholder_workout_bucket layout, because the
    // lookup is made against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the binding adapters.
   */
  @Deprecated
  public static ViewholderWorkoutBucketBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderWorkoutBucketBinding)bind(component, view, R.layout.viewholder_workout_bucket);
  }
}
