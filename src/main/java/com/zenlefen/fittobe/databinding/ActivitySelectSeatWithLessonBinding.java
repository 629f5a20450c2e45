/*
 * Holds typed references to twenty-three views of the activity_select_seat_with_lesson layout and
 * offers static factories that inflate or bind that layout. These include two spinners, two
 * RecyclerViews, two ConstraintLayouts, several TextViews, three plain Views and the toolbar. The
 * inflate overloads end in ViewDataBinding.inflateInternal with the layout id, and the bind
 * overloads pass the same id to ViewDataBinding.bind. The concrete subclass chosen for the id
 * supplies every view through the protected constructor, and the fields are final and never change
 * afterwards.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.R;

/**
 * Binding for activity_select_seat_with_lesson: the golf reservation date and hour, the
 * seat grid and the lesson section with its class and coach spinners and lesson list.
 */
public abstract class ActivitySelectSeatWithLessonBinding extends ViewDataBinding {
  /**
   * This class attaches no adapter or selection listener to either spinner; the binding only
   * exposes them.
   */
  @NonNull
  public final Spinner classSpinner;

  @NonNull
  public final Spinner coachSpinner;

  /**
   * Typed as ConstraintLayout, so constraint-specific layout parameters can be changed without a
   * cast.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout lessonContainer;

  /**
   * Two separate RecyclerViews are exposed, this one and seatRecyclerview; this class gives
   * neither an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView lessonRecyclerview;

  /**
   * Declared as a TextView, so clicks are handled through the plain View listener methods.
   */
  @NonNull
  public final TextView lessonToggleBtn;

  @NonNull
  public final TextView reservationDate;

  @NonNull
  public final TextView reservationDateInput;

  @NonNull
  public final TextView reservationDescription;

  @NonNull
  public final TextView reservationHour;

  @NonNull
  public final TextView reservationHourInput;

  @NonNull
  public final TextView reservationTimeLabel;

  @NonNull
  public final RecyclerView seatRecyclerview;

  /**
   * Field names come from the view ids, so renaming an id in the layout renames the field and
   * breaks any code that uses it.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final Toolbar toolbar;

  /**
   * These three are typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Parameters follow the alphabetical order of the field names, compared character by character,
   * so textView14 comes before textView5. A subclass that swaps two same-typed TextViews would
   * still compile but would wire the wrong view to a field.
   */
  protected ActivitySelectSeatWithLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner classSpinner,
      Spinner coachSpinner,
      ConstraintLayout constraintLayout,
      ConstraintLayout lessonContainer,
      RecyclerView lessonRecyclerview,
      TextView lessonToggleBtn,
      TextView reservationDate,
      TextView reservationDateInput,
      TextView reservationDescription,
      TextView reservationHour,
      TextView reservationHourInput,
      TextView reservationTimeLabel,
      RecyclerView seatRecyclerview,
      TextView textView,
      TextView textView14,
      TextView textView15,
      TextView textView20,
      TextView textView5,
      TextView textView6,
      Toolbar toolbar,
      View view,
      View view2,
      View view3) {
    // _localFieldCount tells the base class how many observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.classSpinner = classSpinner;
    this.coachSpinner = coachSpinner;
    this.constraintLayout = constraintLayout;
    this.lessonContainer = lessonContainer;
    this.lessonRecyclerview = lessonRecyclerview;
    this.lessonToggleBtn = lessonToggleBtn;
    this.reservationDate = reservationDate;
    this.reservationDateInput = reservationDateInput;
    this.reservationDescription = reservationDescription;
    this.reservationHour = reservationHour;
    this.reservationHourInput = reservationHourInput;
    this.reservationTimeLabel = reservationTimeLabel;
    this.seatRecyclerview = seatRecyclerview;
    this.textView = textView;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView20 = textView20;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.toolbar = toolbar;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static ActivitySelectSeatWithLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSeatWithLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // yet added to it.
    return ViewDataBinding.<ActivitySelectSeatWithLessonBinding>inflateInternal(inflater, R.layout.activity_select_seat_with_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectSeatWithLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSeatWithLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so there is no container against which to resolve the root's layout
    // parameters.
    return ViewDataBinding.<ActivitySelectSeatWithLessonBinding>inflateInternal(inflater, R.layout.activity_select_seat_with_lesson, null, false, component);
  }

  public static ActivitySelectSeatWithLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectSeatWithLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding created for the existing view, and the result is
    // cast to this type.
    return (ActivitySelectSeatWithLessonBinding)bind(component, view, R.layout.activity_select_seat_with_lesson);
  }
}
