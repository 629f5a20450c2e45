/*
 * Gives typed access to the frame and comment text of the viewholder_workout_bucket_comment layout
 * and supplies the static factories that inflate that layout or bind to an inflated copy. Each
 * factory ends in inflateInternal or bind with R.layout.viewholder_workout_bucket_comment, and the
 * short overloads use DataBindingUtil's default component. The subclass fills both fields once.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

/**
 * Base class for layout files of {@link ViewholderWorkoutBucketCommentBindingImpl}.
 */
public abstract class ViewholderWorkoutBucketCommentBinding extends ViewDataBinding {
  /**
   * The root FrameLayout; the subclass takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Found by the workout_bucket_comment id; its text is set by callers, because this binding
   * writes nothing to it.
   */
  @NonNull
  public final TextView workoutBucketComment;

  protected ViewholderWorkoutBucketCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, TextView workoutBucketComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.workoutBucketComment = workoutBucketComment;
  }

  @NonNull
  public static ViewholderWorkoutBucketCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the call then inflates without a parent, and attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the binding adapters.
   */
  @Deprecated
  @NonNull
  public static ViewholderWorkoutBucketCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewholderWorkoutBucketCommentBinding)ViewDataBinding.<ViewholderWorkoutBucketCommentBinding>inflateInternal(inflater, R.layout.viewholder_workout_bucket_comment, root, attachToRoot, component));
  }

  @NonNull
  public static ViewholderWorkoutBucketCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view whose root layout_ attributes are not applied until a container adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the binding adapters.
   */
  @Deprecated
  @NonNull
  public static ViewholderWorkoutBucketCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ViewholderWorkoutBucketCommentBinding)ViewDataBinding.<ViewholderWorkoutBucketCommentBinding>inflateInternal(inflater, R.layout.viewholder_workout_bucket_comment, null, false, component));
  }

  public static ViewholderWorkoutBucketCommentBinding bind(@NonNull View view) {
    // view should be the root of an inflated comment layout, since the lookup uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the binding adapters.
   */
  @Deprecated
  public static ViewholderWorkoutBucketCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderWorkoutBucketCommentBinding)bind(component, view, R.layout.viewholder_workout_bucket_comment);
  }
}
