/*
 * Declares the binding type for activity_guide, exposing its seven views as final fields: two
 * arrow images, a CirclePageIndicator, three buttons and a ViewPager. A subclass constructor
 * supplies them. The static inflate overloads create the layout, and bind wraps one already
 * inflated. Each goes through ViewDataBinding with DataBindingUtil's default component unless a
 * component is given.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenlefen.fittobe.R;

import com.viewpagerindicator.CirclePageIndicator;

/**
 * Binding for activity_guide: the guide pager with its indicator and arrows, and the start,
 * sign-in and sign-up buttons. The sign-in and sign-up clicks are wired in the layout.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final Button signinBtn;

  @NonNull
  public final Button signupBtn;

  @NonNull
  public final Button startBtn;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters come in alphabetical field order, not layout order. A subclass must pass views in
   * exactly this order: the three Button parameters, and the two ImageView ones, would accept each
   * other's views without any compile error.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowLeft,
      ImageView arrowRight,
      CirclePageIndicator indicator,
      Button signinBtn,
      Button signupBtn,
      Button startBtn,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.indicator = indicator;
    this.signinBtn = signinBtn;
    this.signupBtn = signupBtn;
    this.startBtn = startBtn;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params and, if attachToRoot is true,
    // becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_guide and returns the binding for it.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    // For a view already inflated from activity_guide.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
