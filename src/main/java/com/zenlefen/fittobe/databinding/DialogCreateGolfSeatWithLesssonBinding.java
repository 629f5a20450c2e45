/*
 * Gives typed access to the six text views of the dialog_create_golf_seat_with_lessson layout:
 * date, seat, class and time for the seat, plus class and time for the lesson. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id, while the bind overloads
 * wrap a view already inflated from it. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The final fields are set once by the protected
 * constructor from the views a subclass passes in.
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
 * Binding for R.layout.dialog_create_golf_seat_with_lessson, the FDialog custom view that
 * confirms a golf seat reservation together with a lesson.
 */
public abstract class DialogCreateGolfSeatWithLesssonBinding extends ViewDataBinding {
  @NonNull
  public final TextView golfDate;

  @NonNull
  public final TextView golfLessonClass;

  @NonNull
  public final TextView golfLessonTime;

  @NonNull
  public final TextView golfSeat;

  @NonNull
  public final TextView golfSelfClass;

  @NonNull
  public final TextView golfSelfClassTime;

  /**
   * The six TextView parameters are in alphabetical order of field name. A subclass has to match
   * that order, since a swapped pair of same-typed arguments compiles and silently routes text to
   * the wrong view.
   */
  protected DialogCreateGolfSeatWithLesssonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView golfDate, TextView golfLessonClass, TextView golfLessonTime,
      TextView golfSeat, TextView golfSelfClass, TextView golfSelfClassTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.golfDate = golfDate;
    this.golfLessonClass = golfLessonClass;
    this.golfLessonTime = golfLessonTime;
    this.golfSeat = golfSeat;
    this.golfSelfClass = golfSelfClass;
    this.golfSelfClassTime = golfSelfClassTime;
  }

  @NonNull
  public static DialogCreateGolfSeatWithLesssonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateGolfSeatWithLesssonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateGolfSeatWithLesssonBinding>inflateInternal(inflater, R.layout.dialog_create_golf_seat_with_lessson, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateGolfSeatWithLesssonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateGolfSeatWithLesssonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and its layout_
    // attributes are left unresolved until the caller adds it somewhere.
    return ViewDataBinding.<DialogCreateGolfSeatWithLesssonBinding>inflateInternal(inflater, R.layout.dialog_create_golf_seat_with_lessson, null, false, component);
  }

  /**
   * The view must be the root of a dialog_create_golf_seat_with_lessson layout, or the cast of the returned binding fails.
   */
  public static DialogCreateGolfSeatWithLesssonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateGolfSeatWithLesssonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fixed here decides which binding ViewDataBinding.bind builds for the view; the
    // cast then narrows it to this type.
    return (DialogCreateGolfSeatWithLesssonBinding)bind(component, view, R.layout.dialog_create_golf_seat_with_lessson);
  }
}
