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
 * Binding for R.layout.button_door_lock, the floating door-lock button of the schedule tab.
 * The root button has no id, so there is no view field; callers use getRoot().
 */
public abstract class ButtonDoorLockBinding extends ViewDataBinding {
  protected ButtonDoorLockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ButtonDoorLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonDoorLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonDoorLockBinding>inflateInternal(inflater, R.layout.button_door_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonDoorLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonDoorLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ButtonDoorLockBinding>inflateInternal(inflater, R.layout.button_door_lock, null, false, component);
  }

  /**
   * The view must be the root of a button_door_lock layout, or the cast of the returned binding fails.
   */
  public static ButtonDoorLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonDoorLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ButtonDoorLockBinding)bind(component, view, R.layout.button_door_lock);
  }
}
