/*
 * Gives typed access to the nine views of the terms layout, plus static factories that create or
 * attach a binding for it. Every factory passes R.layout.fragment_terms, so the layout's own
 * subclass builds the object and fills the final fields from the views it found. The two-argument
 * and three-argument inflate overloads and the one-argument bind fill in the default component.
 * They then forward to the deprecated forms that take one.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

/**
 * Binding for R.layout.fragment_terms: four terms, each with a check box and a button that
 * opens its text, and the next button.
 */
public abstract class FragmentTermsBinding extends ViewDataBinding {
  @NonNull
  public final Button termsBtn1;

  @NonNull
  public final Button termsBtn2;

  @NonNull
  public final Button termsBtn3;

  @NonNull
  public final Button termsBtn4;

  @NonNull
  public final CheckBox termsCheckBox1;

  @NonNull
  public final CheckBox termsCheckBox2;

  @NonNull
  public final CheckBox termsCheckBox3;

  @NonNull
  public final CheckBox termsCheckBox4;

  @NonNull
  public final Button termsNextBtn;

  /**
   * Fields are set in parameter order. A subclass must pass buttons and check boxes in exactly
   * this sequence, since several parameters share a type and a swap would still compile.
   */
  protected FragmentTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button termsBtn1, Button termsBtn2, Button termsBtn3, Button termsBtn4,
      CheckBox termsCheckBox1, CheckBox termsCheckBox2, CheckBox termsCheckBox3,
      CheckBox termsCheckBox4, Button termsNextBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsBtn1 = termsBtn1;
    this.termsBtn2 = termsBtn2;
    this.termsBtn3 = termsBtn3;
    this.termsBtn4 = termsBtn4;
    this.termsCheckBox1 = termsCheckBox1;
    this.termsCheckBox2 = termsCheckBox2;
    this.termsCheckBox3 = termsCheckBox3;
    this.termsCheckBox4 = termsCheckBox4;
    this.termsNextBtn = termsNextBtn;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, R.layout.fragment_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null for the parent means the root's layout params from the XML are not applied
    // until the root is added somewhere.
    return ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, R.layout.fragment_terms, null, false, component);
  }

  /**
   * The view must be the root of a fragment_terms layout, or the cast of the returned binding fails.
   */
  public static FragmentTermsBinding bind(@NonNull View view) {
    // Goes through the default component, like the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTermsBinding)bind(component, view, R.layout.fragment_terms);
  }
}
