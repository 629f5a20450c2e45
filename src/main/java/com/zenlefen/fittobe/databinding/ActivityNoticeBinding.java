/*
 * Gives typed access to the activity_notice layout: the notice title, message, place and start and
 * end dates, a cancel icon, a container for photos, the attend section with its count, button and
 * duplicate-schedule text, and the toolbar. Two included layouts are not exposed as views but as
 * their own bindings, viewPublisher and viewSnsShare, so callers reach their views through those
 * objects. The concrete subclass fills every field once from the inflated tree. Instances come
 * from inflate, which creates the tree, or bind, which wraps an existing one.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

/**
 * Binding for activity_notice: the publisher header, the notice text, place and dates, the
 * photo container, the attend section and the share row.
 */
public abstract class ActivityNoticeBinding extends ViewDataBinding {
  /**
   * Shows the attendee count inside attendContainer; filled from slot 14 of the bindings array.
   */
  @NonNull
  public final TextView applyCount;

  @NonNull
  public final Button attendBtn;

  /**
   * Groups applyCount and attendBtn, so hiding it hides the whole attend section at once.
   */
  @NonNull
  public final LinearLayout attendContainer;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final TextView duplicateScheduleNotice;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView location;

  /**
   * Wraps the location text; slot 7 is the container and slot 8 is the text inside it.
   */
  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final TextView message;

  /**
   * A container for photo views added by code at run time; the layout itself holds none here.
   */
  @NonNull
  public final LinearLayout photoBottomContainer;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A binding object for the included view_publisher layout, not a View; its own fields give
   * access to the header views.
   */
  @NonNull
  public final ViewPublisherBinding viewPublisher;

  /**
   * The binding for the included view_sns_share layout; this binding observes it and runs its
   * pending passes.
   */
  @NonNull
  public final ViewSnsShareBinding viewSnsShare;

  /**
   * Parameters come in field-name order, so the subclass passes bindings slots in that order
   * rather than by slot number.
   */
  protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyCount,
      Button attendBtn,
      LinearLayout attendContainer,
      ImageView cancelIcon,
      TextView duplicateScheduleNotice,
      TextView endDate,
      TextView location,
      LinearLayout locationContainer,
      TextView message,
      LinearLayout photoBottomContainer,
      TextView startDate,
      TextView title,
      Toolbar toolbar,
      ViewPublisherBinding viewPublisher,
      ViewSnsShareBinding viewSnsShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyCount = applyCount;
    this.attendBtn = attendBtn;
    this.attendContainer = attendContainer;
    this.cancelIcon = cancelIcon;
    this.duplicateScheduleNotice = duplicateScheduleNotice;
    this.endDate = endDate;
    this.location = location;
    this.locationContainer = locationContainer;
    this.message = message;
    this.photoBottomContainer = photoBottomContainer;
    this.startDate = startDate;
    this.title = title;
    this.toolbar = toolbar;
    this.viewPublisher = viewPublisher;
    this.viewSnsShare = viewSnsShare;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the default-component overload and a component-aware caller reach this call, which
    // inflates activity_notice and builds the binding from the new tree.
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so the caller adds the returned root to its own hierarchy.
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, null, false, component);
  }

  public static ActivityNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns this layout's binding only when the view was inflated from activity_notice.
    return (ActivityNoticeBinding)bind(component, view, R.layout.activity_notice);
  }
}
