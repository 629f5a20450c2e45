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
import com.zenlefen.fittobe.network.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract binding for R.layout.nav_header_main. Unlike the fragment bindings, it carries one
 * variable, a User set through setUser.
 */
public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView payDate;

  @NonNull
  public final TextView userFullname;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  @Bindable
  protected User mUser;

  /**
   * Views are passed by position. Three parameters are TextViews, so swapping two still compiles
   * and shows text in the wrong view.
   */
  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerContainer, TextView payDate, TextView userFullname, CircleImageView userImage,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerContainer = headerContainer;
    this.payDate = payDate;
    this.userFullname = userFullname;
    this.userImage = userImage;
    this.userName = userName;
  }

  /**
   * This is the only setter for mUser. getUser returns whatever was last passed, null included.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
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
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  /**
   * With no parent, layout_ attributes on the header's root are not applied until the view is
   * added to a container.
   */
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated nav_header_main layout. The user still has to be set
   * afterwards.
   */
  public static NavHeaderMainBinding bind(@NonNull View view) {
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
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding returned for that layout id is of this class.
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }
}
