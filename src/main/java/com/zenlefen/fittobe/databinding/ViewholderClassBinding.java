/*
 * Holds typed references to the views of the viewholder_class layout, plus two bindable variables,
 * a Schedule and a Workout. Views are fetched once through the static inflate or bind factories,
 * all of which target R.layout.viewholder_class. The subclass implements the abstract setters, and
 * rebinding copies schedule and workout text into a few of these views. Every other view is
 * exposed only so callers can fill or show it themselves. The getters return whatever the last
 * setter call stored, which stays null until a value is set.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.model.Schedule;
import com.zenlefen.fittobe.network.model.Workout;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unused")
public abstract class ViewholderClassBinding extends ViewDataBinding {
  @NonNull
  public final TextView attendReserve;

  @NonNull
  public final TextView attendReserveSeparator;

  @NonNull
  public final TextView attendReserveValue;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final TextView cancelProperty;

  @NonNull
  public final TextView cancelPropertyValue;

  @NonNull
  public final Button class2Btn;

  @NonNull
  public final Button classBtn;

  /**
   * The root RelativeLayout, taken from slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final RelativeLayout classContainer;

  /**
   * Rebinding writes the schedule's start date and hours into this view, formatted by
   * DateHelper.getDisplayClassDateTime.
   */
  @NonNull
  public final TextView classDate;

  /**
   * Rebinding fills this with Schedule.getName().
   */
  @NonNull
  public final TextView className;

  @NonNull
  public final ImageView classStats;

  @NonNull
  public final ImageView classStatsIcon;

  /**
   * A round image view from the hdodenhof circleimageview library; the binding never sets its
   * content.
   */
  @NonNull
  public final CircleImageView classTrainerPic;

  @NonNull
  public final TextView countGoodsStatus;

  @NonNull
  public final FrameLayout dividerReserveProperties;

  @NonNull
  public final FrameLayout line;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView locationValue;

  @NonNull
  public final TextView noWorkoutDesc;

  @NonNull
  public final TextView onsiteProperty;

  @NonNull
  public final TextView reservationProperty;

  @NonNull
  public final TextView reservationPropertyValue;

  @NonNull
  public final ConstraintLayout schedulePropertyContainer;

  @NonNull
  public final Button untactStatus;

  @NonNull
  public final RecyclerView workoutBucketList;

  @NonNull
  public final RelativeLayout workoutContainer;

  /**
   * Rebinding fills this with Workout.getTitle().
   */
  @NonNull
  public final TextView workoutName;

  /**
   * Rebinding fills this with Schedule.getInstruction().
   */
  @NonNull
  public final TextView workoutTerm;

  @NonNull
  public final ImageButton workoutTermBtn;

  @NonNull
  public final TextView workoutTooltipAnchor;

  /**
   * Set only through setSchedule in the subclass, and read once per executeBindings pass.
   */
  @Bindable
  protected Schedule mSchedule;

  /**
   * Set only through setWorkout in the subclass, and read once per executeBindings pass.
   */
  @Bindable
  protected Workout mWorkout;

  /**
   * Parameter order must match the order in which the subclass casts its bindings array slots.
   */
  protected ViewholderClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attendReserve, TextView attendReserveSeparator, TextView attendReserveValue,
      LinearLayout body, TextView cancelProperty, TextView cancelPropertyValue, Button class2Btn,
      Button classBtn, RelativeLayout classContainer, TextView classDate, TextView className,
      ImageView classStats, ImageView classStatsIcon, CircleImageView classTrainerPic,
      TextView countGoodsStatus, FrameLayout dividerReserveProperties, FrameLayout line,
      TextView location, TextView locationValue, TextView noWorkoutDesc, TextView onsiteProperty,
      TextView reservationProperty, TextView reservationPropertyValue,
      ConstraintLayout schedulePropertyContainer, Button untactStatus,
      RecyclerView workoutBucketList, RelativeLayout workoutContainer, TextView workoutName,
      TextView workoutTerm, ImageButton workoutTermBtn, TextView workoutTooltipAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendReserve = attendReserve;
    this.attendReserveSeparator = attendReserveSeparator;
    this.attendReserveValue = attendReserveValue;
    this.body = body;
    this.cancelProperty = cancelProperty;
    this.cancelPropertyValue = cancelPropertyValue;
    this.class2Btn = class2Btn;
    this.classBtn = classBtn;
    this.classContainer = classContainer;
    this.classDate = classDate;
    this.className = className;
    this.classStats = classStats;
    this.classStatsIcon = classStatsIcon;
    this.classTrainerPic = classTrainerPic;
    this.countGoodsStatus = countGoodsStatus;
    this.dividerReserveProperties = dividerReserveProperties;
    this.line = line;
    this.location = location;
    this.locationValue = locationValue;
    this.noWorkoutDesc = noWorkoutDesc;
    this.onsiteProperty = onsiteProperty;
    this.reservationProperty = reservationProperty;
    this.reservationPropertyValue = reservationPropertyValue;
    this.schedulePropertyContainer = schedulePropertyContainer;
    this.untactStatus = untactStatus;
    this.workoutBucketList = workoutBucketList;
    this.workoutContainer = workoutContainer;
    this.workoutName = workoutName;
    this.workoutTerm = workoutTerm;
    this.workoutTermBtn = workoutTermBtn;
    this.workoutTooltipAnchor = workoutTooltipAnchor;
  }

  /**
   * The subclass stores the value, marks the schedule-dependent views dirty, notifies observers
   * and schedules a rebind. Null is accepted: the name and instruction texts are then set to null,
   * and the coach text falls back to the none string.
   */
  public abstract void setSchedule(@Nullable Schedule schedule);

  @Nullable
  public Schedule getSchedule() {
    return mSchedule;
  }

  /**
   * The subclass stores the value, marks workoutName dirty and schedules a rebind. A null workout
   * sets that text to null.
   */
  public abstract void setWorkout(@Nullable Workout workout);

  @Nullable
  public Workout getWorkout() {
    return mWorkout;
  }

  /**
   * With attachToRoot true the view is added to root; otherwise root only supplies layout params.
   */
  @NonNull
  public static ViewholderClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderClassBinding>inflateInternal(inflater, R.layout.viewholder_class, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ViewholderClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderClassBinding>inflateInternal(inflater, R.layout.viewholder_class, null, false, component);
  }

  /**
   * Wraps a view already inflated from viewholder_class, using the default component.
   */
  @NonNull
  public static ViewholderClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides which binding class bind returns.
    return (ViewholderClassBinding)bind(component, view, R.layout.viewholder_class);
  }
}
