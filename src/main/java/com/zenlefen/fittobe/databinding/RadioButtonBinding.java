/*
 * Binds the radio_button layout, whose root is a single RadioButton exposed as radioButton. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads name R.layout.radio_button and hand off to the library, so every
 * inflate and bind path resolves the same layout id.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public abstract class RadioButtonBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  protected RadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<RadioButtonBinding>inflateInternal(inflater, R.layout.radio_button, root, attachToRoot, component);
  }

  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the RadioButton has no layout parameters from a container until
    // a caller adds it to one.
    return ViewDataBinding.<RadioButtonBinding>inflateInternal(inflater, R.layout.radio_button, null, false, component);
  }

  public static RadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a radio_button layout.
    return (RadioButtonBinding)bind(component, view, R.layout.radio_button);
  }
}
