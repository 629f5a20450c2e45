package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

/**
 * Base class for layout files of {@link ViewholderTodayBoardBindingImpl}.
 */
public abstract class ViewholderTodayBoardBinding extends ViewDataBinding {
  /**
   * Binding of the included image-slider layout, exposed so callers reach its views through this
   * object.
   */
  @NonNull
  public final ViewImageSliderBinding viewImagePager;

  /**
   * _localFieldCount is how many observed slots the subclass tracks; the implementation passes 1,
   * for the included slider.
   */
  protected ViewholderTodayBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewImageSliderBinding viewImagePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewImagePager = viewImagePager;
  }

  @NonNull
  public static ViewholderTodayBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, so binding adapters registered there still
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the binding adapters.
   */
  @Deprecated
  @NonNull
  public static ViewholderTodayBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewholderTodayBoardBinding)ViewDataBinding.<ViewholderTodayBoardBinding>inflateInternal(inflater, R.layout.viewholder_today_board, root, attachToRoot, component));
  }

  @NonNull
  public static ViewholderTodayBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the binding adapters.
   */
  @Deprecated
  @NonNull
  public static ViewholderTodayBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root gets no layout params from a parent.
    return ((ViewholderTodayBoardBinding)ViewDataBinding.<ViewholderTodayBoardBinding>inflateInternal(inflater, R.layout.viewholder_today_board, null, false, component));
  }

  public static ViewholderTodayBoardBinding bind(@NonNull View view) {
    // The view must be the root of a viewholder_today_board layout, since the cast below expects
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the binding adapters.
   */
  @Deprecated
  public static ViewholderTodayBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderTodayBoardBinding)bind(component, view, R.layout.viewholder_today_board);
  }
}
