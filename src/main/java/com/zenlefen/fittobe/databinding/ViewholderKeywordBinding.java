package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

/**
 * Abstract binding for viewholder_keyword, one recent search keyword with a delete button. The
 * row container takes the click that searches the keyword again.
 */
public abstract class ViewholderKeywordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageButton deleteBtn;

  @NonNull
  public final TextView keyword;

  /**
   * Parameters are in field-name order; the subclass picks each view from its bindings array by
   * slot.
   */
  protected ViewholderKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageButton deleteBtn, TextView keyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.deleteBtn = deleteBtn;
    this.keyword = keyword;
  }

  @NonNull
  public static ViewholderKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderKeywordBinding>inflateInternal(inflater, R.layout.viewholder_keyword, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderKeywordBinding>inflateInternal(inflater, R.layout.viewholder_keyword, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of viewholder_keyword.
   */
  @NonNull
  public static ViewholderKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderKeywordBinding)bind(component, view, R.layout.viewholder_keyword);
  }
}
