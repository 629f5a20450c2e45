package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class FragmentUserHabitBinding extends ViewDataBinding {
  @NonNull
  public final Spinner drinkingSpinner;

  @NonNull
  public final Spinner drinkingValueSpinner;

  @NonNull
  public final MaterialEditText muscleListInput;

  @NonNull
  public final Spinner muscleSpinner;

  @NonNull
  public final Spinner muscleValueSpinner;

  @NonNull
  public final Spinner smokingValueSpinner;

  /**
   * The field name follows the layout id wokrout_value_spinner. Renaming one without the other
   * breaks the mapping.
   */
  @NonNull
  public final Spinner wokroutValueSpinner;

  @NonNull
  public final MaterialEditText workoutDistanceInput;

  @NonNull
  public final Spinner workoutSpinner;

  /**
   * The subclass passes views by position. Seven parameters share the Spinner type and two share
   * MaterialEditText, so swapping two of them still compiles but binds the wrong view.
   */
  protected FragmentUserHabitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner drinkingSpinner, Spinner drinkingValueSpinner, MaterialEditText muscleListInput,
      Spinner muscleSpinner, Spinner muscleValueSpinner, Spinner smokingValueSpinner,
      Spinner wokroutValueSpinner, MaterialEditText workoutDistanceInput, Spinner workoutSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drinkingSpinner = drinkingSpinner;
    this.drinkingValueSpinner = drinkingValueSpinner;
    this.muscleListInput = muscleListInput;
    this.muscleSpinner = muscleSpinner;
    this.muscleValueSpinner = muscleValueSpinner;
    this.smokingValueSpinner = smokingValueSpinner;
    this.wokroutValueSpinner = wokroutValueSpinner;
    this.workoutDistanceInput = workoutDistanceInput;
    this.workoutSpinner = workoutSpinner;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static FragmentUserHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compiler errors if
   * compatibility library is not available. If the minSdk>14 and compatibility library is not
   * available, care should be taken to change the parameter to DataBindingComponent
   * and update the generated BR and DataBinderMapper files to import the
   * androidx.databinding.DataBindingComponent type.
   */
  @NonNull
  @Deprecated
  public static FragmentUserHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserHabitBinding>inflateInternal(inflater, R.layout.fragment_user_habit, root, attachToRoot, component);
  }

  /**
   * With no parent, layout_ attributes on the layout's root are not applied until the view is
   * added to a container.
   */
  @NonNull
  public static FragmentUserHabitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compiler errors if
   * compatibility library is not available. If the minSdk>14 and compatibility library is not
   * available, care should be taken to change the parameter to DataBindingComponent
   * and update the generated BR and DataBinderMapper files to import the
   * androidx.databinding.DataBindingComponent type.
   */
  @NonNull
  @Deprecated
  public static FragmentUserHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserHabitBinding>inflateInternal(inflater, R.layout.fragment_user_habit, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_user_habit layout.
   */
  public static FragmentUserHabitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compiler errors if
   * compatibility library is not available. If the minSdk>14 and compatibility library is not
   * available, care should be taken to change the parameter to DataBindingComponent
   * and update the generated BR and DataBinderMapper files to import the
   * androidx.databinding.DataBindingComponent type.
   */
  @Deprecated
  public static FragmentUserHabitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding returned for that layout id is of this class.
    return (FragmentUserHabitBinding)bind(component, view, R.layout.fragment_user_habit);
  }
}
