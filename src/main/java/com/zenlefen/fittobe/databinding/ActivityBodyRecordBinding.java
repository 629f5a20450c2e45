/*
 * Abstract binding for the body record layout, with a single toolbar field. Each non-deprecated
 * factory supplies DataBindingUtil's default component and delegates to a deprecated overload that
 * takes the component explicitly. Those overloads inflate the layout or attach to an existing
 * view, and return the binding the library creates for that layout id.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

/**
 * Binding for activity_body_record. No screen inflates this layout yet, so it holds only the
 * toolbar.
 */
public abstract class ActivityBodyRecordBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected ActivityBodyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBodyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBodyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityBodyRecordBinding>inflateInternal(inflater, R.layout.activity_body_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBodyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBodyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout params from the XML are not applied.
    return ViewDataBinding.<ActivityBodyRecordBinding>inflateInternal(inflater, R.layout.activity_body_record, null, false, component);
  }

  public static ActivityBodyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBodyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_body_record.
    return (ActivityBodyRecordBinding)bind(component, view, R.layout.activity_body_record);
  }
}
