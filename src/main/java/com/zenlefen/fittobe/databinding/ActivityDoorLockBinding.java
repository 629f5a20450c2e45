/*
 * Declares the door lock screen's binding, which holds the layout's three floating action buttons
 * as final fields and offers static factories that either inflate R.layout.activity_door_lock or
 * bind an existing view. Overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones, which leave building the concrete binding to ViewDataBinding.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityDoorLockBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton attendBtn;

  @NonNull
  public final FloatingActionButton closeBtn;

  @NonNull
  public final FloatingActionButton openDoorBtn;

  /**
   * Subclasses pass in the three buttons already found in the view tree; the fields are final, so
   * they stay fixed for the binding's lifetime.
   */
  protected ActivityDoorLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton attendBtn, FloatingActionButton closeBtn,
      FloatingActionButton openDoorBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendBtn = attendBtn;
    this.closeBtn = closeBtn;
    this.openDoorBtn = openDoorBtn;
  }

  @NonNull
  public static ActivityDoorLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoorLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for it.
    return ViewDataBinding.<ActivityDoorLockBinding>inflateInternal(inflater, R.layout.activity_door_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoorLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoorLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityDoorLockBinding>inflateInternal(inflater, R.layout.activity_door_lock, null, false, component);
  }

  @NonNull
  public static ActivityDoorLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoorLockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding is for R.layout.activity_door_lock.
    return (ActivityDoorLockBinding)bind(component, view, R.layout.activity_door_lock);
  }
}
