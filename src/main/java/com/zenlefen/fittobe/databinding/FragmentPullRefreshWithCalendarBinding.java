/*
 * Declares the typed fields of the fragment_pull_refresh_with_calendar layout and the static entry
 * points that create its binding. The concrete subclass supplies them through the protected
 * constructor. Every inflate overload reaches ViewDataBinding.inflateInternal with this layout id,
 * and both bind overloads reach ViewDataBinding.bind with it. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). One field, includePullRefresh, is a nested
 * binding rather than a view. The list, empty text and buttons of the included layout are reached
 * through that binding's own fields, not through fields of this class.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.R;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Binding for R.layout.fragment_pull_refresh_with_calendar, shared by the schedule and
 * my-workout tabs: the date bar with the calendar toggle and class spinner, the folding
 * calendar with its all-day list, and the included list part (includePullRefresh).
 */
public abstract class FragmentPullRefreshWithCalendarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout calendarBtn;

  @NonNull
  public final LinearLayout calendarContainer;

  @NonNull
  public final TextView calendarDate;

  @NonNull
  public final ImageView calendarExpansion;

  @NonNull
  public final Button classBtn;

  @NonNull
  public final Spinner classSpinner;

  /**
   * Held only as View, because the subclass casts slot 7 to View; widget-specific calls need a
   * further cast.
   */
  @NonNull
  public final View classSpinnerDelegate;

  /**
   * A nested binding, not a view; the subclass passes invalidation, pending checks, the lifecycle
   * owner and each binding pass through to it.
   */
  @NonNull
  public final FragmentPullRefreshReservationBinding includePullRefresh;

  @NonNull
  public final MaterialCalendarView materialcalendarView;

  @NonNull
  public final RecyclerView recyclerviewAllday;

  @NonNull
  public final ImageView reservationState;

  /**
   * _localFieldCount counts the observed local fields; the subclass passes 1, which is the
   * included binding.
   */
  protected FragmentPullRefreshWithCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout calendarBtn, LinearLayout calendarContainer,
      TextView calendarDate, ImageView calendarExpansion, Button classBtn, Spinner classSpinner,
      View classSpinnerDelegate, FragmentPullRefreshReservationBinding includePullRefresh,
      MaterialCalendarView materialcalendarView, RecyclerView recyclerviewAllday,
      ImageView reservationState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarBtn = calendarBtn;
    this.calendarContainer = calendarContainer;
    this.calendarDate = calendarDate;
    this.calendarExpansion = calendarExpansion;
    this.classBtn = classBtn;
    this.classSpinner = classSpinner;
    this.classSpinnerDelegate = classSpinnerDelegate;
    this.includePullRefresh = includePullRefresh;
    this.materialcalendarView = materialcalendarView;
    this.recyclerviewAllday = recyclerviewAllday;
    this.reservationState = reservationState;
  }

  @NonNull
  public static FragmentPullRefreshWithCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent lends layout parameters to the inflated root, and attachToRoot decides whether
    // the root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPullRefreshWithCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating this layout also inflates the included fragment_pull_refresh_reservation, so
    // includePullRefresh is filled in the same call.
    return ViewDataBinding.<FragmentPullRefreshWithCalendarBinding>inflateInternal(inflater, R.layout.fragment_pull_refresh_with_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPullRefreshWithCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, the same as the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPullRefreshWithCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is left detached and must be added by the caller.
    return ViewDataBinding.<FragmentPullRefreshWithCalendarBinding>inflateInternal(inflater, R.layout.fragment_pull_refresh_with_calendar, null, false, component);
  }

  /**
   * The view must be the root of a fragment_pull_refresh_with_calendar layout, or the cast of the returned binding fails.
   */
  public static FragmentPullRefreshWithCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPullRefreshWithCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding of this type for this layout id.
    return (FragmentPullRefreshWithCalendarBinding)bind(component, view, R.layout.fragment_pull_refresh_with_calendar);
  }
}
