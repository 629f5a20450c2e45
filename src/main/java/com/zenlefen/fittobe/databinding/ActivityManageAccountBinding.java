/*
 * Declares the binding type for activity_manage_account. It has final fields for the toolbar,
 * three buttons, a check box and a Facebook LoginButton, plus one bindable User variable. The
 * implementing class stores the user through the abstract setUser and writes its values into the
 * views on each pass, while getUser reads the stored value back. The static inflate and bind
 * overloads create or wrap the layout through ViewDataBinding, using DataBindingUtil's default
 * component unless one is given.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.model.User;

import com.facebook.login.widget.LoginButton;

/**
 * Binding for activity_manage_account. The user variable fills the e-mail and phone buttons;
 * the password button, the Facebook check box and the hidden Facebook login button follow.
 */
public abstract class ActivityManageAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button emailBtn;

  @NonNull
  public final CheckBox facebookCheckbox;

  @NonNull
  public final LoginButton facebookLoginButton;

  @NonNull
  public final Button passwordBtn;

  @NonNull
  public final Button phoneBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the implementing setUser can write it. It stays null until setUser runs, and
   * getUser returns it as is.
   */
  @Bindable
  protected User mUser;

  /**
   * emailBtn, passwordBtn and phoneBtn are all Buttons, so passing them out of this order would
   * still compile and run, but with the wrong views.
   */
  protected ActivityManageAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button emailBtn,
      CheckBox facebookCheckbox,
      LoginButton facebookLoginButton,
      Button passwordBtn,
      Button phoneBtn,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailBtn = emailBtn;
    this.facebookCheckbox = facebookCheckbox;
    this.facebookLoginButton = facebookLoginButton;
    this.passwordBtn = passwordBtn;
    this.phoneBtn = phoneBtn;
    this.toolbar = toolbar;
  }

  /**
   * The implementing class stores the user, marks it dirty, notifies listeners and schedules a
   * rebind.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params and, when attachToRoot is true, the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManageAccountBinding>inflateInternal(inflater, R.layout.activity_manage_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManageAccountBinding>inflateInternal(inflater, R.layout.activity_manage_account, null, false, component);
  }

  public static ActivityManageAccountBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_manage_account; no user is set by this call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityManageAccountBinding)bind(component, view, R.layout.activity_manage_account);
  }
}
