/*
 * Declares the typed handle for the recent-keyword row, exposing only the recentKeyword TextView;
 * the root RelativeLayout is kept by ViewholderRecentKeywordBindingImpl instead. Static inflate
 * overloads create viewholder_recent_keyword through ViewDataBinding.inflateInternal, and bind
 * overloads wrap an existing view. The component-free overloads forward
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ViewholderRecentKeywordBinding extends ViewDataBinding {
  @NonNull
  public final TextView recentKeyword;

  /**
   * The superclass keeps the root and the observed-field count; the subclass shown passes 0.
   */
  protected ViewholderRecentKeywordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView recentKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentKeyword = recentKeyword;
  }

  @NonNull
  public static ViewholderRecentKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderRecentKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return ViewDataBinding.<ViewholderRecentKeywordBinding>inflateInternal(inflater, R.layout.viewholder_recent_keyword, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderRecentKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderRecentKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent yields a detached row.
    return ViewDataBinding.<ViewholderRecentKeywordBinding>inflateInternal(inflater, R.layout.viewholder_recent_keyword, null, false, component);
  }

  public static ViewholderRecentKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderRecentKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from viewholder_recent_keyword.
    return (ViewholderRecentKeywordBinding)bind(component, view, R.layout.viewholder_recent_keyword);
  }
}
