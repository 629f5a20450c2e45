/*
 * Exposes the lesson button of viewholder_golf_lesson and the static ways to get a binding for it.
 * The inflate and bind overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those pass the layout id to ViewDataBinding, which builds
 * the generated subclass. The binding binds no data, so the button shows whatever the caller last
 * set on it.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

/**
 * Abstract binding for viewholder_golf_lesson, one lesson time in the golf reservation screen.
 * The screen sets the button text, background and click listener.
 */
public abstract class ViewholderGolfLessonBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never replaced; a reused row keeps the previous lesson's text,
   * background and listener until the caller overwrites them.
   */
  @NonNull
  public final Button button;

  /**
   * The subclass passes the button from slot 1.
   */
  protected ViewholderGolfLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static ViewholderGolfLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // row later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderGolfLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderGolfLessonBinding>inflateInternal(inflater, R.layout.viewholder_golf_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderGolfLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root frame gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderGolfLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderGolfLessonBinding>inflateInternal(inflater, R.layout.viewholder_golf_lesson, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of viewholder_golf_lesson.
   */
  @NonNull
  public static ViewholderGolfLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderGolfLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which subclass to build for the view.
    return (ViewholderGolfLessonBinding)bind(component, view, R.layout.viewholder_golf_lesson);
  }
}
