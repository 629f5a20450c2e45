/*
 * Gives typed access to the three views of the dialog_class_attend layout and the ways to obtain
 * that binding. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * id, and the bind overloads wrap a view that was already inflated. Overloads without a component
 * use DataBindingUtil's default one. A subclass sets the final view fields once, through the
 * protected constructor.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.R;

/**
 * Binding for R.layout.dialog_class_attend: the list of today's classes to attend, with OK
 * and cancel buttons.
 */
public abstract class DialogClassAttendBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * DialogClassAttendBindingImpl passes 0.
   */
  protected DialogClassAttendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, Button okBtn, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static DialogClassAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClassAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogClassAttendBinding>inflateInternal(inflater, R.layout.dialog_class_attend, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClassAttendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClassAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout_ attributes are not resolved
    // against any parent, and the caller must add the root to a view tree itself.
    return ViewDataBinding.<DialogClassAttendBinding>inflateInternal(inflater, R.layout.dialog_class_attend, null, false, component);
  }

  /**
   * The view must be the root of a dialog_class_attend layout, or the cast of the returned binding fails.
   */
  public static DialogClassAttendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClassAttendBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed on as a plain Object; ViewDataBinding.bind looks the binding up for
    // this layout id on the given view.
    return (DialogClassAttendBinding)bind(component, view, R.layout.dialog_class_attend);
  }
}
