/*
 * Exposes the date text view and the history child binding of the view_user_history_fms layout.
 * history belongs to an included view_user_history block, so that block's momentum and score views
 * are reached as history.momentum and history.score. Instances come from inflating the layout or
 * binding an existing view. Overloads without a component use DataBindingUtil's default one, and
 * all of them end in ViewDataBinding with this layout's id.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public abstract class ViewUserHistoryFmsBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  /**
   * A binding, not a view: the concrete subclass registers it as a contained binding so that the
   * two rebind together.
   */
  @NonNull
  public final ViewUserHistoryBinding history;

  protected ViewUserHistoryFmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ViewUserHistoryBinding history) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.history = history;
  }

  @NonNull
  public static ViewUserHistoryFmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserHistoryFmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserHistoryFmsBinding>inflateInternal(inflater, R.layout.view_user_history_fms, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserHistoryFmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserHistoryFmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached and no parent layout params are
    // applied to it.
    return ViewDataBinding.<ViewUserHistoryFmsBinding>inflateInternal(inflater, R.layout.view_user_history_fms, null, false, component);
  }

  @NonNull
  public static ViewUserHistoryFmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserHistoryFmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to create for view before the cast.
    return (ViewUserHistoryFmsBinding)bind(component, view, R.layout.view_user_history_fms);
  }
}
