/*
 * Abstract binding for the FMS detail layout: nine view fields hold text views, two linear
 * layouts, a view pager and a toolbar, with no bindable variables. The constructor assigns them
 * once. The static factories inflate the layout or bind an existing view. Each non-deprecated
 * overload supplies DataBindingUtil's default component to a deprecated one that takes the
 * component explicitly.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenlefen.fittobe.R;

/**
 * Binding for activity_fms_detail, the one-movement FMS screen. Constructor parameters are
 * alphabetical by field name.
 */
public abstract class ActivityFmsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final TextView leftScore;

  @NonNull
  public final LinearLayout leftScoreContainer;

  @NonNull
  public final TextView pain;

  @NonNull
  public final TextView rightScore;

  @NonNull
  public final LinearLayout rightScoreContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalScore;

  protected ActivityFmsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, ViewPager imagePager, TextView leftScore, LinearLayout leftScoreContainer,
      TextView pain, TextView rightScore, LinearLayout rightScoreContainer, Toolbar toolbar,
      TextView totalScore) {
    // The base class is set up with the root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.imagePager = imagePager;
    this.leftScore = leftScore;
    this.leftScoreContainer = leftScoreContainer;
    this.pain = pain;
    this.rightScore = rightScore;
    this.rightScoreContainer = rightScoreContainer;
    this.toolbar = toolbar;
    this.totalScore = totalScore;
  }

  @NonNull
  public static ActivityFmsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFmsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding the library creates for activity_fms_detail.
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
    // With no parent, the root's XML layout params are not applied and the view is not attached.
    return ViewDataBinding.<ActivityFmsDetailBinding>inflateInternal(inflater, R.layout.activity_fms_detail, null, false, component);
  }

  public static ActivityFmsDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFmsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_fms_detail.
    return (ActivityFmsDetailBinding)bind(component, view, R.layout.activity_fms_detail);
  }
}
