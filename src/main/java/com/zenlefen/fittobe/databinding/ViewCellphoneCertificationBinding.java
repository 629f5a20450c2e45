package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Holds the views of the view_cellphone_certification layout. It declares no bindable variables,
 * so nothing is pushed into these views; callers read and write them directly.
 */
public abstract class ViewCellphoneCertificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView cellphoneCertDesc;

  @NonNull
  public final MaterialEditText cellphoneInput;

  @NonNull
  public final Button certificationConfirmBtn;

  @NonNull
  public final MaterialEditText certificationInput;

  @NonNull
  public final Button certificationRequestBtn;

  @NonNull
  public final MaterialEditText nameInput;

  /**
   * Each argument must be the view for its field. Three fields share the MaterialEditText type and
   * two share Button, so swapping two of them still compiles but wires the wrong view.
   */
  protected ViewCellphoneCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cellphoneCertDesc, MaterialEditText cellphoneInput, Button certificationConfirmBtn,
      MaterialEditText certificationInput, Button certificationRequestBtn, MaterialEditText nameInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellphoneCertDesc = cellphoneCertDesc;
    this.cellphoneInput = cellphoneInput;
    this.certificationConfirmBtn = certificationConfirmBtn;
    this.certificationInput = certificationInput;
    this.certificationRequestBtn = certificationRequestBtn;
    this.nameInput = nameInput;
  }

  @NonNull
  public static ViewCellphoneCertificationBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ViewCellphoneCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_cellphone_certification and creates the binding in
    // one call. attachToRoot follows LayoutInflater rules, so it has no effect when root is null.
    return ViewDataBinding.<ViewCellphoneCertificationBinding>inflateInternal(inflater, R.layout.view_cellphone_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCellphoneCertificationBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewCellphoneCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached and its layout_ parameters are not applied
    // until it is added to a parent.
    return ViewDataBinding.<ViewCellphoneCertificationBinding>inflateInternal(inflater, R.layout.view_cellphone_certification, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewCellphoneCertificationBinding bind(@NonNull View view) {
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
  public static ViewCellphoneCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the binding found for the view is of another type.
    return (ViewCellphoneCertificationBinding)bind(component, view, R.layout.view_cellphone_certification);
  }
}
