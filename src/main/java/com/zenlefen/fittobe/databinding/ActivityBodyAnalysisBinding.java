/*
 * Declares the typed view holder for activity_body_analysis, exposing nine views as final fields.
 * These are a date TextView, two ImageButtons, a Button, two LinearLayouts, a FrameLayout, a
 * toolbar and a ModifiedViewPager from the app's widget package. Static inflate overloads fill in
 * DataBindingUtil's default component when none is given and end in
 * ViewDataBinding.inflateInternal with this layout's id. bind casts the result of the library's
 * bind for the same id, and subclasses provide the actual view lookups.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.widget.ModifiedViewPager;

public abstract class ActivityBodyAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final FrameLayout defaultActionBar;

  @NonNull
  public final LinearLayout fmsContainer;

  @NonNull
  public final LinearLayout fmsNoRecord;

  @NonNull
  public final Button inputTestResultBtn;

  @NonNull
  public final ImageButton nextArrow;

  @NonNull
  public final ImageButton prevArrow;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as the app's own ModifiedViewPager, so the layout must declare that class for a
   * subclass's cast to succeed.
   */
  @NonNull
  public final ModifiedViewPager viewPager;

  /**
   * Parameter order is alphabetical by field name. nextArrow and prevArrow are both ImageButtons,
   * and fmsContainer and fmsNoRecord are both LinearLayouts, so swapping either pair would compile
   * but bind the wrong view.
   */
  protected ActivityBodyAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, FrameLayout defaultActionBar, LinearLayout fmsContainer,
      LinearLayout fmsNoRecord, Button inputTestResultBtn, ImageButton nextArrow,
      ImageButton prevArrow, Toolbar toolbar, ModifiedViewPager viewPager) {
    // Views are assigned after the super call and never change, so holders may keep these
    // references for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.defaultActionBar = defaultActionBar;
    this.fmsContainer = fmsContainer;
    this.fmsNoRecord = fmsNoRecord;
    this.inputTestResultBtn = inputTestResultBtn;
    this.nextArrow = nextArrow;
    this.prevArrow = prevArrow;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Chooses the default component, then delegates. With attachToRoot false, root still supplies
   * layout parameters for the outer view.
   */
  @NonNull
  public static ActivityBodyAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBodyAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_body_analysis and returns its binding, typed by
    // the explicit type argument.
    return ViewDataBinding.<ActivityBodyAnalysisBinding>inflateInternal(inflater, R.layout.activity_body_analysis, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the returned root view stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityBodyAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBodyAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBodyAnalysisBinding>inflateInternal(inflater, R.layout.activity_body_analysis, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from activity_body_analysis, because the cast
   * after bind relies on that.
   */
  public static ActivityBodyAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBodyAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBodyAnalysisBinding)bind(component, view, R.layout.activity_body_analysis);
  }
}
