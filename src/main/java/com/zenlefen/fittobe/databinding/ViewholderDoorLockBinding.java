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

/**
 * Abstract binding for viewholder_door_lock, one door row of the open-door dialog. The root
 * container is selected to highlight the chosen door.
 */
public abstract class ViewholderDoorLockBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView doorLockName;

  /**
   * Parameters are in field-name order; the subclass picks each view from its bindings array by
   * slot.
   */
  protected ViewholderDoorLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView doorLockName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.doorLockName = doorLockName;
  }

  @NonNull
  public static ViewholderDoorLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderDoorLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderDoorLockBinding>inflateInternal(inflater, R.layout.viewholder_door_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderDoorLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderDoorLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderDoorLockBinding>inflateInternal(inflater, R.layout.viewholder_door_lock, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of viewholder_door_lock.
   */
  @NonNull
  public static ViewholderDoorLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderDoorLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderDoorLockBinding)bind(component, view, R.layout.viewholder_door_lock);
  }
}
