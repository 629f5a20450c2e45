/*
 * Binding base class for the widget_simple_toggle layout that exposes the layout's two
 * CheckedTextView children as public fields. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with that layout id, and the overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public abstract class WidgetSimpleToggleBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView leftBtn;

  @NonNull
  public final CheckedTextView rightBtn;

  protected WidgetSimpleToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView leftBtn, CheckedTextView rightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    // The two views are stored as given, so a caller that builds the binding through its own
    // constructor must pass non-null views to honour the NonNull annotations.
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
  }

  @NonNull
  public static WidgetSimpleToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSimpleToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned without being added to root, though
    // root can still supply layout params.
    return ViewDataBinding.<WidgetSimpleToggleBinding>inflateInternal(inflater, R.layout.widget_simple_toggle, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSimpleToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSimpleToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root view is created without a parent to resolve
    // its layout params against.
    return ViewDataBinding.<WidgetSimpleToggleBinding>inflateInternal(inflater, R.layout.widget_simple_toggle, null, false, component);
  }

  public static WidgetSimpleToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSimpleToggleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a widget_simple_toggle layout.
    return (WidgetSimpleToggleBinding)bind(component, view, R.layout.widget_simple_toggle);
  }
}
