package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.model.Schedule;

/**
 * Abstract binding for viewholder_schedule, one class on the day timeline: connector lines and a
 * state dot on the left, time, name and coach in the middle, and the reserve/attend count or the
 * PT reservation button on the right. The schedule variable fills the time and the name.
 */
public abstract class ViewholderScheduleBinding extends ViewDataBinding {
  @NonNull
  public final View aboveLine;

  @NonNull
  public final View belowLine;

  @NonNull
  public final ConstraintLayout classContainer;

  @NonNull
  public final TextView classDate;

  @NonNull
  public final TextView classReserveAttend;

  @NonNull
  public final Button reserveBtn;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView trainerName;

  /**
   * Set only through setSchedule, which also marks the bound texts dirty.
   */
  protected Schedule mSchedule;

  /**
   * Parameters are in field-name order; the subclass picks each view from its bindings array by
   * slot.
   */
  protected ViewholderScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View aboveLine, View belowLine, ConstraintLayout classContainer, TextView classDate,
      TextView classReserveAttend, Button reserveBtn, ImageView stateIcon, TextView trainerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboveLine = aboveLine;
    this.belowLine = belowLine;
    this.classContainer = classContainer;
    this.classDate = classDate;
    this.classReserveAttend = classReserveAttend;
    this.reserveBtn = reserveBtn;
    this.stateIcon = stateIcon;
    this.trainerName = trainerName;
  }

  public abstract void setSchedule(@Nullable Schedule schedule);

  @Nullable
  public Schedule getSchedule() {
    return mSchedule;
  }

  @NonNull
  public static ViewholderScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderScheduleBinding>inflateInternal(inflater, R.layout.viewholder_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderScheduleBinding>inflateInternal(inflater, R.layout.viewholder_schedule, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of viewholder_schedule.
   */
  @NonNull
  public static ViewholderScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderScheduleBinding)bind(component, view, R.layout.viewholder_schedule);
  }
}
