/*
 * Typed handle for one movement row: seven views exposed as final fields, plus a bindable movement
 * name whose setter a subclass must supply. Every static inflate and bind overload resolves to the
 * view_fms_movement layout, and the shorter overloads fill in the default binding component.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public abstract class ViewFmsMovementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView comment;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView fmsMovementName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView leftScore;

  @NonNull
  public final TextView rightScore;

  @NonNull
  public final TextView totalScore;

  /**
   * Holds the name last passed to setMovementName and is returned by getMovementName. It is null
   * until a name is set.
   */
  @Bindable
  protected String mMovementName;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the view arguments
   * are stored exactly as given.
   */
  protected ViewFmsMovementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView comment, RelativeLayout container, TextView fmsMovementName, ImageView image,
      TextView leftScore, TextView rightScore, TextView totalScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.container = container;
    this.fmsMovementName = fmsMovementName;
    this.image = image;
    this.leftScore = leftScore;
    this.rightScore = rightScore;
    this.totalScore = totalScore;
  }

  public abstract void setMovementName(@Nullable String movementName);

  @Nullable
  public String getMovementName() {
    return mMovementName;
  }

  @NonNull
  public static ViewFmsMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFmsMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFmsMovementBinding>inflateInternal(inflater, R.layout.view_fms_movement, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFmsMovementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFmsMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned view tree is detached.
    return ViewDataBinding.<ViewFmsMovementBinding>inflateInternal(inflater, R.layout.view_fms_movement, null, false, component);
  }

  public static ViewFmsMovementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFmsMovementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_fms_movement.
    return (ViewFmsMovementBinding)bind(component, view, R.layout.view_fms_movement);
  }
}
