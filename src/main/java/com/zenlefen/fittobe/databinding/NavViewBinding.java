/*
 * Base type for the navigation drawer layout's binding. It exposes the NavigationView, the header
 * binding and nine menu item bindings as final fields, each set once in the constructor. The
 * static inflate methods build the nav_view layout and the bind methods wrap a view that already
 * holds it; the overloads without a component use DataBindingUtil's default component. The
 * concrete object comes from the data binding library for that layout id, and the subclass wires
 * the fields and the rebinding.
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
import com.google.android.material.navigation.NavigationView;

public abstract class NavViewBinding extends ViewDataBinding {

  /**
   * Each NavViewItemBinding field is the binding of one included menu row; the subclass fills in
   * its label and icon, so callers do not set them.
   */
  @NonNull
  public final NavViewItemBinding navAccountManage;

  @NonNull
  public final NavViewItemBinding navFms;

  @NonNull
  public final NavViewItemBinding navGolfSeatStatus;

  @NonNull
  public final NavViewItemBinding navHomeTraining;

  @NonNull
  public final NavViewItemBinding navInbody;

  @NonNull
  public final NavViewItemBinding navMemberInfo;

  @NonNull
  public final NavViewItemBinding navMembership;

  @NonNull
  public final NavViewItemBinding navMyFitnessCenterLink;

  @NonNull
  public final NavViewItemBinding navSetting;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final NavHeaderMainBinding navigationHeaderContainer;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the implementation
   * passes 10, one per nested binding.
   */
  protected NavViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavViewItemBinding navAccountManage, NavViewItemBinding navFms,
      NavViewItemBinding navGolfSeatStatus, NavViewItemBinding navHomeTraining,
      NavViewItemBinding navInbody, NavViewItemBinding navMemberInfo,
      NavViewItemBinding navMembership, NavViewItemBinding navMyFitnessCenterLink,
      NavViewItemBinding navSetting, NavigationView navView,
      NavHeaderMainBinding navigationHeaderContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navAccountManage = navAccountManage;
    this.navFms = navFms;
    this.navGolfSeatStatus = navGolfSeatStatus;
    this.navHomeTraining = navHomeTraining;
    this.navInbody = navInbody;
    this.navMemberInfo = navMemberInfo;
    this.navMembership = navMembership;
    this.navMyFitnessCenterLink = navMyFitnessCenterLink;
    this.navSetting = navSetting;
    this.navView = navView;
    this.navigationHeaderContainer = navigationHeaderContainer;
  }

  @NonNull
  public static NavViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths share the single inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavViewBinding>inflateInternal(inflater, R.layout.nav_view, root, attachToRoot, component);
  }

  @NonNull
  public static NavViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached: root is null and attachToRoot is false, so
    // the caller must add the view to a container.
    return ViewDataBinding.<NavViewBinding>inflateInternal(inflater, R.layout.nav_view, null, false, component);
  }

  public static NavViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from nav_view, and
    // returns it as this type.
    return (NavViewBinding)bind(component, view, R.layout.nav_view);
  }
}
