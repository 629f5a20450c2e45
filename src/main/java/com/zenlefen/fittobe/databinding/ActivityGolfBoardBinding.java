/*
 * Declares the binding type for activity_golf_board, exposing its single toolbar as a final field
 * that a subclass constructor fills. The static inflate and bind overloads pass DataBindingUtil's
 * default component, unless one is given, into ViewDataBinding's inflateInternal or bind. Those
 * calls return the binding made for this layout.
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

/**
 * Binding for activity_golf_board. No screen inflates this layout yet, so it holds only the
 * toolbar.
 */
public abstract class ActivityGolfBoardBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks; the toolbar is
   * stored as given.
   */
  protected ActivityGolfBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityGolfBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout params, and when attachToRoot is true the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGolfBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGolfBoardBinding>inflateInternal(inflater, R.layout.activity_golf_board, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGolfBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGolfBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGolfBoardBinding>inflateInternal(inflater, R.layout.activity_golf_board, null, false, component);
  }

  public static ActivityGolfBoardBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGolfBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_golf_board.
    return (ActivityGolfBoardBinding)bind(component, view, R.layout.activity_golf_board);
  }
}
