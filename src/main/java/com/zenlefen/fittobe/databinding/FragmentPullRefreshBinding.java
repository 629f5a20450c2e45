/*
 * Exposes the nodata TextView and the PullToRefreshRecyclerView of the fragment_pull_refresh
 * layout, with static methods to inflate or bind it. Each plain overload adds
 * DataBindingUtil.getDefaultComponent() and calls its deprecated counterpart, which passes
 * R.layout.fragment_pull_refresh to ViewDataBinding. Both fields are final and set in the
 * constructor from views the subclass supplies.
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

import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;

/**
 * Binding for R.layout.fragment_pull_refresh: a pull-to-refresh list and the text shown when
 * it is empty. Also included by fragment_pull_refresh_with_date.
 */
public abstract class FragmentPullRefreshBinding extends ViewDataBinding {
  @NonNull
  public final TextView nodata;

  @NonNull
  public final PullToRefreshRecyclerView pullToRefreshListView;

  /**
   * The subclass supplies both views, and they are stored as given.
   */
  protected FragmentPullRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nodata, PullToRefreshRecyclerView pullToRefreshListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nodata = nodata;
    this.pullToRefreshListView = pullToRefreshListView;
  }

  @NonNull
  public static FragmentPullRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPullRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FragmentPullRefreshBinding>inflateInternal(inflater, R.layout.fragment_pull_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPullRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPullRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root view.
    return ViewDataBinding.<FragmentPullRefreshBinding>inflateInternal(inflater, R.layout.fragment_pull_refresh, null, false, component);
  }

  /**
   * The view must be the root of a fragment_pull_refresh layout, or the cast of the returned binding fails.
   */
  public static FragmentPullRefreshBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil holds, which is null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPullRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPullRefreshBinding)bind(component, view, R.layout.fragment_pull_refresh);
  }
}
