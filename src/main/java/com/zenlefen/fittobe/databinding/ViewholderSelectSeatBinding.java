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
 * Abstract binding for viewholder_select_seat, one seat in the seat grid: its number and, below
 * it, the minutes until the seat frees up and the number of waiting reservations. The screen
 * colours the container and texts by seat state.
 */
public abstract class ViewholderSelectSeatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView separator;

  @NonNull
  public final TextView waitCount;

  @NonNull
  public final TextView waitTime;

  /**
   * Parameters are in field-name order; the subclass picks each view from its bindings array by
   * slot.
   */
  protected ViewholderSelectSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView no, TextView separator, TextView waitCount,
      TextView waitTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.no = no;
    this.separator = separator;
    this.waitCount = waitCount;
    this.waitTime = waitTime;
  }

  @NonNull
  public static ViewholderSelectSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSelectSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderSelectSeatBinding>inflateInternal(inflater, R.layout.viewholder_select_seat, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSelectSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderSelectSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderSelectSeatBinding>inflateInternal(inflater, R.layout.viewholder_select_seat, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of viewholder_select_seat.
   */
  @NonNull
  public static ViewholderSelectSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSelectSeatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderSelectSeatBinding)bind(component, view, R.layout.viewholder_select_seat);
  }
}
