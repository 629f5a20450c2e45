/*
 * Declares the typed handle for the my-fitness-center row: a RelativeLayout container and two
 * TextViews for the name and the period, fixed once the constructor runs. Inflate overloads create
 * viewholder_my_fitness_center through ViewDataBinding.inflateInternal, either attached to a
 * parent or detached, and bind overloads wrap an existing view. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public abstract class ViewholderMyFitnessCenterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView period;

  /**
   * Takes views already resolved by ViewholderMyFitnessCenterBindingImpl; the base class keeps the
   * root and the observed-field count.
   */
  protected ViewholderMyFitnessCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, TextView name, TextView period) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.name = name;
    this.period = period;
  }

  @NonNull
  public static ViewholderMyFitnessCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderMyFitnessCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderMyFitnessCenterBinding>inflateInternal(inflater, R.layout.viewholder_my_fitness_center, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderMyFitnessCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderMyFitnessCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view without parent layout
    // parameters.
    return ViewDataBinding.<ViewholderMyFitnessCenterBinding>inflateInternal(inflater, R.layout.viewholder_my_fitness_center, null, false, component);
  }

  public static ViewholderMyFitnessCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderMyFitnessCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the binding built for this layout; the cast depends on the view coming from
    // viewholder_my_fitness_center.
    return (ViewholderMyFitnessCenterBinding)bind(component, view, R.layout.viewholder_my_fitness_center);
  }
}
