/*
 * Declares the schedule variable of the all-day row and the static ways to get a binding for it.
 * The subclass implements setSchedule, which stores into mSchedule and schedules a rebind;
 * getSchedule only reads that field back. The inflate and bind overloads without a component
 * forward to the deprecated ones with DataBindingUtil.getDefaultComponent(). Those pass the layout
 * id to ViewDataBinding so the generated subclass is built.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.model.Schedule;

/**
 * Abstract binding for viewholder_class_schedule_allday, one all-day schedule under the calendar.
 * No view is exposed; the schedule variable fills the row.
 */
public abstract class ViewholderClassScheduleAlldayBinding extends ViewDataBinding {
  /**
   * Set only through setSchedule, which also marks the row dirty.
   */
  protected Schedule mSchedule;

  /**
   * No views are passed up, because the row's only bound text stays private to the subclass.
   */
  protected ViewholderClassScheduleAlldayBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null; the subclass then clears the name text on the next pass.
   */
  public abstract void setSchedule(@Nullable Schedule schedule);

  @Nullable
  public Schedule getSchedule() {
    // Null until setSchedule has been called.
    return mSchedule;
  }

  @NonNull
  public static ViewholderClassScheduleAlldayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // row later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderClassScheduleAlldayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderClassScheduleAlldayBinding>inflateInternal(inflater, R.layout.viewholder_class_schedule_allday, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderClassScheduleAlldayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderClassScheduleAlldayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderClassScheduleAlldayBinding>inflateInternal(inflater, R.layout.viewholder_class_schedule_allday, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of viewholder_class_schedule_allday.
   */
  @NonNull
  public static ViewholderClassScheduleAlldayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderClassScheduleAlldayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which subclass to build for the view.
    return (ViewholderClassScheduleAlldayBinding)bind(component, view, R.layout.viewholder_class_schedule_allday);
  }
}
