/*
 * Exposes the title, message, email input and send button of the fragment_find_password layout,
 * plus static factories for the binding. The non-deprecated inflate and bind calls supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated forms. Those forms pass
 * R.layout.fragment_find_password to ViewDataBinding. The view fields are final and set only in
 * the constructor, whose parameters run in alphabetical order of field name.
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
 * Binding for R.layout.fragment_find_password: title, message, email field and send button.
 */
public abstract class FragmentFindPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText findEmailInput;

  @NonNull
  public final TextView findEmailMessage;

  @NonNull
  public final TextView findEmailTitle;

  @NonNull
  public final Button findPasswordBtn;

  /**
   * The subclass fills these parameters from its slot array in this parameter order, not in slot
   * order.
   */
  protected FragmentFindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText findEmailInput, TextView findEmailMessage, TextView findEmailTitle,
      Button findPasswordBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findEmailInput = findEmailInput;
    this.findEmailMessage = findEmailMessage;
    this.findEmailTitle = findEmailTitle;
    this.findPasswordBtn = findPasswordBtn;
  }

  @NonNull
  public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindPasswordBinding>inflateInternal(inflater, R.layout.fragment_find_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the view is detached and its layout params are not
    // resolved.
    return ViewDataBinding.<FragmentFindPasswordBinding>inflateInternal(inflater, R.layout.fragment_find_password, null, false, component);
  }

  /**
   * The view must be the root of a fragment_find_password layout, or the cast of the returned binding fails.
   */
  public static FragmentFindPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFindPasswordBinding)bind(component, view, R.layout.fragment_find_password);
  }
}
