/*
 * Declares the typed view holder for activity_apply_home_training. It exposes the toolbar, two
 * buttons, four text views and an image as final fields. The static inflate and bind methods pass
 * DataBindingUtil's default component when none is given, and the deprecated overloads reach
 * ViewDataBinding.inflateInternal or bind with this layout's id. A concrete subclass supplies the
 * views in the order of this constructor's parameters.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public abstract class ActivityApplyHomeTrainingBinding extends ViewDataBinding {
  @NonNull
  public final Button applyHomeTrainingBtn;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView descText2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button termsBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView topText2;

  /**
   * Parameters follow the field order, sorted by name, not the layout order. A subclass must pass
   * each view in this exact position: the two Buttons share a type, as do the four TextViews, so a
   * swap would still compile but bind the wrong view.
   */
  protected ActivityApplyHomeTrainingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button applyHomeTrainingBtn, TextView descText, TextView descText2,
      ImageView image, Button termsBtn, Toolbar toolbar, TextView topText, TextView topText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyHomeTrainingBtn = applyHomeTrainingBtn;
    this.descText = descText;
    this.descText2 = descText2;
    this.image = image;
    this.termsBtn = termsBtn;
    this.toolbar = toolbar;
    this.topText = topText;
    this.topText2 = topText2;
  }

  /**
   * With attachToRoot true, the new tree is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static ActivityApplyHomeTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityApplyHomeTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyHomeTrainingBinding>inflateInternal(inflater, R.layout.activity_apply_home_training, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the binding's root view itself.
   */
  @NonNull
  public static ActivityApplyHomeTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityApplyHomeTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyHomeTrainingBinding>inflateInternal(inflater, R.layout.activity_apply_home_training, null, false, component);
  }

  /**
   * Expects the root view of this layout. The cast after bind assumes the library returned a
   * binding for activity_apply_home_training.
   */
  public static ActivityApplyHomeTrainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityApplyHomeTrainingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityApplyHomeTrainingBinding)bind(component, view, R.layout.activity_apply_home_training);
  }
}
