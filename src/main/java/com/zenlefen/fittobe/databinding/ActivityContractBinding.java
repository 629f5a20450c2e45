/*
 * Holds typed references for the activity_contract layout and the static factories that create its
 * binding. Most fields are nested bindings of type ViewContractItemBinding,
 * ViewContractSubitemBinding or ViewPublisherBinding, so their inner views are reached through
 * each nested object rather than directly. The rest are plain views: LinearLayout containers, two
 * TextViews, a Button and a Toolbar. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.activity_contract, and bind wraps a view already
 * holding that layout; the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

public abstract class ActivityContractBinding extends ViewDataBinding {
  /**
   * Typed as a nested binding, so code reaches the inner views through account's own fields, not
   * through this class.
   */
  @NonNull
  public final ViewContractSubitemBinding account;

  /**
   * Each ViewContractItemBinding field is a separate instance; since eighteen fields share this
   * type, they are told apart only by field name.
   */
  @NonNull
  public final ViewContractItemBinding addedDay;

  /**
   * A plain LinearLayout separate from addedDay; this class stores both references without linking
   * them.
   */
  @NonNull
  public final LinearLayout addedDayContainer;

  @NonNull
  public final ViewContractItemBinding addedDiscountAmount;

  @NonNull
  public final LinearLayout addedDiscountAmountContainer;

  @NonNull
  public final ViewContractItemBinding addedNumber;

  @NonNull
  public final LinearLayout addedNumberContainer;

  @NonNull
  public final ViewContractItemBinding attendNumber;

  /**
   * The only Button in this binding; this class stores the reference and sets up no click
   * handling.
   */
  @NonNull
  public final Button btnDownload;

  /**
   * One of four ViewContractSubitemBinding fields, alongside account, creditCard and
   * onlinePayment, each a distinct nested binding.
   */
  @NonNull
  public final ViewContractSubitemBinding cash;

  @NonNull
  public final ViewContractItemBinding contractDate;

  /**
   * One of two plain TextViews, with contractTitle; both are set directly rather than through a
   * nested binding.
   */
  @NonNull
  public final TextView contractMessage;

  @NonNull
  public final LinearLayout contractMessageContainer;

  @NonNull
  public final ViewContractItemBinding contractPeriod;

  @NonNull
  public final TextView contractTitle;

  @NonNull
  public final ViewContractSubitemBinding creditCard;

  @NonNull
  public final ViewContractItemBinding expireDate;

  @NonNull
  public final ViewContractItemBinding fitnessCenter;

  @NonNull
  public final ViewContractItemBinding goodsCategoryName;

  @NonNull
  public final ViewContractItemBinding goodsName;

  @NonNull
  public final ViewContractItemBinding goodsSubscategoryName;

  @NonNull
  public final LinearLayout lastContractContainer;

  @NonNull
  public final ViewContractItemBinding lastContractPeriod;

  @NonNull
  public final ViewContractItemBinding lastGoodsName;

  @NonNull
  public final ViewContractSubitemBinding onlinePayment;

  @NonNull
  public final ViewContractItemBinding receivables;

  @NonNull
  public final LinearLayout receivablesContainer;

  @NonNull
  public final ViewContractItemBinding refund;

  @NonNull
  public final LinearLayout refundContainer;

  @NonNull
  public final ViewContractItemBinding requestAmount;

  @NonNull
  public final ViewContractItemBinding startDate;

  /**
   * Stores the Toolbar reference only; nothing in this class attaches it as an action bar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewContractItemBinding totalAmountAndMemberFee;

  /**
   * The only ViewPublisherBinding here; its views are reached through this nested object.
   */
  @NonNull
  public final ViewPublisherBinding viewPublisher;

  /**
   * Takes thirty-four positional view arguments: eighteen ViewContractItemBinding, seven
   * LinearLayout, four ViewContractSubitemBinding, two TextView, and one each of Button, Toolbar
   * and ViewPublisherBinding. Any swap within a shared type compiles and silently binds the wrong
   * view, so the subclass call must follow this exact order.
   */
  protected ActivityContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewContractSubitemBinding account, ViewContractItemBinding addedDay,
      LinearLayout addedDayContainer, ViewContractItemBinding addedDiscountAmount,
      LinearLayout addedDiscountAmountContainer, ViewContractItemBinding addedNumber,
      LinearLayout addedNumberContainer, ViewContractItemBinding attendNumber, Button btnDownload,
      ViewContractSubitemBinding cash, ViewContractItemBinding contractDate,
      TextView contractMessage, LinearLayout contractMessageContainer,
      ViewContractItemBinding contractPeriod, TextView contractTitle,
      ViewContractSubitemBinding creditCard, ViewContractItemBinding expireDate,
      ViewContractItemBinding fitnessCenter, ViewContractItemBinding goodsCategoryName,
      ViewContractItemBinding goodsName, ViewContractItemBinding goodsSubscategoryName,
      LinearLayout lastContractContainer, ViewContractItemBinding lastContractPeriod,
      ViewContractItemBinding lastGoodsName, ViewContractSubitemBinding onlinePayment,
      ViewContractItemBinding receivables, LinearLayout receivablesContainer,
      ViewContractItemBinding refund, LinearLayout refundContainer,
      ViewContractItemBinding requestAmount, ViewContractItemBinding startDate, Toolbar toolbar,
      ViewContractItemBinding totalAmountAndMemberFee, ViewPublisherBinding viewPublisher) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments copy references only and run in declaration order; no null check backs the
    // @NonNull annotations.
    this.account = account;
    this.addedDay = addedDay;
    this.addedDayContainer = addedDayContainer;
    this.addedDiscountAmount = addedDiscountAmount;
    this.addedDiscountAmountContainer = addedDiscountAmountContainer;
    this.addedNumber = addedNumber;
    this.addedNumberContainer = addedNumberContainer;
    this.attendNumber = attendNumber;
    this.btnDownload = btnDownload;
    this.cash = cash;
    this.contractDate = contractDate;
    this.contractMessage = contractMessage;
    this.contractMessageContainer = contractMessageContainer;
    this.contractPeriod = contractPeriod;
    this.contractTitle = contractTitle;
    this.creditCard = creditCard;
    this.expireDate = expireDate;
    this.fitnessCenter = fitnessCenter;
    this.goodsCategoryName = goodsCategoryName;
    this.goodsName = goodsName;
    this.goodsSubscategoryName = goodsSubscategoryName;
    this.lastContractContainer = lastContractContainer;
    this.lastContractPeriod = lastContractPeriod;
    this.lastGoodsName = lastGoodsName;
    this.onlinePayment = onlinePayment;
    this.receivables = receivables;
    this.receivablesContainer = receivablesContainer;
    this.refund = refund;
    this.refundContainer = refundContainer;
    this.requestAmount = requestAmount;
    this.startDate = startDate;
    this.toolbar = toolbar;
    this.totalAmountAndMemberFee = totalAmountAndMemberFee;
    this.viewPublisher = viewPublisher;
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths reach the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id both selects the resource to inflate and determines which binding class
    // inflateInternal returns.
    return ViewDataBinding.<ActivityContractBinding>inflateInternal(inflater, R.layout.activity_contract, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and must be placed
    // by the caller.
    return ViewDataBinding.<ActivityContractBinding>inflateInternal(inflater, R.layout.activity_contract, null, false, component);
  }

  public static ActivityContractBinding bind(@NonNull View view) {
    // Forwards with the default component; the overload below does the actual bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this type.
    return (ActivityContractBinding)bind(component, view, R.layout.activity_contract);
  }
}
