/*
 * Gives typed access to the activity_photo_crop layout: a toolbar and an ImageCropView from the
 * imagecrop library, which callers load and read directly. The inflate methods create the tree and
 * its binding, and the bind methods attach a binding to a tree that already exists. The overloads
 * without a component pass the default one on to the deprecated overloads that take one.
 */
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

import com.naver.android.helloyako.imagecrop.view.ImageCropView;

/**
 * Binding for activity_photo_crop: the toolbar and the crop view.
 */
public abstract class ActivityPhotoCropBinding extends ViewDataBinding {
  /**
   * Cast by the subclass from slot 2, the slot mapped from R.id.cropview, so that view must be an
   * ImageCropView.
   */
  @NonNull
  public final ImageCropView cropview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The crop view comes before the toolbar here because parameters follow field-name order.
   */
  protected ActivityPhotoCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageCropView cropview,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropview = cropview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects activity_photo_crop; inflateInternal inflates it and returns the
    // binding built for the new tree.
    return ViewDataBinding.<ActivityPhotoCropBinding>inflateInternal(inflater, R.layout.activity_photo_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout parameters until the caller adds
    // it somewhere.
    return ViewDataBinding.<ActivityPhotoCropBinding>inflateInternal(inflater, R.layout.activity_photo_crop, null, false, component);
  }

  public static ActivityPhotoCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_photo_crop for the library to produce this binding and for
    // the cast to hold.
    return (ActivityPhotoCropBinding)bind(component, view, R.layout.activity_photo_crop);
  }
}
