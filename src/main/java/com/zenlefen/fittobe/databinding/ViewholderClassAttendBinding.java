/*
 * Holds typed references to the views of the viewholder_class_attend layout. A caller gets it by
 * inflating that layout or by wrapping a view that was already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.viewholder_class_attend, and the shorter
 * overloads supply the default binding component. The concrete subclass finds the three views and
 * hands them to the protected constructor.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

@SuppressWarnings("unused")
public abstract class ViewholderClassAttendBinding extends ViewDataBinding {
  @NonNull
  public final TextView className;

  /**
   * The root LinearLayout; the subclass takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView time;

  /**
   * Parameter order must match the order in which the subclass casts its bindings array.
   */
  protected ViewholderClassAttendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView className, LinearLayout container, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.className = className;
    this.container = container;
    this.time = time;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static ViewholderClassAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderClassAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderClassAttendBinding>inflateInternal(inflater, R.layout.viewholder_class_attend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the view itself.
   */
  @NonNull
  public static ViewholderClassAttendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderClassAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderClassAttendBinding>inflateInternal(inflater, R.layout.viewholder_class_attend, null, false, component);
  }

  /**
   * Wraps an existing view inflated from viewholder_class_attend, using the default component.
   */
  @NonNull
  public static ViewholderClassAttendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderClassAttendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because the layout id decides which binding class bind returns.
    return (ViewholderClassAttendBinding)bind(component, view, R.layout.viewholder_class_attend);
  }
}
