/*
 * Gives typed access to the momentum and score text views of the view_user_history layout, and
 * creates instances either by inflating that layout or by attaching to a view already inflated
 * from it. Each overload without a component argument forwards to its counterpart with
 * DataBindingUtil's default component. Those counterparts pass this layout's id to
 * ViewDataBinding, which builds the concrete subclass.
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

public abstract class ViewUserHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView momentum;

  @NonNull
  public final TextView score;

  /**
   * Takes views the subclass has already found; _localFieldCount tells the base class how many
   * observed child fields to track, and the subclass shown passes 0.
   */
  protected ViewUserHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView momentum, TextView score) {
    super(_bindingComponent, _root, _localFieldCount);
    this.momentum = momentum;
    this.score = score;
  }

  @NonNull
  public static ViewUserHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserHistoryBinding>inflateInternal(inflater, R.layout.view_user_history, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root comes back detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ViewUserHistoryBinding>inflateInternal(inflater, R.layout.view_user_history, null, false, component);
  }

  @NonNull
  public static ViewUserHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type the library produces for view, and the result is then
    // cast to this class.
    return (ViewUserHistoryBinding)bind(component, view, R.layout.view_user_history);
  }
}
