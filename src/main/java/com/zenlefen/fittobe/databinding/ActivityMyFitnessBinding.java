/*
 * Holds typed references to the list, search button and toolbar of the activity_my_fitness layout,
 * with static factories that produce a binding. A binding can come from inflating that layout or
 * from attaching to a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one. Those hand
 * R.layout.activity_my_fitness to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * ActivityMyFitnessBindingImpl finds the views and passes them in through the protected
 * constructor.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.R;

public abstract class ActivityMyFitnessBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Button searchFitnessBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views must be supplied in the order list, searchFitnessBtn, toolbar. _localFieldCount is
   * passed unchanged to ViewDataBinding.
   */
  protected ActivityMyFitnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, Button searchFitnessBtn, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.searchFitnessBtn = searchFitnessBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMyFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the tree to root.
    // Otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFitnessBinding>inflateInternal(inflater, R.layout.activity_my_fitness, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFitnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a parentless tree with no container layout
    // parameters.
    return ViewDataBinding.<ActivityMyFitnessBinding>inflateInternal(inflater, R.layout.activity_my_fitness, null, false, component);
  }

  public static ActivityMyFitnessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFitnessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id identifies the layout the view came from, and the result is cast to this type.
    return (ActivityMyFitnessBinding)bind(component, view, R.layout.activity_my_fitness);
  }
}
