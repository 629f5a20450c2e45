/*
 * Holds typed references to three parts of the activity_push_message layout, the message text, the
 * toolbar and the included publisher binding, and offers static factories that build this binding.
 * Both inflate paths end in ViewDataBinding.inflateInternal with the layout id. Both bind paths
 * pass that same id to ViewDataBinding.bind, and the concrete subclass chosen for the id fills
 * these fields. The overloads without a component pass DataBindingUtil.getDefaultComponent(), so
 * callers normally supply only an inflater or a view.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;

/**
 * Binding for activity_push_message: the publisher header and the message text.
 */
public abstract class ActivityPushMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds a binding object rather than a view; the views inside the include are reached through
   * its own fields.
   */
  @NonNull
  public final ViewPublisherBinding viewPublisher;

  /**
   * The subclass passes 1 for _localFieldCount, a slot used for the included publisher binding;
   * the views are stored once and never reassigned.
   */
  protected ActivityPushMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message,
      Toolbar toolbar,
      ViewPublisherBinding viewPublisher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.toolbar = toolbar;
    this.viewPublisher = viewPublisher;
  }

  @NonNull
  public static ActivityPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is what most callers want; the deprecated
    // overload below takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view has not
    // yet been added to it.
    return ViewDataBinding.<ActivityPushMessageBinding>inflateInternal(inflater, R.layout.activity_push_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPushMessageBinding>inflateInternal(inflater, R.layout.activity_push_message, null, false, component);
  }

  public static ActivityPushMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPushMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which concrete binding is created for the view; the result is cast to
    // this type.
    return (ActivityPushMessageBinding)bind(component, view, R.layout.activity_push_message);
  }
}
