/*
 * Abstract binding for the password change layout, exposing three text inputs and a toolbar as
 * public fields, with no bindable variables. Each non-deprecated factory passes DataBindingUtil's
 * default component to a deprecated overload. That overload inflates the layout or binds an
 * existing view, and returns the binding created for that layout id.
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
 * Binding for activity_change_password: the current password and the new password typed
 * twice.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText newPasswordInput;

  @NonNull
  public final MaterialEditText newPasswordVerificationInput;

  @NonNull
  public final MaterialEditText passwordInput;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText newPasswordInput,
      MaterialEditText newPasswordVerificationInput,
      MaterialEditText passwordInput,
      Toolbar toolbar) {
    // The local field count is passed to the base class first. The implementation in this package
    // passes 0, because it tracks no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.newPasswordInput = newPasswordInput;
    this.newPasswordVerificationInput = newPasswordVerificationInput;
    this.passwordInput = passwordInput;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // applied and the caller must add the view itself.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_change_password.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
