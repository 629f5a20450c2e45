package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public abstract class FragmentUserMedicalBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox arthritis;

  @NonNull
  public final CheckBox cancer;

  @NonNull
  public final Spinner cancerSpinner;

  @NonNull
  public final CheckBox cardiopathy;

  @NonNull
  public final CheckBox carpalTunnel;

  @NonNull
  public final CheckBox cervicalDisk;

  @NonNull
  public final CheckBox cranialNerve;

  @NonNull
  public final CheckBox diabetes1;

  @NonNull
  public final CheckBox diabetes2;

  @NonNull
  public final MaterialEditText etcDiseaseListInput;

  @NonNull
  public final CheckBox fattyLiver;

  @NonNull
  public final CheckBox frozenShoulder;

  @NonNull
  public final CheckBox gonarthritis;

  @NonNull
  public final CheckBox hepatitis;

  @NonNull
  public final CheckBox hyperlipidemia;

  @NonNull
  public final CheckBox hypertension;

  @NonNull
  public final CheckBox lumbarDisk;

  @NonNull
  public final TextView medicalHistoryDesc2;

  @NonNull
  public final CheckBox medicalTermAgreeCheckbox;

  /**
   * A LinearLayout, not a CheckBox, though it sits among the check box fields. The layout must use
   * the same class or the subclass's cast fails.
   */
  @NonNull
  public final LinearLayout medicalTermAgreeContainer;

  @NonNull
  public final CheckBox metabolicSyndrome;

  @NonNull
  public final MaterialEditText surgeryHistoryListInput;

  @NonNull
  public final CheckBox tuberculosis;

  /**
   * Parameters follow the field names in alphabetical order, not layout order, and the subclass
   * supplies them by position. Eighteen share the CheckBox type, so a swapped pair compiles and
   * binds the wrong box.
   */
  protected FragmentUserMedicalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox arthritis, CheckBox cancer, Spinner cancerSpinner, CheckBox cardiopathy,
      CheckBox carpalTunnel, CheckBox cervicalDisk, CheckBox cranialNerve, CheckBox diabetes1,
      CheckBox diabetes2, MaterialEditText etcDiseaseListInput, CheckBox fattyLiver,
      CheckBox frozenShoulder, CheckBox gonarthritis, CheckBox hepatitis, CheckBox hyperlipidemia,
      CheckBox hypertension, CheckBox lumbarDisk, TextView medicalHistoryDesc2,
      CheckBox medicalTermAgreeCheckbox, LinearLayout medicalTermAgreeContainer,
      CheckBox metabolicSyndrome, MaterialEditText surgeryHistoryListInput, CheckBox tuberculosis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arthritis = arthritis;
    this.cancer = cancer;
    this.cancerSpinner = cancerSpinner;
    this.cardiopathy = cardiopathy;
    this.carpalTunnel = carpalTunnel;
    this.cervicalDisk = cervicalDisk;
    this.cranialNerve = cranialNerve;
    this.diabetes1 = diabetes1;
    this.diabetes2 = diabetes2;
    this.etcDiseaseListInput = etcDiseaseListInput;
    this.fattyLiver = fattyLiver;
    this.frozenShoulder = frozenShoulder;
    this.gonarthritis = gonarthritis;
    this.hepatitis = hepatitis;
    this.hyperlipidemia = hyperlipidemia;
    this.hypertension = hypertension;
    this.lumbarDisk = lumbarDisk;
    this.medicalHistoryDesc2 = medicalHistoryDesc2;
    this.medicalTermAgreeCheckbox = medicalTermAgreeCheckbox;
    this.medicalTermAgreeContainer = medicalTermAgreeContainer;
    this.metabolicSyndrome = metabolicSyndrome;
    this.surgeryHistoryListInput = surgeryHistoryListInput;
    this.tuberculosis = tuberculosis;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static FragmentUserMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compiler errors if
   * compatibility library is not available. If the minSdk>14 and compatibility library is not
   * available, care should be taken to change the parameter to DataBindingComponent
   * and update the generated BR and DataBinderMapper files to import the
   * androidx.databinding.DataBindingComponent type.
   */
  @NonNull
  @Deprecated
  public static FragmentUserMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant, both keyed to
    // R.layout.fragment_user_medical.
    return ViewDataBinding.<FragmentUserMedicalBinding>inflateInternal(inflater, R.layout.fragment_user_medical, root, attachToRoot, component);
  }

  /**
   * With no parent, layout_ attributes on the layout's root are not applied until the view is
   * added to a container.
   */
  @NonNull
  public static FragmentUserMedicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compiler errors if
   * compatibility library is not available. If the minSdk>14 and compatibility library is not
   * available, care should be taken to change the parameter to DataBindingComponent
   * and update the generated BR and DataBinderMapper files to import the
   * androidx.databinding.DataBindingComponent type.
   */
  @NonNull
  @Deprecated
  public static FragmentUserMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserMedicalBinding>inflateInternal(inflater, R.layout.fragment_user_medical, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_user_medical layout.
   */
  public static FragmentUserMedicalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compiler errors if
   * compatibility library is not available. If the minSdk>14 and compatibility library is not
   * available, care should be taken to change the parameter to DataBindingComponent
   * and update the generated BR and DataBinderMapper files to import the
   * androidx.databinding.DataBindingComponent type.
   */
  @Deprecated
  public static FragmentUserMedicalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding returned for that layout id is of this class.
    return (FragmentUserMedicalBinding)bind(component, view, R.layout.fragment_user_medical);
  }
}
