/*
 * Gives the search-result row a typed handle on its single name text, plus factory methods. The
 * overloads without a component pass the default component to the deprecated ones, which inflate
 * R.layout.viewholder_search_result through inflateInternal; bind wraps a view that is already
 * inflated.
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

/**
 * Abstract binding for viewholder_search_result, one movement found by the workout search.
 */
public abstract class ViewholderSearchResultBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so it refers to the same TextView for the life of
   * the binding.
   */
  @NonNull
  public final TextView name;

  /**
   * The subclass passes the name view from slot 1.
   */
  protected ViewholderSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * row itself.
   */
  @NonNull
  public static ViewholderSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderSearchResultBinding>inflateInternal(inflater, R.layout.viewholder_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row has no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ViewholderSearchResultBinding>inflateInternal(inflater, R.layout.viewholder_search_result, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of viewholder_search_result.
   */
  @NonNull
  public static ViewholderSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind returns a ViewDataBinding for the layout id, which is cast down to this
    // type.
    return (ViewholderSearchResultBinding)bind(component, view, R.layout.viewholder_search_result);
  }
}
