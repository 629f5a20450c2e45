/*
 * Declares the typed handle for the notification-message row: seven views, including a
 * CircleImageView for the profile picture, plus one bindable Message. Callers inflate
 * viewholder_notification_message or bind an existing view through the static factories, then hand
 * a Message to setMessage. The implementation subclass turns that message into text on the views
 * during its next binding pass. getMessage returns whatever setMessage last stored in mMessage.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.network.model.Message;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewholderNotificationMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView boxName;

  @NonNull
  public final TextView createAt;

  @NonNull
  public final FrameLayout line;

  @NonNull
  public final RelativeLayout messageContainer;

  @NonNull
  public final TextView notiMessage;

  @NonNull
  public final TextView notiTitle;

  @NonNull
  public final CircleImageView profileImage;

  @Bindable
  protected Message mMessage;

  /**
   * The superclass keeps the root view and the observed-field count; the subclass shown passes 0.
   */
  protected ViewholderNotificationMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView boxName, TextView createAt, FrameLayout line,
      RelativeLayout messageContainer, TextView notiMessage, TextView notiTitle,
      CircleImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxName = boxName;
    this.createAt = createAt;
    this.line = line;
    this.messageContainer = messageContainer;
    this.notiMessage = notiMessage;
    this.notiTitle = notiTitle;
    this.profileImage = profileImage;
  }

  @NonNull
  public static ViewholderNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderNotificationMessageBinding>inflateInternal(inflater, R.layout.viewholder_notification_message, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderNotificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result carries no parent layout parameters until it is
    // added to a container.
    return ViewDataBinding.<ViewholderNotificationMessageBinding>inflateInternal(inflater, R.layout.viewholder_notification_message, null, false, component);
  }

  public static ViewholderNotificationMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderNotificationMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderNotificationMessageBinding)bind(component, view, R.layout.viewholder_notification_message);
  }

  /**
   * getMessage reads mMessage, so an implementation has to store the argument there; the shown one
   * also sets a dirty bit and requests a rebind.
   */
  public abstract void setMessage(@Nullable Message Message);

  @Nullable
  public Message getMessage() {
    // Null until setMessage has stored a message.
    return mMessage;
  }
}
