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
 * Holds the views of view_contract_item, plus two bindable strings: name is shown in itemName and
 * content in itemContent. The dot and colon views carry no bound value.
 */
public abstract class ViewContractItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView colon;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemName;

  /**
   * Written by setContent in the subclass, which also marks it dirty. Assigning the field directly
   * changes what getContent returns but schedules no rebind.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected String mName;

  protected ViewContractItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView colon, ImageView dot, TextView itemContent, TextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colon = colon;
    this.dot = dot;
    this.itemContent = itemContent;
    this.itemName = itemName;
  }

  /**
   * Null is accepted and is passed on to itemContent as the text.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  /**
   * Null is accepted and is passed on to itemName as the text.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ViewContractItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ViewContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules and has no effect when root is null.
    return ViewDataBinding.<ViewContractItemBinding>inflateInternal(inflater, R.layout.view_contract_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewContractItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view; its layout_ parameters apply only once a parent is given.
    return ViewDataBinding.<ViewContractItemBinding>inflateInternal(inflater, R.layout.view_contract_item, null, false, component);
  }

  public static ViewContractItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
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
  public static ViewContractItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the binding found for the view is of another type.
    return (ViewContractItemBinding)bind(component, view, R.layout.view_contract_item);
  }
}
