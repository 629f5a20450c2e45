/*
 * Declares the typed view holder for the activity_address_search layout. It exposes the toolbar
 * and web view as final fields and offers static inflate and bind entry points. The inflate
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call inflateInternal with the layout id. bind casts the result of
 * ViewDataBinding.bind for the same layout, and a concrete subclass supplies the view lookups.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public abstract class ActivityAddressSearchBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview;

  /**
   * Called only by subclass constructors. _localFieldCount is the number of observable fields the
   * subclass tracks, and the two views are stored once and never reassigned.
   */
  protected ActivityAddressSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webview = webview;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether the inflated tree is added
   * to root or whether root only provides layout parameters.
   */
  @NonNull
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressSearchBinding>inflateInternal(inflater, R.layout.activity_address_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root view
   * to a window or a view itself.
   */
  @NonNull
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressSearchBinding>inflateInternal(inflater, R.layout.activity_address_search, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from activity_address_search, because the
   * lookup is keyed to that layout id.
   */
  public static ActivityAddressSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAddressSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressSearchBinding)bind(component, view, R.layout.activity_address_search);
  }
}
