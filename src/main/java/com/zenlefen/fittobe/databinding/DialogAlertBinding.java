/*
 * Gives typed access to the views of dialog_alert and offers the entry points that inflate or bind
 * it. The inflate overloads without a component pass DataBindingUtil's default one to their
 * siblings, which call inflateInternal with R.layout.dialog_alert. The subclass looks up each view
 * and passes it to the protected constructor, which stores them in final fields.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zenlefen.fittobe.R;

/**
 * Binding for R.layout.dialog_alert, the layout of FDialog: title with its divider, message,
 * a stub and a container for custom views, and three buttons in a RelativeLayout.
 */
public abstract class DialogAlertBinding extends ViewDataBinding {
  /**
   * A proxy for a view stub: getRoot() stays null until the stub is inflated through
   * getViewStub().
   */
  @NonNull
  public final ViewStubProxy customView;

  /**
   * A plain LinearLayout that exists from inflation onward, unlike the stub above.
   */
  @NonNull
  public final LinearLayout customView2;

  @NonNull
  public final Button dialogBtnNegative;

  @NonNull
  public final Button dialogBtnNeutral;

  @NonNull
  public final Button dialogBtnPositive;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View dividerTitle;

  protected DialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy customView, LinearLayout customView2, Button dialogBtnNegative,
      Button dialogBtnNeutral, Button dialogBtnPositive, TextView dialogMessage,
      TextView dialogTitle, View dividerTitle) {
    // _localFieldCount sizes the table of observed fields kept by the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.customView = customView;
    this.customView2 = customView2;
    this.dialogBtnNegative = dialogBtnNegative;
    this.dialogBtnNeutral = dialogBtnNeutral;
    this.dialogBtnPositive = dialogBtnPositive;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.dividerTitle = dividerTitle;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends its layout params, unless attachToRoot is true, in which case the view is
    // added to it.
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root comes back detached, without parent layout params.
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, null, false, component);
  }

  /**
   * The view must be the root of a dialog_alert layout, or the cast of the returned binding fails.
   */
  public static DialogAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // An explicit component is passed through here; the public overload supplies the default one.
    return (DialogAlertBinding)bind(component, view, R.layout.dialog_alert);
  }
}
