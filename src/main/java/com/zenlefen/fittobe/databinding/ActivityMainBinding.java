/*
 * Declares the binding type for activity_main. Besides the drawer, toolbar, tab layout, pager,
 * badge image and count text, it holds navView as a nested NavViewBinding. The included layout's
 * own views are therefore reached through that binding rather than through fields here. The static
 * inflate overloads inflate R.layout.activity_main, and bind wraps an existing view. Each goes
 * through ViewDataBinding with DataBindingUtil's default component unless one is given.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.widget.ModifiedViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_main: the drawer with the included nav_view, the toolbar, the tab
 * pager and the tab layout with the new message badge.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dotNotice;

  /**
   * Also the layout's root: the implementing class takes it from slot 0.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A child binding, not a View. The implementing class registers it as contained and forwards
   * invalidation, lifecycle owner and binding passes to it.
   */
  @NonNull
  public final NavViewBinding navView;

  @NonNull
  public final TextView newMessageCount;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A ModifiedViewPager from the app's widget package, not the stock ViewPager type.
   */
  @NonNull
  public final ModifiedViewPager viewpager;

  /**
   * The implementing class passes 1 as _localFieldCount, for navView. Arguments must keep this
   * order, since the ImageView, TextView and Toolbar parameters would all accept a mixed-up View
   * only at the cast.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dotNotice,
      DrawerLayout drawerLayout,
      NavViewBinding navView,
      TextView newMessageCount,
      TabLayout tablayout,
      Toolbar toolbar,
      ModifiedViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotNotice = dotNotice;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.newMessageCount = newMessageCount;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params; attachToRoot decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
