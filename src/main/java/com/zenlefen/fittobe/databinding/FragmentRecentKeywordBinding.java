/*
 * Declares the single RecyclerView field of the fragment_recent_keyword layout and the static
 * entry points that create its binding. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads reach
 * ViewDataBinding.bind with it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for R.layout.fragment_recent_keyword. The layout's root view is the recyclerview
 * field.
 */
public abstract class FragmentRecentKeywordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * _localFieldCount counts the observed fields; the subclass passes 0.
   */
  protected FragmentRecentKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static FragmentRecentKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent lends layout parameters to the root, and attachToRoot decides whether the root is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentKeywordBinding>inflateInternal(inflater, R.layout.fragment_recent_keyword, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecentKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must add the returned RecyclerView itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentKeywordBinding>inflateInternal(inflater, R.layout.fragment_recent_keyword, null, false, component);
  }

  /**
   * The view must be the root of a fragment_recent_keyword layout, or the cast of the returned binding fails.
   */
  public static FragmentRecentKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding of this type for this layout id.
    return (FragmentRecentKeywordBinding)bind(component, view, R.layout.fragment_recent_keyword);
  }
}
