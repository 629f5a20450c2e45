/*
 * Exposes the four MaterialEditText fields of the fragment_create_account layout, plus the static
 * methods that inflate or bind it. The plain inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and call their deprecated twins. Those twins hand
 * R.layout.fragment_create_account to ViewDataBinding. Each field is final and set once by the
 * constructor from views the subclass looked up.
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

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Binding for R.layout.fragment_create_account, the first sign-up page: email, cell phone,
 * password and password check.
 */
public abstract class FragmentCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText memberCellphoneInput;

  @NonNull
  public final MaterialEditText memberEmailInput;

  @NonNull
  public final MaterialEditText memberPasswordInput;

  @NonNull
  public final MaterialEditText memberPasswordVerify;

  /**
   * Fields are stored in the order given; the subclass decides which array slot feeds which field.
   */
  protected FragmentCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText memberCellphoneInput, MaterialEditText memberEmailInput,
      MaterialEditText memberPasswordInput, MaterialEditText memberPasswordVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberCellphoneInput = memberCellphoneInput;
    this.memberEmailInput = memberEmailInput;
    this.memberPasswordInput = memberPasswordInput;
    this.memberPasswordVerify = memberPasswordVerify;
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new root is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_create_account, null, false, component);
  }

  /**
   * The view must be the root of a fragment_create_account layout, or the cast of the returned binding fails.
   */
  public static FragmentCreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The component, which may be null, goes through unchanged.
    return (FragmentCreateAccountBinding)bind(component, view, R.layout.fragment_create_account);
  }
}
