/*
 * Holds typed references to the toolbar and the PullToRefreshRecyclerView of the
 * activity_schedule_detail layout and offers static factories that create this binding. Both
 * inflate overloads end in ViewDataBinding.inflateInternal with this layout id. Both bind
 * overloads pass the id to ViewDataBinding.bind, which picks the concrete subclass that fills the
 * two fields. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;

/**
 * Binding for activity_schedule_detail: the toolbar and the pull-to-refresh list of the
 * class detail.
 */
public abstract class ActivityScheduleDetailBinding extends ViewDataBinding {
  /**
   * Filled from mapped slot 2 by the subclass; it is final, so the reference stays the same for
   * the life of the binding.
   */
  @NonNull
  public final PullToRefreshRecyclerView scheduleDetailPulltorefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes nothing.
   */
  protected ActivityScheduleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullToRefreshRecyclerView scheduleDetailPulltorefresh,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleDetailPulltorefresh = scheduleDetailPulltorefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload that accepts one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated view.
    return ViewDataBinding.<ActivityScheduleDetailBinding>inflateInternal(inflater, R.layout.activity_schedule_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters from the XML are not applied
    // against any container.
    return ViewDataBinding.<ActivityScheduleDetailBinding>inflateInternal(inflater, R.layout.activity_schedule_detail, null, false, component);
  }

  public static ActivityScheduleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which concrete binding to build for an already
    // inflated view.
    return (ActivityScheduleDetailBinding)bind(component, view, R.layout.activity_schedule_detail);
  }
}
