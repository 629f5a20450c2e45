/*
 * Declares the typed view fields of the fragment_pull_refresh_reservation layout and the static
 * entry points that create a binding for it. The concrete subclass fills the fields through the
 * protected constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and both bind overloads end in ViewDataBinding.bind with the same id. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The public fields are
 * final, so a binding refers to the views of the one inflation that created it for its whole life.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

import com.handmark.pulltorefresh.library.extras.recyclerview.PullToRefreshRecyclerView;

/**
 * Binding for R.layout.fragment_pull_refresh_reservation, the list part of the schedule and
 * my-workout tabs: coach selector, reservation button, and a container that holds the
 * pull-to-refresh list, the empty text, the no-schedule guide and the floating buttons.
 */
public abstract class FragmentPullRefreshReservationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout coachSelector;

  @NonNull
  public final Spinner coachSpinner;

  @NonNull
  public final FrameLayout noScheduleContainer;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final FrameLayout pullRefreshContainer;

  @NonNull
  public final PullToRefreshRecyclerView pullToRefreshListView;

  @NonNull
  public final Button reservationBtn;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; each view
   * argument is stored as given into its final field.
   */
  protected FragmentPullRefreshReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout coachSelector, Spinner coachSpinner,
      FrameLayout noScheduleContainer, TextView nodata, FrameLayout pullRefreshContainer,
      PullToRefreshRecyclerView pullToRefreshListView, Button reservationBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coachSelector = coachSelector;
    this.coachSpinner = coachSpinner;
    this.noScheduleContainer = noScheduleContainer;
    this.nodata = nodata;
    this.pullRefreshContainer = pullRefreshContainer;
    this.pullToRefreshListView = pullToRefreshListView;
    this.reservationBtn = reservationBtn;
  }

  /**
   * The parent supplies layout parameters to the inflated root, and attachToRoot decides whether
   * the root is also added to that parent.
   */
  @NonNull
  public static FragmentPullRefreshReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPullRefreshReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object here and passed to inflateInternal unchanged.
    return ViewDataBinding.<FragmentPullRefreshReservationBinding>inflateInternal(inflater, R.layout.fragment_pull_refresh_reservation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as calling the two-argument overload
   * with the default component.
   */
  @NonNull
  public static FragmentPullRefreshReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPullRefreshReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is not placed in any view
    // group; the caller must add binding.getRoot() itself.
    return ViewDataBinding.<FragmentPullRefreshReservationBinding>inflateInternal(inflater, R.layout.fragment_pull_refresh_reservation, null, false, component);
  }

  /**
   * The view must be the root of a fragment_pull_refresh_reservation layout, or the cast of the returned binding fails.
   */
  public static FragmentPullRefreshReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPullRefreshReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding of this type for this layout id.
    return (FragmentPullRefreshReservationBinding)bind(component, view, R.layout.fragment_pull_refresh_reservation);
  }
}
