package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.model.UserFms;

/**
 * Holds view_fms: one ViewFmsMovementBinding per movement, the score text views, and a bindable
 * UserFms. The movement fields are child bindings, not views; their views are reached through
 * them.
 */
public abstract class ViewFmsBinding extends ViewDataBinding {
  @NonNull
  public final ViewFmsMovementBinding activeStraightLegRaise;

  @NonNull
  public final ViewFmsMovementBinding deepSquat;

  @NonNull
  public final ViewFmsMovementBinding hurdleStep;

  @NonNull
  public final ViewFmsMovementBinding inlineLunge;

  @NonNull
  public final LinearLayout movementContainer;

  @NonNull
  public final TextView right;

  @NonNull
  public final ViewFmsMovementBinding rotaryStability;

  @NonNull
  public final TextView score;

  @NonNull
  public final ViewFmsMovementBinding shoulderMobility;

  @NonNull
  public final TextView totalScore;

  @NonNull
  public final ViewFmsMovementBinding trunkStabilityPushUp;

  /**
   * Written by setUserFms in the subclass; getUserFms returns the last value set, which is null
   * before the first call.
   */
  @Bindable
  protected UserFms mUserFms;

  /**
   * Each argument must match its field. The seven movement bindings share one type, so swapping
   * two compiles but shows one movement's data under another's name. The same holds for the three
   * TextView fields.
   */
  protected ViewFmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFmsMovementBinding activeStraightLegRaise, ViewFmsMovementBinding deepSquat,
      ViewFmsMovementBinding hurdleStep, ViewFmsMovementBinding inlineLunge,
      LinearLayout movementContainer, TextView right, ViewFmsMovementBinding rotaryStability,
      TextView score, ViewFmsMovementBinding shoulderMobility, TextView totalScore,
      ViewFmsMovementBinding trunkStabilityPushUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeStraightLegRaise = activeStraightLegRaise;
    this.deepSquat = deepSquat;
    this.hurdleStep = hurdleStep;
    this.inlineLunge = inlineLunge;
    this.movementContainer = movementContainer;
    this.right = right;
    this.rotaryStability = rotaryStability;
    this.score = score;
    this.shoulderMobility = shoulderMobility;
    this.totalScore = totalScore;
    this.trunkStabilityPushUp = trunkStabilityPushUp;
  }

  /**
   * Null is accepted.
   */
  public abstract void setUserFms(@Nullable UserFms userFms);

  @Nullable
  public UserFms getUserFms() {
    return mUserFms;
  }

  @NonNull
  public static ViewFmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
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
  public static ViewFmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_fms and creates the binding. attachToRoot follows
    // LayoutInflater rules and has no effect when root is null.
    return ViewDataBinding.<ViewFmsBinding>inflateInternal(inflater, R.layout.view_fms, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFmsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewFmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view; its layout_ parameters apply only once a parent is given.
    return ViewDataBinding.<ViewFmsBinding>inflateInternal(inflater, R.layout.view_fms, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_fms instead of inflating a new one.
   */
  public static ViewFmsBinding bind(@NonNull View view) {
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
  public static ViewFmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding found for the view is of another type.
    return (ViewFmsBinding)bind(component, view, R.layout.view_fms);
  }
}
