/*
 * Exposes three child bindings, history1 to history3, one for each view_user_history block
 * included in view_user_history_three. Each block's momentum and score views are reached
 * separately through its own field. Instances come from inflating the layout or binding an
 * existing view from it. Overloads without a component supply DataBindingUtil's default one, and
 * all of them end in ViewDataBinding with this layout's id.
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

public abstract class ViewUserHistoryThreeBinding extends ViewDataBinding {
  @NonNull
  public final ViewUserHistoryBinding history1;

  @NonNull
  public final ViewUserHistoryBinding history2;

  @NonNull
  public final ViewUserHistoryBinding history3;

  /**
   * The three children arrive in slot order 1, 2, 3 and are stored unchanged; _localFieldCount is
   * 3 in the subclass shown, one per child.
   */
  protected ViewUserHistoryThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewUserHistoryBinding history1, ViewUserHistoryBinding history2,
      ViewUserHistoryBinding history3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.history1 = history1;
    this.history2 = history2;
    this.history3 = history3;
  }

  @NonNull
  public static ViewUserHistoryThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserHistoryThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserHistoryThreeBinding>inflateInternal(inflater, R.layout.view_user_history_three, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserHistoryThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserHistoryThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and the caller
    // attaches it.
    return ViewDataBinding.<ViewUserHistoryThreeBinding>inflateInternal(inflater, R.layout.view_user_history_three, null, false, component);
  }

  @NonNull
  public static ViewUserHistoryThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserHistoryThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the library creates for view, and the result is cast to
    // this type.
    return (ViewUserHistoryThreeBinding)bind(component, view, R.layout.view_user_history_three);
  }
}
