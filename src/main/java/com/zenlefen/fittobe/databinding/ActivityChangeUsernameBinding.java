/*
 * Abstract binding for the username change layout, with two text inputs and a toolbar and no
 * bindable variables. The non-deprecated factories fill in DataBindingUtil's default component and
 * delegate to deprecated overloads. Those overloads inflate the layout or bind an existing view,
 * and return the binding created for that layout id.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Binding for activity_change_username: the new e-mail and the password that confirms it.
 */
public abstract class ActivityChangeUsernameBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText emailInput;

  @NonNull
  public final MaterialEditText passwordInput;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityChangeUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText emailInput,
      MaterialEditText passwordInput,
      Toolbar toolbar) {
    // Base class setup runs first. The views are assigned afterwards into final fields and never
    // change.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChangeUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeUsernameBinding>inflateInternal(inflater, R.layout.activity_change_username, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are dropped and the view is left unattached.
    return ViewDataBinding.<ActivityChangeUsernameBinding>inflateInternal(inflater, R.layout.activity_change_username, null, false, component);
  }

  public static ActivityChangeUsernameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeUsernameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_change_username.
    return (ActivityChangeUsernameBinding)bind(component, view, R.layout.activity_change_username);
  }
}
