/*
 * Declares the binding type for activity_login, with final fields for the toolbar, a plain View
 * line, the title image and a FrameLayout container. A subclass fills them through the protected
 * constructor. Callers get an instance from the static inflate overloads, which inflate
 * R.layout.activity_login, or from bind, which wraps an existing view. All of them use
 * DataBindingUtil's default component unless one is passed.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

/**
 * Binding for activity_login: the toolbar and its bottom line, the logo and the container
 * that holds the sign-in, sign-up and password fragments.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View actionBarBottomLine;

  @NonNull
  public final FrameLayout container;

  /**
   * An ImageView, so it takes a drawable rather than text.
   */
  @NonNull
  public final ImageView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A subclass must pass views in this order. Any of the later three would also fit the first,
   * View-typed parameter, so a mistake there would not show at compile time.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionBarBottomLine,
      FrameLayout container,
      ImageView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBottomLine = actionBarBottomLine;
    this.container = container;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
