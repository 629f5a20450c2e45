/*
 * Gives typed access to the single text view of the dialog_reserve_golf_seat layout. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with this layout's id, and the bind
 * overloads attach to a view already inflated from it. Overloads without a component fall back on
 * DataBindingUtil.getDefaultComponent(). The one view field is final and is set by the protected
 * constructor.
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

/**
 * Binding for R.layout.dialog_reserve_golf_seat, the FDialog custom view that asks before a
 * golf seat is reserved and shows the length of the reservation.
 */
public abstract class DialogReserveGolfSeatBinding extends ViewDataBinding {
  @NonNull
  public final TextView goldTeachMinute;

  /**
   * A subclass passes the text view it finds along with its count of observable fields.
   */
  protected DialogReserveGolfSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goldTeachMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goldTeachMinute = goldTeachMinute;
  }

  @NonNull
  public static DialogReserveGolfSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReserveGolfSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReserveGolfSeatBinding>inflateInternal(inflater, R.layout.dialog_reserve_golf_seat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReserveGolfSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReserveGolfSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, and its layout_
    // attributes are not applied until the caller adds it to a parent.
    return ViewDataBinding.<DialogReserveGolfSeatBinding>inflateInternal(inflater, R.layout.dialog_reserve_golf_seat, null, false, component);
  }

  /**
   * The view must be the root of a dialog_reserve_golf_seat layout, or the cast of the returned binding fails.
   */
  public static DialogReserveGolfSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReserveGolfSeatBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds or finds the binding for this layout id on the view; the cast
    // narrows it to this type.
    return (DialogReserveGolfSeatBinding)bind(component, view, R.layout.dialog_reserve_golf_seat);
  }
}
