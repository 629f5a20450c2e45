/*
 * Holds typed references to the button, the two text views, title and desc, and the image of the
 * activity_complete_home_training layout, plus the static factories that create this binding. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_complete_home_training, and bind attaches to a view that already has that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public abstract class ActivityCompleteHomeTrainingBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Title and desc are both TextView parameters, so passing them in the wrong order would compile
   * and silently swap the two fields.
   */
  protected ActivityCompleteHomeTrainingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, TextView desc, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.desc = desc;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ActivityCompleteHomeTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteHomeTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleteHomeTrainingBinding>inflateInternal(inflater, R.layout.activity_complete_home_training, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteHomeTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompleteHomeTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompleteHomeTrainingBinding>inflateInternal(inflater, R.layout.activity_complete_home_training, null, false, component);
  }

  public static ActivityCompleteHomeTrainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteHomeTrainingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, which is typed as a general ViewDataBinding.
    return (ActivityCompleteHomeTrainingBinding)bind(component, view, R.layout.activity_complete_home_training);
  }
}
