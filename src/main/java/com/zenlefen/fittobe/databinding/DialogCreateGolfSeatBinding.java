/*
 * Gives typed access to the five text views of the dialog_create_golf_seat layout. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with this layout's id, and the bind
 * overloads attach to a view already inflated from it. Overloads that take no component fall back
 * on DataBindingUtil.getDefaultComponent(). The fields are final and are set once by the protected
 * constructor, which a subclass calls with the views it has found.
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
 * Binding for R.layout.dialog_create_golf_seat, the FDialog custom view that confirms a golf
 * seat reservation: title, class, date, time and seat.
 */
public abstract class DialogCreateGolfSeatBinding extends ViewDataBinding {
  @NonNull
  public final TextView golfDate;

  @NonNull
  public final TextView golfSeat;

  @NonNull
  public final TextView golfSelfClass;

  @NonNull
  public final TextView golfSelfClassTime;

  @NonNull
  public final TextView title;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a subclass must pass
   * views in this order; all five are TextViews, so a swapped pair would still compile and put
   * text in the wrong view.
   */
  protected DialogCreateGolfSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView golfDate, TextView golfSeat, TextView golfSelfClass, TextView golfSelfClassTime,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.golfDate = golfDate;
    this.golfSeat = golfSeat;
    this.golfSelfClass = golfSelfClass;
    this.golfSelfClassTime = golfSelfClassTime;
    this.title = title;
  }

  @NonNull
  public static DialogCreateGolfSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated root its layout params; the root is added to it only when
    // attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateGolfSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateGolfSeatBinding>inflateInternal(inflater, R.layout.dialog_create_golf_seat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateGolfSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateGolfSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCreateGolfSeatBinding>inflateInternal(inflater, R.layout.dialog_create_golf_seat, null, false, component);
  }

  /**
   * The view must be the root of a dialog_create_golf_seat layout, or the cast of the returned binding fails.
   */
  public static DialogCreateGolfSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateGolfSeatBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCreateGolfSeatBinding)bind(component, view, R.layout.dialog_create_golf_seat);
  }
}
