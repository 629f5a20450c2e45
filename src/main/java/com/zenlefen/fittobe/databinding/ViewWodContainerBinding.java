/*
 * Gives typed access to the view_wod_container layout: two toggle buttons, text views, two
 * ConstraintLayouts, a FrameLayout, two RecyclerViews and a nested ViewWodScoreEdittextBinding for
 * an included layout. Instances come from inflating the layout or binding a view already inflated
 * from it. Overloads without a component supply DataBindingUtil's default one, and every path ends
 * in ViewDataBinding with this layout's id. All ten fields are set once in the constructor.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlefen.fittobe.R;

public abstract class ViewWodContainerBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton completeBtn;

  @NonNull
  public final TextView completeBtnComment;

  /**
   * Typed as a ConstraintLayout, so callers get that class's API through this field.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ToggleButton notCompleteBtn;

  @NonNull
  public final TextView scoring;

  @NonNull
  public final ConstraintLayout scoringContainer;

  /**
   * A binding rather than a view: its own views are reached through it, and it must be rebound
   * along with this one.
   */
  @NonNull
  public final ViewWodScoreEdittextBinding scoringSet;

  @NonNull
  public final FrameLayout underLine;

  @NonNull
  public final RecyclerView workoutBucketList;

  @NonNull
  public final RecyclerView workoutScoreList;

  /**
   * Receives the views in the order the subclass casts them from its mapped array; each one is
   * stored unchanged.
   */
  protected ViewWodContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton completeBtn, TextView completeBtnComment, ConstraintLayout linearLayout,
      ToggleButton notCompleteBtn, TextView scoring, ConstraintLayout scoringContainer,
      ViewWodScoreEdittextBinding scoringSet, FrameLayout underLine, RecyclerView workoutBucketList,
      RecyclerView workoutScoreList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeBtn = completeBtn;
    this.completeBtnComment = completeBtnComment;
    this.linearLayout = linearLayout;
    this.notCompleteBtn = notCompleteBtn;
    this.scoring = scoring;
    this.scoringContainer = scoringContainer;
    this.scoringSet = scoringSet;
    this.underLine = underLine;
    this.workoutBucketList = workoutBucketList;
    this.workoutScoreList = workoutScoreList;
  }

  @NonNull
  public static ViewWodContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWodContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_wod_container; attachToRoot decides whether the new root is added to root or
    // only measured against its layout params.
    return ViewDataBinding.<ViewWodContainerBinding>inflateInternal(inflater, R.layout.view_wod_container, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWodContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWodContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and its layout params from a parent are not
    // applied.
    return ViewDataBinding.<ViewWodContainerBinding>inflateInternal(inflater, R.layout.view_wod_container, null, false, component);
  }

  @NonNull
  public static ViewWodContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWodContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the result is cast to this
    // type.
    return (ViewWodContainerBinding)bind(component, view, R.layout.view_wod_container);
  }
}
