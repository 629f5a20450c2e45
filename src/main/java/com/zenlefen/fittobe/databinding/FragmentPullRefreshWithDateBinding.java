/*
 * Declares the typed fields of the fragment_pull_refresh_with_date layout and the static entry
 * points that create its binding. Every inflate overload reaches ViewDataBinding.inflateInternal
 * with this layout id, and both bind overloads reach ViewDataBinding.bind with it. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). The list is reached
 * through the nested includePullRefresh binding rather than a direct view field.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

/**
 * Binding for R.layout.fragment_pull_refresh_with_date, the notification tab: a date bar and
 * the included pull-to-refresh list (includePullRefresh).
 */
public abstract class FragmentPullRefreshWithDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView calendarDate;

  /**
   * A nested binding, not a view; the subclass passes invalidation, pending checks, the lifecycle
   * owner and each pass through to it.
   */
  @NonNull
  public final FragmentPullRefreshBinding includePullRefresh;

  @NonNull
  public final ImageView reservationState;

  /**
   * The subclass passes 1 as _localFieldCount, which is the included binding.
   */
  protected FragmentPullRefreshWithDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView calendarDate, FragmentPullRefreshBinding includePullRefresh,
      ImageView reservationState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarDate = calendarDate;
    this.includePullRefresh = includePullRefresh;
    this.reservationState = reservationState;
  }

  @NonNull
  public static FragmentPullRefreshWithDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPullRefreshWithDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating this layout also inflates the included fragment_pull_refresh, so
    // includePullRefresh is filled in the same call.
    return ViewDataBinding.<FragmentPullRefreshWithDateBinding>inflateInternal(inflater, R.layout.fragment_pull_refresh_with_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPullRefreshWithDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPullRefreshWithDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPullRefreshWithDateBinding>inflateInternal(inflater, R.layout.fragment_pull_refresh_with_date, null, false, component);
  }

  /**
   * The view must be the root of a fragment_pull_refresh_with_date layout, or the cast of the returned binding fails.
   */
  public static FragmentPullRefreshWithDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPullRefreshWithDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding of this type for this layout id.
    return (FragmentPullRefreshWithDateBinding)bind(component, view, R.layout.fragment_pull_refresh_with_date);
  }
}
