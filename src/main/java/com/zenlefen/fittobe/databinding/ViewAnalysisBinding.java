/*
 * Binding for the view_analysis layout. It exposes a Button, the root RelativeLayout as container,
 * and a ViewStubProxy around a ViewStub whose layout is inflated later. Every inflate and bind
 * overload ends in a deprecated one that resolves R.layout.view_analysis with a component, the
 * default one when none is given.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zenlefen.fittobe.R;

public abstract class ViewAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ViewStubProxy viewStub;

  protected ViewAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, RelativeLayout container, ViewStubProxy viewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.container = container;
    this.viewStub = viewStub;
  }

  @NonNull
  public static ViewAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; with false, root only provides layout
    // parameters and may be null.
    return ViewDataBinding.<ViewAnalysisBinding>inflateInternal(inflater, R.layout.view_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation, for callers that attach the returned root to a container themselves.
    return ViewDataBinding.<ViewAnalysisBinding>inflateInternal(inflater, R.layout.view_analysis, null, false, component);
  }

  public static ViewAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a view_analysis layout.
    return (ViewAnalysisBinding)bind(component, view, R.layout.view_analysis);
  }
}
