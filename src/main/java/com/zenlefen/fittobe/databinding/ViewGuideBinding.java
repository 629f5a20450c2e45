/*
 * Typed handle for the view_guide layout: a container, a title and four content TextViews exposed
 * as final fields, with no bindable variables. Every static inflate and bind overload resolves to
 * that layout, and the shorter ones use the default binding component.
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

public abstract class ViewGuideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pageContainer;

  @NonNull
  public final TextView pageContent1;

  @NonNull
  public final TextView pageContent2;

  @NonNull
  public final TextView pageContent3;

  @NonNull
  public final TextView pageContentTrainer;

  @NonNull
  public final TextView pageTitle;

  /**
   * Stores the six views exactly as the subclass passes them; the base class tracks
   * _localFieldCount observable fields.
   */
  protected ViewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pageContainer, TextView pageContent1, TextView pageContent2,
      TextView pageContent3, TextView pageContentTrainer, TextView pageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageContainer = pageContainer;
    this.pageContent1 = pageContent1;
    this.pageContent2 = pageContent2;
    this.pageContent3 = pageContent3;
    this.pageContentTrainer = pageContentTrainer;
    this.pageTitle = pageTitle;
  }

  @NonNull
  public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGuideBinding>inflateInternal(inflater, R.layout.view_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned view tree is detached.
    return ViewDataBinding.<ViewGuideBinding>inflateInternal(inflater, R.layout.view_guide, null, false, component);
  }

  public static ViewGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_guide.
    return (ViewGuideBinding)bind(component, view, R.layout.view_guide);
  }
}
