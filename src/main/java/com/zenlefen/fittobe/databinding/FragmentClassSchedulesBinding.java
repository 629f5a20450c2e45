/*
 * Wraps the fragment_class_schedules layout in a binding type and provides the ways to create it.
 * One pair of inflate overloads takes a parent and an attach flag; the other pair inflates
 * detached. Each plain overload forwards to its deprecated twin with the default component. bind
 * wraps a view that was already inflated from the layout.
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

/**
 * Binding for R.layout.fragment_class_schedules. No code reads a view of this layout, so the
 * binding has no view fields.
 */
public abstract class FragmentClassSchedulesBinding extends ViewDataBinding {
  /**
   * Only hands the component, root and local field count to ViewDataBinding.
   */
  protected FragmentClassSchedulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentClassSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding class to build for it.
    return ViewDataBinding.<FragmentClassSchedulesBinding>inflateInternal(inflater, R.layout.fragment_class_schedules, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassSchedulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to resolve layout params against.
    return ViewDataBinding.<FragmentClassSchedulesBinding>inflateInternal(inflater, R.layout.fragment_class_schedules, null, false, component);
  }

  /**
   * The view must be the root of a fragment_class_schedules layout, or the cast of the returned binding fails.
   */
  public static FragmentClassSchedulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassSchedulesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClassSchedulesBinding)bind(component, view, R.layout.fragment_class_schedules);
  }
}
