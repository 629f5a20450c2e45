/*
 * Holds typed references to the toolbar, the MaterialEditText search input, the search ImageButton
 * and the FrameLayout container of the activity_search_my_workout layout. It also offers static
 * factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Binding for activity_search_my_workout: the search input and button, and the container
 * the keyword and result fragments go into.
 */
public abstract class ActivitySearchMyWorkoutBinding extends ViewDataBinding {
  /**
   * A plain FrameLayout into which content is placed at runtime; the binding only exposes it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageButton searchBtn;

  /**
   * Typed as MaterialEditText, so that library's methods are reachable without a cast.
   */
  @NonNull
  public final MaterialEditText searchInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the alphabetical order of the field names, not their order in the layout;
   * the subclass passes slots 4, 3, 2 and 1 to match.
   */
  protected ActivitySearchMyWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ImageButton searchBtn,
      MaterialEditText searchInput,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.searchBtn = searchBtn;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySearchMyWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMyWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ActivitySearchMyWorkoutBinding>inflateInternal(inflater, R.layout.activity_search_my_workout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchMyWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMyWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so there is no container against which to resolve the root's layout
    // parameters.
    return ViewDataBinding.<ActivitySearchMyWorkoutBinding>inflateInternal(inflater, R.layout.activity_search_my_workout, null, false, component);
  }

  public static ActivitySearchMyWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchMyWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding that is built for the existing view; the result
    // is cast to this type.
    return (ActivitySearchMyWorkoutBinding)bind(component, view, R.layout.activity_search_my_workout);
  }
}
