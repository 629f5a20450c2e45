/*
 * Gives typed access to the ten inputs of the member information layout, nine MaterialEditText
 * fields and one SimpleToggleButton. Static factories inflate or bind that layout. Each factory
 * funnels into inflateInternal or the base bind with R.layout.fragment_user_base, and the subclass
 * built for that layout supplies the views to the protected constructor. The birth date is held as
 * three separate inputs, memeberBirthYear, memeberBirthMonth and memeberBirthDay.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.widget.SimpleToggleButton;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Binding for R.layout.fragment_user_base, the basic member information page: name,
 * nickname, birth date, gender, address, height and weight.
 */
public abstract class FragmentUserBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaterialEditText firstNameInput;

  /**
   * The only field typed as SimpleToggleButton instead of MaterialEditText.
   */
  @NonNull
  public final SimpleToggleButton genderToggle;

  @NonNull
  public final MaterialEditText heightInput;

  @NonNull
  public final MaterialEditText lastNameInput;

  @NonNull
  public final MaterialEditText memberAddressInput;

  @NonNull
  public final MaterialEditText memberNicknameInput;

  @NonNull
  public final MaterialEditText memeberBirthDay;

  @NonNull
  public final MaterialEditText memeberBirthMonth;

  @NonNull
  public final MaterialEditText memeberBirthYear;

  @NonNull
  public final MaterialEditText weightInput;

  /**
   * Nine of the ten view parameters share the MaterialEditText type, so a subclass that swaps two
   * arguments still compiles. The order here is alphabetical by field name and must be matched
   * exactly.
   */
  protected FragmentUserBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialEditText firstNameInput, SimpleToggleButton genderToggle,
      MaterialEditText heightInput, MaterialEditText lastNameInput,
      MaterialEditText memberAddressInput, MaterialEditText memberNicknameInput,
      MaterialEditText memeberBirthDay, MaterialEditText memeberBirthMonth,
      MaterialEditText memeberBirthYear, MaterialEditText weightInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNameInput = firstNameInput;
    this.genderToggle = genderToggle;
    this.heightInput = heightInput;
    this.lastNameInput = lastNameInput;
    this.memberAddressInput = memberAddressInput;
    this.memberNicknameInput = memberNicknameInput;
    this.memeberBirthDay = memeberBirthDay;
    this.memeberBirthMonth = memeberBirthMonth;
    this.memeberBirthYear = memeberBirthYear;
    this.weightInput = weightInput;
  }

  @NonNull
  public static FragmentUserBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBaseBinding>inflateInternal(inflater, R.layout.fragment_user_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches the root view.
    return ViewDataBinding.<FragmentUserBaseBinding>inflateInternal(inflater, R.layout.fragment_user_base, null, false, component);
  }

  /**
   * The view must be the root of a fragment_user_base layout, or the cast of the returned binding fails.
   */
  public static FragmentUserBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for a binding of the fragment_user_base layout over this view and casts
    // the result.
    return (FragmentUserBaseBinding)bind(component, view, R.layout.fragment_user_base);
  }
}
