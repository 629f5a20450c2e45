/*
 * Holds typed references to the views of activity_workout and to the binding of its included share
 * layout, and offers the inflate and bind entry points for that layout. The inflate overloads
 * without a component pass DataBindingUtil's default one to their siblings, which call
 * inflateInternal with R.layout.activity_workout. The subclass resolves every field from the
 * mapped views, wrapping the two stubs in proxies, before passing them to the protected
 * constructor.
 */
package com.zenlefen.fittobe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zenlefen.fittobe.R;

import com.facebook.login.widget.LoginButton;

/**
 * Binding for activity_workout: the header and WOD stubs, the photo containers around the
 * message, the share row and the hidden Facebook login button.
 */
public abstract class ActivityWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final LoginButton facebookLoginButton;

  @NonNull
  public final View myWorkoutMyStoryLine;

  @NonNull
  public final LinearLayout photoBottomContainer;

  @NonNull
  public final LinearLayout photoTopContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is the binding object of the included share layout, not a view; its root view is reached
   * through getRoot().
   */
  @NonNull
  public final ViewSnsShareBinding viewSnsShare;

  /**
   * Before inflation only the stub exists, so callers inflate through getViewStub(); getRoot() and
   * getBinding() return null until then.
   */
  @NonNull
  public final ViewStubProxy wodViewStub;

  @NonNull
  public final EditText workoutMessage;

  @NonNull
  public final LinearLayout workoutStoryContainer;

  /**
   * Same proxy pattern as wodViewStub, for the second stub in the layout.
   */
  @NonNull
  public final ViewStubProxy workoutTopView;

  protected ActivityWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginButton facebookLoginButton,
      View myWorkoutMyStoryLine,
      LinearLayout photoBottomContainer,
      LinearLayout photoTopContainer,
      Toolbar toolbar,
      ViewSnsShareBinding viewSnsShare,
      ViewStubProxy wodViewStub,
      EditText workoutMessage,
      LinearLayout workoutStoryContainer,
      ViewStubProxy workoutTopView) {
    // Parameters arrive in the same order as the subclass passes them; the fields are final, so
    // each is set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookLoginButton = facebookLoginButton;
    this.myWorkoutMyStoryLine = myWorkoutMyStoryLine;
    this.photoBottomContainer = photoBottomContainer;
    this.photoTopContainer = photoTopContainer;
    this.toolbar = toolbar;
    this.viewSnsShare = viewSnsShare;
    this.wodViewStub = wodViewStub;
    this.workoutMessage = workoutMessage;
    this.workoutStoryContainer = workoutStoryContainer;
    this.workoutTopView = workoutTopView;
  }

  @NonNull
  public static ActivityWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityWorkoutBinding>inflateInternal(inflater, R.layout.activity_workout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent, the root view gets no parent layout params.
    return ViewDataBinding.<ActivityWorkoutBinding>inflateInternal(inflater, R.layout.activity_workout, null, false, component);
  }

  public static ActivityWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_workout layout, or the cast fails.
    return (ActivityWorkoutBinding)bind(component, view, R.layout.activity_workout);
  }
}
