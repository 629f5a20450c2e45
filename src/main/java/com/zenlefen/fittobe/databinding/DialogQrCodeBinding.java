/*
 * Gives typed access to the four views of the dialog_qr_code layout: a button, an image and two
 * text views. Each inflate overload funnels into ViewDataBinding.inflateInternal with this
 * layout's id, and the bind overloads attach to a view already inflated from it. Overloads without
 * a component take DataBindingUtil.getDefaultComponent(). The final view fields are set once, from
 * the protected constructor that a subclass calls.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

/**
 * Binding for R.layout.dialog_qr_code: the title, the code image, the countdown and a
 * cancel button.
 */
public abstract class DialogQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView qrImageView;

  @NonNull
  public final TextView qrTitle;

  @NonNull
  public final TextView timer;

  /**
   * Parameters follow alphabetical field order, cancelBtn through timer; qrTitle and timer are
   * both TextViews, so passing them swapped would still compile.
   */
  protected DialogQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, ImageView qrImageView, TextView qrTitle, TextView timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.qrImageView = qrImageView;
    this.qrTitle = qrTitle;
    this.timer = timer;
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is added to root only when attachToRoot is true and root is non-null; otherwise
    // root just supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQrCodeBinding>inflateInternal(inflater, R.layout.dialog_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogQrCodeBinding>inflateInternal(inflater, R.layout.dialog_qr_code, null, false, component);
  }

  /**
   * The view must be the root of a dialog_qr_code layout, or the cast of the returned binding fails.
   */
  public static DialogQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if ViewDataBinding.bind hands back a binding for the dialog_qr_code
    // layout id given here.
    return (DialogQrCodeBinding)bind(component, view, R.layout.dialog_qr_code);
  }
}
