package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

/**
 * Abstract binding for viewholder_select_seat_endtime, one golf seat: its number and the time
 * until which it can be reserved. The screen colours the container and texts by seat state.
 */
public abstract class ViewholderSelectSeatEndtimeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView no;

  /**
   * Parameters are in field-name order; the subclass picks each view from its bindings array by
   * slot.
   */
  protected ViewholderSelectSeatEndtimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView endTime, TextView no) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.endTime = endTime;
    this.no = no;
  }

  @NonNull
  public static ViewholderSelectSeatEndtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSelectSeatEndtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderSelectSeatEndtimeBinding>inflateInternal(inflater, R.layout.viewholder_select_seat_endtime, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSelectSeatEndtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSelectSeatEndtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderSelectSeatEndtimeBinding>inflateInternal(inflater, R.layout.viewholder_select_seat_endtime, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of viewholder_select_seat_endtime.
   */
  @NonNull
  public static ViewholderSelectSeatEndtimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSelectSeatEndtimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderSelectSeatEndtimeBinding)bind(component, view, R.layout.viewholder_select_seat_endtime);
  }
}
