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
 * Binding for activity_fms_detail. No screen inflates this layout yet, so it holds only the
 * toolbar.
 */
public abstract class ActivityFmsDetailBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected ActivityFmsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFmsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFmsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFmsDetailBinding>inflateInternal(inflater, R.layout.activity_fms_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFmsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFmsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFmsDetailBinding>inflateInternal(inflater, R.layout.activity_fms_detail, null, false, component);
  }

  public static ActivityFmsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFmsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFmsDetailBinding)bind(component, view, R.layout.activity_fms_detail);
  }
}
