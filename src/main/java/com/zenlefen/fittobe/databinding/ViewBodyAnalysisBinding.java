/*
 * Binding for the view_body_analysis layout: it exposes the root LinearLayout and holds one
 * UserBody variable. setUserBody is abstract so the concrete subclass can store the value, mark it
 * dirty and schedule a rebind. getUserBody returns whatever was last stored. Every inflate and
 * bind overload ends in a deprecated one that resolves R.layout.view_body_analysis with a
 * component, the default one when none is given.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.model.UserBody;

public abstract class ViewBodyAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout movementContainer;

  @Bindable
  protected UserBody mUserBody;

  protected ViewBodyAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout movementContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.movementContainer = movementContainer;
  }

  /**
   * Null is allowed, and the subclass then fills its text views from null values.
   */
  public abstract void setUserBody(@Nullable UserBody userBody);

  @Nullable
  public UserBody getUserBody() {
    return mUserBody;
  }

  @NonNull
  public static ViewBodyAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBodyAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only lends layout
    // parameters and may be null.
    return ViewDataBinding.<ViewBodyAnalysisBinding>inflateInternal(inflater, R.layout.view_body_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBodyAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBodyAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation, for callers that attach the returned root themselves.
    return ViewDataBinding.<ViewBodyAnalysisBinding>inflateInternal(inflater, R.layout.view_body_analysis, null, false, component);
  }

  public static ViewBodyAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBodyAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a view_body_analysis layout.
    return (ViewBodyAnalysisBinding)bind(component, view, R.layout.view_body_analysis);
  }
}
