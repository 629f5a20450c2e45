/*
 * Wraps the view_user_history_one_center layout, whose only exposed member is the binding of an
 * included view_user_history block. That block's momentum and score views are reached as
 * history.momentum and history.score. Instances come from inflating the layout or binding a view
 * already inflated from it. Overloads without a component use DataBindingUtil's default one and
 * end in ViewDataBinding with this layout's id.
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

public abstract class ViewUserHistoryOneCenterBinding extends ViewDataBinding {
  @NonNull
  public final ViewUserHistoryBinding history;

  /**
   * _localFieldCount covers nested bindings; the subclass shown passes 1, for history.
   */
  protected ViewUserHistoryOneCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewUserHistoryBinding history) {
    super(_bindingComponent, _root, _localFieldCount);
    this.history = history;
  }

  @NonNull
  public static ViewUserHistoryOneCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserHistoryOneCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserHistoryOneCenterBinding>inflateInternal(inflater, R.layout.view_user_history_one_center, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserHistoryOneCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserHistoryOneCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root, which the caller must add to a
    // hierarchy.
    return ViewDataBinding.<ViewUserHistoryOneCenterBinding>inflateInternal(inflater, R.layout.view_user_history_one_center, null, false, component);
  }

  @NonNull
  public static ViewUserHistoryOneCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserHistoryOneCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding type the library creates for view, and that result is cast
    // here.
    return (ViewUserHistoryOneCenterBinding)bind(component, view, R.layout.view_user_history_one_center);
  }
}
