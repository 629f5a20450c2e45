/*
 * Gives typed access to the five views of one message row and the static ways to get a binding for
 * them. The inflate and bind overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those hand the layout id to ViewDataBinding so the
 * generated subclass is built. No data flows through the binding: the caller fills the texts and
 * wires the delete button, and each field holds the same view for the binding's whole life.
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

/**
 * Abstract binding for viewholder_message, one stored MQTT message in the message debug screen:
 * sender, dates, text and a delete button.
 */
public abstract class ViewholderMessageBinding extends ViewDataBinding {
  /**
   * The subclass passes the create_at view, taken from slot 4.
   */
  @NonNull
  public final TextView createAt;

  /**
   * Taken from slot 5; the binding attaches no click handling, so the caller must set it.
   */
  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView receivedDate;

  /**
   * Taken from slot 1, the first id view in the layout.
   */
  @NonNull
  public final TextView userName;

  /**
   * Parameters are in field-name order; the subclass picks each view from its bindings array by
   * slot.
   */
  protected ViewholderMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createAt, Button deleteButton, TextView message, TextView receivedDate,
      TextView userName) {
    // The subclass passes 0 for _localFieldCount, since the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.createAt = createAt;
    this.deleteButton = deleteButton;
    this.message = message;
    this.receivedDate = receivedDate;
    this.userName = userName;
  }

  @NonNull
  public static ViewholderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // row later.
    return ViewDataBinding.<ViewholderMessageBinding>inflateInternal(inflater, R.layout.viewholder_message, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root layout gets no layout parameters from a parent.
    return ViewDataBinding.<ViewholderMessageBinding>inflateInternal(inflater, R.layout.viewholder_message, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of viewholder_message.
   */
  @NonNull
  public static ViewholderMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which subclass to build for the view.
    return (ViewholderMessageBinding)bind(component, view, R.layout.viewholder_message);
  }
}
