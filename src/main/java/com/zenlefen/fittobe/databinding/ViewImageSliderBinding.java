/*
 * Typed handle for the view_image_slider layout: a PercentFrameLayout, a RelativeLayout, a
 * ClickableViewPager and a CirclePageIndicator exposed as final fields, with no bindable
 * variables. Every static inflate and bind overload resolves to that layout, and the shorter ones
 * fill in the default binding component.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentFrameLayout;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.widget.ClickableViewPager;
import com.viewpagerindicator.CirclePageIndicator;

public abstract class ViewImageSliderBinding extends ViewDataBinding {
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final ClickableViewPager photoViewpager;

  @NonNull
  public final RelativeLayout ratioContainer;

  @NonNull
  public final PercentFrameLayout viewImageSlider;

  /**
   * Stores the four views exactly as the subclass passes them; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected ViewImageSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CirclePageIndicator indicator, ClickableViewPager photoViewpager,
      RelativeLayout ratioContainer, PercentFrameLayout viewImageSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.photoViewpager = photoViewpager;
    this.ratioContainer = ratioContainer;
    this.viewImageSlider = viewImageSlider;
  }

  @NonNull
  public static ViewImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewImageSliderBinding>inflateInternal(inflater, R.layout.view_image_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ViewImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned view tree is detached.
    return ViewDataBinding.<ViewImageSliderBinding>inflateInternal(inflater, R.layout.view_image_slider, null, false, component);
  }

  public static ViewImageSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewImageSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_image_slider.
    return (ViewImageSliderBinding)bind(component, view, R.layout.view_image_slider);
  }
}
