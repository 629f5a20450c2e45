package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.zenlefen.fittobe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentUserPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageUpload;

  @NonNull
  public final CircleImageView memberPicture;

  /**
   * This is androidx.legacy.widget.Space, not android.widget.Space. The layout must use the same
   * class or the subclass's cast fails.
   */
  @NonNull
  public final Space topMargin;

  /**
   * The subclass passes the views by position. All three types differ, so a wrong order fails to
   * compile.
   */
  protected FragmentUserPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageUpload, CircleImageView memberPicture, Space topMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageUpload = imageUpload;
    this.memberPicture = memberPicture;
    this.topMargin = topMargin;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static FragmentUserPictureBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentUserPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserPictureBinding>inflateInternal(inflater, R.layout.fragment_user_picture, root, attachToRoot, component);
  }

  /**
   * With no parent, layout_ attributes on the layout's root are not applied until the view is
   * added to a container.
   */
  @NonNull
  public static FragmentUserPictureBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentUserPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserPictureBinding>inflateInternal(inflater, R.layout.fragment_user_picture, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_user_picture layout.
   */
  public static FragmentUserPictureBinding bind(@NonNull View view) {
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
  public static FragmentUserPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding returned for that layout id is of this class.
    return (FragmentUserPictureBinding)bind(component, view, R.layout.fragment_user_picture);
  }
}
