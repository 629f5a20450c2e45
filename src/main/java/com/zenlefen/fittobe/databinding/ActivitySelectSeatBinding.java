/*
 * Holds typed references to the toolbar, the waiting-info text, the seat RecyclerView and the
 * reservation button of the activity_select_seat layout, and offers static factories that inflate
 * or bind it. Both inflate routes end in ViewDataBinding.inflateInternal with the layout id. Both
 * bind routes end in ViewDataBinding.bind with the same id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.R;

/**
 * Binding for activity_select_seat: the waiting information, the seat grid and the
 * reservation button.
 */
public abstract class ActivitySelectSeatBinding extends ViewDataBinding {
  @NonNull
  public final Button reservationBtn;

  /**
   * The binding only exposes the RecyclerView; its adapter and layout manager are not set in this
   * class.
   */
  @NonNull
  public final RecyclerView seatRecyclerview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView waitingInfo;

  /**
   * Parameters are in alphabetical field order, so the subclass must pass slots 4, 3, 1 and 2 in
   * that sequence.
   */
  protected ActivitySelectSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button reservationBtn,
      RecyclerView seatRecyclerview,
      Toolbar toolbar,
      TextView waitingInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reservationBtn = reservationBtn;
    this.seatRecyclerview = seatRecyclerview;
    this.toolbar = toolbar;
    this.waitingInfo = waitingInfo;
  }

  @NonNull
  public static ActivitySelectSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ActivitySelectSeatBinding>inflateInternal(inflater, R.layout.activity_select_seat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so there is no container for the root's layout parameters.
    return ViewDataBinding.<ActivitySelectSeatBinding>inflateInternal(inflater, R.layout.activity_select_seat, null, false, component);
  }

  public static ActivitySelectSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectSeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which concrete binding to create for the view.
    return (ActivitySelectSeatBinding)bind(component, view, R.layout.activity_select_seat);
  }
}
