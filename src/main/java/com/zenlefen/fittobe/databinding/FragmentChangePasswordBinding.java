/*
 * Exposes the title, the email text, the two MaterialEditText password fields and the next button
 * of the fragment_change_password layout, plus the static factories for the binding. The inflate
 * and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * deprecated twins. Those twins call into ViewDataBinding with R.layout.fragment_change_password.
 * The view fields are final and filled by the subclass constructor, so a binding always refers to
 * the views of the one tree it was made from.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Binding for R.layout.fragment_change_password, the first-login password change page.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button changePasswordNextBtn;

  @NonNull
  public final TextView email;

  @NonNull
  public final MaterialEditText newPasswordInput;

  @NonNull
  public final MaterialEditText passwordVerifyInput;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes 0 for the local field count, since the layout observes no fields.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button changePasswordNextBtn, TextView email,
      MaterialEditText newPasswordInput, MaterialEditText passwordVerifyInput, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordNextBtn = changePasswordNextBtn;
    this.email = email;
    this.newPasswordInput = newPasswordInput;
    this.passwordVerifyInput = passwordVerifyInput;
    this.title = title;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates using root's context. When attachToRoot is false, root only supplies layout params
    // and the view is not added to it.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the root are dropped, and the caller must attach the
    // returned root view.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  /**
   * The view must be the root of a fragment_change_password layout, or the cast of the returned binding fails.
   */
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component through unchanged; the library finds the binding class from the layout
    // id.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
