/*
 * Holds typed references to three views of the activity_message_log layout and offers static
 * factories that produce a binding either by inflating that layout or by attaching to a view
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one. Those hand
 * R.layout.activity_message_log to ViewDataBinding.inflateInternal, or to ViewDataBinding.bind.
 * The views themselves are located by ActivityMessageLogBindingImpl and arrive through the
 * protected constructor.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.R;

public abstract class ActivityMessageLogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attendanceRecyclerview;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views arrive already found and cast, in the order attendanceRecyclerview, settingLayout,
   * toolbar. _localFieldCount is passed unchanged to ViewDataBinding, and
   * ActivityMessageLogBindingImpl passes 0 for it.
   */
  protected ActivityMessageLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView attendanceRecyclerview, LinearLayout settingLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceRecyclerview = attendanceRecyclerview;
    this.settingLayout = settingLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMessageLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the inflated tree to root.
    // With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageLogBinding>inflateInternal(inflater, R.layout.activity_message_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree without a parent, so its root
    // view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityMessageLogBinding>inflateInternal(inflater, R.layout.activity_message_log, null, false, component);
  }

  public static ActivityMessageLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view came from, and the result is cast
    // to this type.
    return (ActivityMessageLogBinding)bind(component, view, R.layout.activity_message_log);
  }
}
