package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

/**
 * Holds the views of view_contract_subitem: bound name and content texts plus dot, dash and colon,
 * which carry no bound value.
 */
public abstract class ViewContractSubitemBinding extends ViewDataBinding {
  @NonNull
  public final TextView colon;

  @NonNull
  public final TextView dash;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final TextView itemSubContent;

  @NonNull
  public final TextView itemSubName;

  /**
   * Written by setContent in the subclass, which also marks it dirty. Setting the field directly
   * schedules no rebind.
   */
  @Bindable
  protected String mContent;

  /**
   * Written by setName in the subclass; the same rule as mContent applies.
   */
  @Bindable
  protected String mName;

  /**
   * colon, dash, itemSubContent and itemSubName are all TextView, so swapping two of these
   * arguments still compiles but binds the wrong view.
   */
  protected ViewContractSubitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView colon, TextView dash, ImageView dot, TextView itemSubContent, TextView itemSubName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colon = colon;
    this.dash = dash;
    this.dot = dot;
    this.itemSubContent = itemSubContent;
    this.itemSubName = itemSubName;
  }

  /**
   * Null is accepted and is passed on to itemSubContent as the text.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ViewContractSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behaves
   * like {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   *
   * Use this method only if you want to use custom BindingAdapters (with
   * DataBindingComponent) and your application can't keep a globally static
   * reference to your DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ViewContractSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules and has no effect when root is null.
    return ViewDataBinding.<ViewContractSubitemBinding>inflateInternal(inflater, R.layout.view_contract_subitem, root, attachToRoot, component);
  }

  @NonNull
  public static ViewContractSubitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behaves
   * like {@link #inflate(LayoutInflater)}.
   *
   * Use this method only if you want to use custom BindingAdapters (with
   * DataBindingComponent) and your application can't keep a globally static
   * reference to your DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static ViewContractSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view; its layout_ parameters apply only once a parent is given.
    return ViewDataBinding.<ViewContractSubitemBinding>inflateInternal(inflater, R.layout.view_contract_subitem, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ViewContractSubitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise behaves
   * like {@link #bind(View)}.
   *
   * Use this method only if you want to use custom BindingAdapters (with
   * DataBindingComponent) and your application can't keep a globally static
   * reference to your DataBindingComponent
   */
  @Deprecated
  public static ViewContractSubitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the binding found for the view is of another type.
    return (ViewContractSubitemBinding)bind(component, view, R.layout.view_contract_subitem);
  }
}
