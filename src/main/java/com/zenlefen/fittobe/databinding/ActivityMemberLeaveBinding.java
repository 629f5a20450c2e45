/*
 * Gives typed access to the activity_member_leave layout: the leave button, the container that
 * terms are added to, and the toolbar. Callers get an instance through inflate, which inflates the
 * layout, or through bind, which wraps a view already inflated from it. The three public view
 * fields are final and filled once by the subclass constructor. No layout variables exist, so the
 * binding holds only views.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

/**
 * Binding for activity_member_leave: the container the leave terms are added to and the
 * leave button.
 */
public abstract class ActivityMemberLeaveBinding extends ViewDataBinding {
  /**
   * Cast by the subclass from slot 3 of the bindings array, the slot mapped from R.id.leave_btn.
   */
  @NonNull
  public final Button leaveBtn;

  /**
   * Holds whatever child views the code adds at run time; the binding itself never fills it.
   */
  @NonNull
  public final LinearLayout termContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view parameters are ordered by field name, not by slot, so the subclass must cast each
   * slot into the matching position.
   */
  protected ActivityMemberLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leaveBtn,
      LinearLayout termContainer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaveBtn = leaveBtn;
    this.termContainer = termContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMemberLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The default component and a supplied one both end here; inflateInternal inflates
    // activity_member_leave and builds its binding in a single step.
    return ViewDataBinding.<ActivityMemberLeaveBinding>inflateInternal(inflater, R.layout.activity_member_leave, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must place the returned root into a
    // hierarchy.
    return ViewDataBinding.<ActivityMemberLeaveBinding>inflateInternal(inflater, R.layout.activity_member_leave, null, false, component);
  }

  public static ActivityMemberLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from activity_member_leave, since the layout id decides which
    // binding the library creates.
    return (ActivityMemberLeaveBinding)bind(component, view, R.layout.activity_member_leave);
  }
}
