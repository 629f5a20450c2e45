/*
 * Abstract binding for the cellphone change layout. It holds two text inputs, two buttons and a
 * toolbar as public fields, plus one bindable user value. Subclasses implement setUser, whose
 * value the binding pass reads, and getUser just returns the stored value. The static factories
 * inflate the layout or attach to an existing view. Each non-deprecated overload fills in
 * DataBindingUtil's default component before delegating to a deprecated one.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.model.User;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Binding for activity_change_cellphone: the current number of the user variable above the
 * new number input and its certification request and confirm buttons.
 */
public abstract class ActivityChangeCellphoneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText cellphoneInput;

  @NonNull
  public final Button certificationConfirmBtn;

  @NonNull
  public final MaterialEditText certificationInput;

  @NonNull
  public final Button certificationRequestBtn;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected User mUser;

  protected ActivityChangeCellphoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText cellphoneInput,
      Button certificationConfirmBtn,
      MaterialEditText certificationInput,
      Button certificationRequestBtn,
      Toolbar toolbar) {
    // The base class gets the local field count before any view field is assigned. The
    // implementation in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cellphoneInput = cellphoneInput;
    this.certificationConfirmBtn = certificationConfirmBtn;
    this.certificationInput = certificationInput;
    this.certificationRequestBtn = certificationRequestBtn;
    this.toolbar = toolbar;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    // Returns the last user passed to setUser, or null if none was set.
    return mUser;
  }

  @NonNull
  public static ActivityChangeCellphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCellphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<ActivityChangeCellphoneBinding>inflateInternal(inflater, R.layout.activity_change_cellphone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeCellphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeCellphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeCellphoneBinding>inflateInternal(inflater, R.layout.activity_change_cellphone, null, false, component);
  }

  public static ActivityChangeCellphoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeCellphoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_change_cellphone.
    return (ActivityChangeCellphoneBinding)bind(component, view, R.layout.activity_change_cellphone);
  }
}
