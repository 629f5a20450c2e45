/*
 * Exposes the title, the movement-bucket list and the root of the viewholder_workout_bucket_class
 * layout as final fields, plus static factories that either inflate that layout or attach to a
 * view already inflated from it. Every factory resolves to inflateInternal or bind with
 * R.layout.viewholder_workout_bucket_class, and the overloads without a component use
 * DataBindingUtil's default one. The subclass sets the fields once at construction.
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

/**
 * Base class for layout files of {@link ViewholderWorkoutBucketClassBindingImpl}.
 */
public abstract class ViewholderWorkoutBucketClassBinding extends ViewDataBinding {
  /**
   * Filled from the view with id movement_buckets; callers set its adapter and layout manager
   * themselves, since this binding assigns neither.
   */
  @NonNull
  public final RecyclerView movementBuckets;

  @NonNull
  public final LinearLayout workoutBucketLayout;

  @NonNull
  public final TextView workoutBucketTitle;

  /**
   * Parameters arrive in field order, not array order: the subclass passes slot 2 as
   * movementBuckets, slot 0 as the root and slot 1 as the title.
   */
  protected ViewholderWorkoutBucketClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView movementBuckets, LinearLayout workoutBucketLayout,
      TextView workoutBucketTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.movementBuckets = movementBuckets;
    this.workoutBucketLayout = workoutBucketLayout;
    this.workoutBucketTitle = workoutBucketTitle;
  }

  @NonNull
  public static ViewholderWorkoutBucketClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the view takes root's layout parameters but is
    // left for the caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the binding adapters.
   */
  @Deprecated
  @NonNull
  public static ViewholderWorkoutBucketClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewholderWorkoutBucketClassBinding)ViewDataBinding.<ViewholderWorkoutBucketClassBinding>inflateInternal(inflater, R.layout.viewholder_workout_bucket_class, root, attachToRoot, component));
  }

  @NonNull
  public static ViewholderWorkoutBucketClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the view is returned detached with no
    // parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the binding adapters.
   */
  @Deprecated
  @NonNull
  public static ViewholderWorkoutBucketClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ViewholderWorkoutBucketClassBinding)ViewDataBinding.<ViewholderWorkoutBucketClassBinding>inflateInternal(inflater, R.layout.viewholder_workout_bucket_class, null, false, component));
  }

  public static ViewholderWorkoutBucketClassBinding bind(@NonNull View view) {
    // Binds to an existing root of the class layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the binding adapters.
   */
  @Deprecated
  public static ViewholderWorkoutBucketClassBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderWorkoutBucketClassBinding)bind(component, view, R.layout.viewholder_workout_bucket_class);
  }
}
