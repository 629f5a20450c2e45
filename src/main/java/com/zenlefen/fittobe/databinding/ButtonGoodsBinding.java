package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.model.Sale;

/**
 * Binding for R.layout.button_goods: one goods button of the sales screen, holding the Sale
 * it stands for. The caller writes the button text and background itself.
 */
public abstract class ButtonGoodsBinding extends ViewDataBinding {
  @NonNull
  public final Button goods;

  /**
   * Written by setSale in the subclass; getSale returns the last value set.
   */
  @Bindable
  protected Sale mSale;

  protected ButtonGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button goods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goods = goods;
  }

  public abstract void setSale(@Nullable Sale sale);

  @Nullable
  public Sale getSale() {
    return mSale;
  }

  @NonNull
  public static ButtonGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonGoodsBinding>inflateInternal(inflater, R.layout.button_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ButtonGoodsBinding>inflateInternal(inflater, R.layout.button_goods, null, false, component);
  }

  /**
   * The view must be the root of a button_goods layout, or the cast of the returned binding fails.
   */
  public static ButtonGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ButtonGoodsBinding)bind(component, view, R.layout.button_goods);
  }
}
