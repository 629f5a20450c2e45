/*
 * Holds typed references to four views of the activity_mqtt_message layout: a floating action
 * button, a recycler list, a settings row and a toolbar. Static factories produce a binding by
 * inflating that layout or by attaching to a view already inflated from it. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() on to the overloads that take one. Those
 * give R.layout.activity_mqtt_message to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * ActivityMqttMessageBindingImpl finds the views and supplies them through the protected
 * constructor.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityMqttMessageBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView messageRecyclerview;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views must be given in the order fab, messageRecyclerview, settingLayout, toolbar.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityMqttMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, RecyclerView messageRecyclerview, LinearLayout settingLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.messageRecyclerview = messageRecyclerview;
    this.settingLayout = settingLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMqttMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the new tree to root. With
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMqttMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMqttMessageBinding>inflateInternal(inflater, R.layout.activity_mqtt_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMqttMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMqttMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root and attachToRoot false returns a tree that has no parent and no
    // container layout parameters.
    return ViewDataBinding.<ActivityMqttMessageBinding>inflateInternal(inflater, R.layout.activity_mqtt_message, null, false, component);
  }

  public static ActivityMqttMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMqttMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id names the layout the view is expected to come from, and the returned binding
    // is cast to this type.
    return (ActivityMqttMessageBinding)bind(component, view, R.layout.activity_mqtt_message);
  }
}
