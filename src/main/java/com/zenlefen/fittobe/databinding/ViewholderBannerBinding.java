/*
 * Holds typed references to the views of the viewholder_banner layout. Callers get an instance by
 * inflating that layout or by attaching to an already inflated view. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.viewholder_banner, and the shorter
 * overloads fill in DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and
 * passes them to the protected constructor, which keeps them in public final fields so callers
 * never look views up by id. No bindable variables are declared here, so the binding only exposes
 * views.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

@SuppressWarnings("unused")
public abstract class ViewholderBannerBinding extends ViewDataBinding {
  @NonNull
  public final View aboveLine;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView bannerSubtitle;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final View belowLine;

  /**
   * The layout's root view; the subclass takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout classContainer;

  @NonNull
  public final TextView classDate;

  @NonNull
  public final TextView classDateFront;

  @NonNull
  public final TextView classReserveAttend;

  @NonNull
  public final ImageView stateIcon;

  /**
   * Subclasses pass the views already found in the inflated tree, in this parameter order, and
   * pass their observable-field count through to ViewDataBinding.
   */
  protected ViewholderBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View aboveLine, ImageView bannerImage, TextView bannerSubtitle, TextView bannerTitle,
      View belowLine, ConstraintLayout classContainer, TextView classDate,
      TextView classDateFront, TextView classReserveAttend, ImageView stateIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboveLine = aboveLine;
    this.bannerImage = bannerImage;
    this.bannerSubtitle = bannerSubtitle;
    this.bannerTitle = bannerTitle;
    this.belowLine = belowLine;
    this.classContainer = classContainer;
    this.classDate = classDate;
    this.classDateFront = classDateFront;
    this.classReserveAttend = classReserveAttend;
    this.stateIcon = stateIcon;
  }

  /**
   * The parent supplies layout params; with attachToRoot true the inflated view is also added to
   * it.
   */
  @NonNull
  public static ViewholderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate, but the caller chooses the binding component instead of
   * the default one.
   */
  @NonNull
  @Deprecated
  public static ViewholderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderBannerBinding>inflateInternal(inflater, R.layout.viewholder_banner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static ViewholderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false to inflateInternal, so the result is never attached.
   */
  @NonNull
  @Deprecated
  public static ViewholderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderBannerBinding>inflateInternal(inflater, R.layout.viewholder_banner, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from viewholder_banner rather than inflating a new one.
   */
  @NonNull
  public static ViewholderBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, since the layout id fixes which
    // binding class it returns.
    return (ViewholderBannerBinding)bind(component, view, R.layout.viewholder_banner);
  }
}
