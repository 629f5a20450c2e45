/*
 * Exposes typed references to the thirteen views of the activity_connect_fitness layout, along
 * with static factories for the binding. The layout combines a toolbar, a MaterialEditText with
 * search ImageButtons, an NMapView inside a RelativeLayout, a LinearLayout holding two TextViews,
 * and a DynamicHeightViewPager in its own RelativeLayout flanked by two ImageButtons. The inflate
 * overloads inflate R.layout.activity_connect_fitness through ViewDataBinding.inflateInternal, and
 * bind wraps a view already holding that layout. The overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants, while subclasses
 * provide the views through the protected constructor.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.widget.DynamicHeightViewPager;
import com.nhn.android.maps.NMapView;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class ActivityConnectFitnessBinding extends ViewDataBinding {
  @NonNull
  public final DynamicHeightViewPager boxViewpager;

  @NonNull
  public final RelativeLayout boxViewpagerContainer;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final ImageButton leftBoxBtn;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final NMapView mapView;

  @NonNull
  public final ImageButton mySearchBtn;

  @NonNull
  public final LinearLayout popupDesc;

  @NonNull
  public final ImageButton rightBoxBtn;

  @NonNull
  public final ImageButton searchBtn;

  @NonNull
  public final MaterialEditText searchInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Four ImageButton, two TextView and two RelativeLayout parameters share types, so any swap
   * among them would compile and bind the wrong view to a field; keep this order in step with the
   * subclass call.
   */
  protected ActivityConnectFitnessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DynamicHeightViewPager boxViewpager, RelativeLayout boxViewpagerContainer,
      TextView desc1, TextView desc2, ImageButton leftBoxBtn, RelativeLayout mainLayout,
      NMapView mapView, ImageButton mySearchBtn, LinearLayout popupDesc, ImageButton rightBoxBtn,
      ImageButton searchBtn, MaterialEditText searchInput, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxViewpager = boxViewpager;
    this.boxViewpagerContainer = boxViewpagerContainer;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.leftBoxBtn = leftBoxBtn;
    this.mainLayout = mainLayout;
    this.mapView = mapView;
    this.mySearchBtn = mySearchBtn;
    this.popupDesc = popupDesc;
    this.rightBoxBtn = rightBoxBtn;
    this.searchBtn = searchBtn;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityConnectFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths reach inflateInternal with the same
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnectFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConnectFitnessBinding>inflateInternal(inflater, R.layout.activity_connect_fitness, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnectFitnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnectFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, returning a detached root view the caller
    // must place itself.
    return ViewDataBinding.<ActivityConnectFitnessBinding>inflateInternal(inflater, R.layout.activity_connect_fitness, null, false, component);
  }

  public static ActivityConnectFitnessBinding bind(@NonNull View view) {
    // Passes the default component to the deprecated overload, which casts the base bind result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectFitnessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConnectFitnessBinding)bind(component, view, R.layout.activity_connect_fitness);
  }
}
