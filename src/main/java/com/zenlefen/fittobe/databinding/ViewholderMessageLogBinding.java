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

/**
 * Abstract binding for viewholder_message_log, one stored message log in the log debug screen:
 * the message text, the received date, the creation time and a delete button. The root
 * RelativeLayout is kept by the subclass, not here.
 */
public abstract class ViewholderMessageLogBinding extends ViewDataBinding {
  @NonNull
  public final TextView createAt;

  @NonNull
  public final TextView dateTextview;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView messageTextview;

  /**
   * Parameters are in field-name order; ViewholderMessageLogBindingImpl passes slots 3, 2, 4 and 1.
   */
  protected ViewholderMessageLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createAt, TextView dateTextview, Button deleteButton, TextView messageTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAt = createAt;
    this.dateTextview = dateTextview;
    this.deleteButton = deleteButton;
    this.messageTextview = messageTextview;
  }

  @NonNull
  public static ViewholderMessageLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderMessageLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderMessageLogBinding>inflateInternal(inflater, R.layout.viewholder_message_log, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderMessageLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderMessageLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderMessageLogBinding>inflateInternal(inflater, R.layout.viewholder_message_log, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of viewholder_message_log.
   */
  @NonNull
  public static ViewholderMessageLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderMessageLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderMessageLogBinding)bind(component, view, R.layout.viewholder_message_log);
  }
}
