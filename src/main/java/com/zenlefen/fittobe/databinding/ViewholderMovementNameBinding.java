/*
 * Declares the typed handle for the movement-name row, holding the dot image, the movement label
 * and the LinearLayout container as final fields set once in the constructor. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that already exists. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. ViewholderMovementNameBindingImpl
 * supplies the concrete constructor that fills these fields.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public abstract class ViewholderMovementNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dot;

  @NonNull
  public final TextView movement;

  @NonNull
  public final LinearLayout movementContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass shown
   * passes 0.
   */
  protected ViewholderMovementNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dot, TextView movement, LinearLayout movementContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot = dot;
    this.movement = movement;
    this.movementContainer = movementContainer;
  }

  @NonNull
  public static ViewholderMovementNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderMovementNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewholderMovementNameBinding>inflateInternal(inflater, R.layout.viewholder_movement_name, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderMovementNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderMovementNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderMovementNameBinding>inflateInternal(inflater, R.layout.viewholder_movement_name, null, false, component);
  }

  public static ViewholderMovementNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderMovementNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from viewholder_movement_name.
    return (ViewholderMovementNameBinding)bind(component, view, R.layout.viewholder_movement_name);
  }
}
