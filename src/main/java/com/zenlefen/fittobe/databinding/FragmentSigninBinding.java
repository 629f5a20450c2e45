/*
 * Exposes the views of the sign-in layout as typed fields and offers static ways to build a
 * binding for it. Each inflate overload ends in inflateInternal with R.layout.fragment_signin, and
 * each bind overload ends in the base bind with the same id. The concrete subclass for that layout
 * then fills the final fields once, in its constructor. Overloads that take no component pass the
 * default component from DataBindingUtil.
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
 * Binding for R.layout.fragment_signin: email and password fields, the sign-in button, and
 * the join and find-password links.
 */
public abstract class FragmentSigninBinding extends ViewDataBinding {
  @NonNull
  public final Button emailSignInButton;

  @NonNull
  public final TextView findPassword;

  @NonNull
  public final TextView memberJoin;

  @NonNull
  public final MaterialEditText signinEmailInput;

  @NonNull
  public final MaterialEditText signinPasswordInput2;

  /**
   * Only a subclass calls this, passing views it has already found. The fields are final, so they
   * keep the same views for the binding's whole life.
   */
  protected FragmentSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button emailSignInButton, TextView findPassword, TextView memberJoin,
      MaterialEditText signinEmailInput, MaterialEditText signinPasswordInput2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailSignInButton = emailSignInButton;
    this.findPassword = findPassword;
    this.memberJoin = memberJoin;
    this.signinEmailInput = signinEmailInput;
    this.signinPasswordInput2 = signinPasswordInput2;
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSigninBinding>inflateInternal(inflater, R.layout.fragment_signin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSigninBinding>inflateInternal(inflater, R.layout.fragment_signin, null, false, component);
  }

  /**
   * The view must be the root of a fragment_signin layout, or the cast of the returned binding fails.
   */
  public static FragmentSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSigninBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSigninBinding)bind(component, view, R.layout.fragment_signin);
  }
}
