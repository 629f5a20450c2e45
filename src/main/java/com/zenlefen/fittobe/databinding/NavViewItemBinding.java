/*
 * Base type for one navigation menu row, holding the row's LinearLayout and three bindable values:
 * an icon, a numeric id and a name. The getters return the stored fields directly. The setters are
 * abstract, so the implementation can mark the row dirty and schedule a rebind. The static inflate
 * and bind methods build or attach the nav_view_item layout and default to DataBindingUtil's
 * default component.
 */
package com.zenlefen.fittobe.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public abstract class NavViewItemBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout navItem;

  @Bindable
  protected Drawable mItemIcon;

  /**
   * The implementation stores and returns mItemId, but no view in the row displays it.
   */
  @Bindable
  protected Integer mItemId;

  @Bindable
  protected String mItemName;

  protected NavViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout navItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navItem = navItem;
  }

  public abstract void setItemIcon(@Nullable Drawable itemIcon);

  @Nullable
  public Integer getItemId() {
    return mItemId;
  }

  public abstract void setItemName(@Nullable String itemName);

  @Nullable
  public String getItemName() {
    return mItemName;
  }

  @Nullable
  public Drawable getItemIcon() {
    return mItemIcon;
  }

  public abstract void setItemId(@Nullable Integer itemId);

  @NonNull
  public static NavViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so every inflate path ends in one inflateInternal
    // call with the nav_view_item layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavViewItemBinding>inflateInternal(inflater, R.layout.nav_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static NavViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated detached, with no parent and attachToRoot false, so the caller must add
    // the row view to a container.
    return ViewDataBinding.<NavViewItemBinding>inflateInternal(inflater, R.layout.nav_view_item, null, false, component);
  }

  public static NavViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from nav_view_item.
    return (NavViewItemBinding)bind(component, view, R.layout.nav_view_item);
  }
}
