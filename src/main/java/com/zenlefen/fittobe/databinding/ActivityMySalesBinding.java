/*
 * Holds typed references to the views of the activity_my_sales layout: text fields, dividers,
 * containers, a flexbox area, a circular profile image and a toolbar. Static factories produce a
 * binding either by inflating that layout or by attaching to a view already inflated from it. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() to the matching
 * overload that takes one. That overload gives R.layout.activity_my_sales to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Whatever subclass locates the views
 * hands them to the protected constructor, which stores each one in a final field.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;
import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are final and set once in the constructor, so a binding keeps pointing at the same views
 * for its whole life.
 */
public abstract class ActivityMySalesBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView attendanceDivider2;

  @NonNull
  public final ImageView attendanceDivider3;

  @NonNull
  public final ImageView attendanceDivider4;

  @NonNull
  public final TextView attendanceRate1;

  @NonNull
  public final TextView attendanceRate2;

  @NonNull
  public final TextView attendanceRate3;

  @NonNull
  public final TextView attendanceRate4;

  @NonNull
  public final TextView cellphone;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView extensionCount;

  @NonNull
  public final FrameLayout extensionCountContainer;

  @NonNull
  public final TextView extensionDay;

  @NonNull
  public final FrameLayout extensionDayContainer;

  /**
   * FlexboxLayout, from Google's flexbox library, lays out its children in rows that wrap onto a
   * new line when space runs out.
   */
  @NonNull
  public final FlexboxLayout flexboxGoods;

  @NonNull
  public final TextView freePtCount;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView goodsInfo;

  @NonNull
  public final RelativeLayout holdingContainer;

  @NonNull
  public final TextView holdingPeriod;

  @NonNull
  public final TextView holdingState;

  @NonNull
  public final TextView lockPassword;

  @NonNull
  public final RelativeLayout lockerContainer;

  @NonNull
  public final TextView lockerInfo;

  @NonNull
  public final TextView payDate;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView price;

  /**
   * CircleImageView, from the circleimageview library, draws its image cropped to a circle.
   */
  @NonNull
  public final CircleImageView profileImage;

  /**
   * The type is FrameLayout, not a platform ProgressBar, so code using this field gets only
   * FrameLayout methods.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final TextView progressPercent;

  @NonNull
  public final ConstraintLayout progressTextContainer;

  @NonNull
  public final TextView registerType;

  @NonNull
  public final TextView remaining;

  @NonNull
  public final TextView remainingCount;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in the same alphabetical order as the fields. Most share the type TextView, so
   * passing two of them in swapped positions still compiles and silently binds the wrong views.
   * Callers must keep this exact order.
   */
  protected ActivityMySalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView age, ImageView attendanceDivider2, ImageView attendanceDivider3,
      ImageView attendanceDivider4, TextView attendanceRate1, TextView attendanceRate2,
      TextView attendanceRate3, TextView attendanceRate4, TextView cellphone, TextView coachName,
      TextView email, TextView extensionCount, FrameLayout extensionCountContainer,
      TextView extensionDay, FrameLayout extensionDayContainer, FlexboxLayout flexboxGoods,
      TextView freePtCount, TextView gender, TextView goodsInfo, RelativeLayout holdingContainer,
      TextView holdingPeriod, TextView holdingState, TextView lockPassword,
      RelativeLayout lockerContainer, TextView lockerInfo, TextView payDate, TextView period,
      TextView price, CircleImageView profileImage, FrameLayout progressBar,
      TextView progressPercent, ConstraintLayout progressTextContainer, TextView registerType,
      TextView remaining, TextView remainingCount, Toolbar toolbar) {
    // The base ViewDataBinding is set up with the root and _localFieldCount before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.attendanceDivider2 = attendanceDivider2;
    this.attendanceDivider3 = attendanceDivider3;
    this.attendanceDivider4 = attendanceDivider4;
    this.attendanceRate1 = attendanceRate1;
    this.attendanceRate2 = attendanceRate2;
    this.attendanceRate3 = attendanceRate3;
    this.attendanceRate4 = attendanceRate4;
    this.cellphone = cellphone;
    this.coachName = coachName;
    this.email = email;
    this.extensionCount = extensionCount;
    this.extensionCountContainer = extensionCountContainer;
    this.extensionDay = extensionDay;
    this.extensionDayContainer = extensionDayContainer;
    this.flexboxGoods = flexboxGoods;
    this.freePtCount = freePtCount;
    this.gender = gender;
    this.goodsInfo = goodsInfo;
    this.holdingContainer = holdingContainer;
    this.holdingPeriod = holdingPeriod;
    this.holdingState = holdingState;
    this.lockPassword = lockPassword;
    this.lockerContainer = lockerContainer;
    this.lockerInfo = lockerInfo;
    this.payDate = payDate;
    this.period = period;
    this.price = price;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.progressPercent = progressPercent;
    this.progressTextContainer = progressTextContainer;
    this.registerType = registerType;
    this.remaining = remaining;
    this.remainingCount = remainingCount;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the inflated tree to root.
    // With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMySalesBinding>inflateInternal(inflater, R.layout.activity_my_sales, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and attachToRoot false returns a parentless tree, so no container layout
    // parameters are applied to its root view.
    return ViewDataBinding.<ActivityMySalesBinding>inflateInternal(inflater, R.layout.activity_my_sales, null, false, component);
  }

  public static ActivityMySalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySalesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view is expected to come from, and the
    // returned binding is cast to this type.
    return (ActivityMySalesBinding)bind(component, view, R.layout.activity_my_sales);
  }
}
