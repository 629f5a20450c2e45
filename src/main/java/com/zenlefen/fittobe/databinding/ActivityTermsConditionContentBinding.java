/*
 * Gives typed access to the toolbar and contract text view of activity_terms_condition_content,
 * and offers the entry points that inflate or bind that layout. Each inflate overload without a
 * component passes DataBindingUtil's default component to its sibling. That sibling calls
 * inflateInternal with the layout id. The concrete subclass looks up the views and hands them to
 * the protected constructor, which stores them in final fields.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

/**
 * Binding for activity_terms_condition_content: the toolbar and the contract text.
 */
public abstract class ActivityTermsConditionContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView contractContent;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityTermsConditionContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contractContent,
      Toolbar toolbar) {
    // The base class keeps the component and root view; _localFieldCount sizes its table of
    // observed fields, and the subclass passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.contractContent = contractContent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTermsConditionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater.inflate: root supplies layout params, and the
    // new view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsConditionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsConditionContentBinding>inflateInternal(inflater, R.layout.activity_terms_condition_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsConditionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsConditionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityTermsConditionContentBinding>inflateInternal(inflater, R.layout.activity_terms_condition_content, null, false, component);
  }

  public static ActivityTermsConditionContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsConditionContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout; the cast holds only when
    // view is that layout's root.
    return (ActivityTermsConditionContentBinding)bind(component, view, R.layout.activity_terms_condition_content);
  }
}
