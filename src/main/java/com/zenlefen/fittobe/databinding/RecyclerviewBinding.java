/*
 * Binds the recyclerview layout, whose root is a single RecyclerView exposed as recyclerView. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those name R.layout.recyclerview and hand off to the library, so every inflate and
 * bind path resolves the same layout id.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.R;

public abstract class RecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<RecyclerviewBinding>inflateInternal(inflater, R.layout.recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the RecyclerView gets no layout parameters from a container
    // until a caller adds it to one.
    return ViewDataBinding.<RecyclerviewBinding>inflateInternal(inflater, R.layout.recyclerview, null, false, component);
  }

  public static RecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a recyclerview layout.
    return (RecyclerviewBinding)bind(component, view, R.layout.recyclerview);
  }
}
