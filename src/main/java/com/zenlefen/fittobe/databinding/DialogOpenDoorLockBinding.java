/*
 * Gives typed access to the list and two buttons of the dialog_open_door_lock layout and the ways
 * to obtain that binding. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id, and the bind overloads wrap a view that was already inflated. A component left out
 * is replaced by DataBindingUtil's default. A subclass supplies the views once through the
 * protected constructor, and the fields stay final afterwards.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.R;

/**
 * Binding for R.layout.dialog_open_door_lock: the list of doors, with open and cancel buttons.
 */
public abstract class DialogOpenDoorLockBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button openDoorBtn;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Parameters are in alphabetical order of field name; DialogOpenDoorLockBindingImpl passes 0
   * observable fields.
   */
  protected DialogOpenDoorLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, Button openDoorBtn, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.openDoorBtn = openDoorBtn;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static DialogOpenDoorLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenDoorLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenDoorLockBinding>inflateInternal(inflater, R.layout.dialog_open_door_lock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenDoorLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenDoorLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root and its layout_
    // attributes are not applied to any parent.
    return ViewDataBinding.<DialogOpenDoorLockBinding>inflateInternal(inflater, R.layout.dialog_open_door_lock, null, false, component);
  }

  /**
   * The view must be the root of a dialog_open_door_lock layout, or the cast of the returned binding fails.
   */
  public static DialogOpenDoorLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenDoorLockBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a binding for this layout id on the view, and the cast narrows
    // it to this type.
    return (DialogOpenDoorLockBinding)bind(component, view, R.layout.dialog_open_door_lock);
  }
}
