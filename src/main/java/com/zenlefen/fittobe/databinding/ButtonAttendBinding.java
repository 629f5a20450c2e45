package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

/**
 * Binding for R.layout.button_attend, the floating attendance button of the schedule tab.
 * The root button has no id, so there is no view field; callers use getRoot().
 */
public abstract class ButtonAttendBinding extends ViewDataBinding {
  protected ButtonAttendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ButtonAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonAttendBinding>inflateInternal(inflater, R.layout.button_attend, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonAttendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ButtonAttendBinding>inflateInternal(inflater, R.layout.button_attend, null, false, component);
  }

  /**
   * The view must be the root of a button_attend layout, or the cast of the returned binding fails.
   */
  public static ButtonAttendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonAttendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ButtonAttendBinding)bind(component, view, R.layout.button_attend);
  }
}
