/*
 * A single static instance holds a pluggable delegate, and startContractActivity forwards its
 * context and user to that delegate's startSignatureActivity. Callers must call setDelegate before
 * startContractActivity, because the delegate field starts out null.
 */
package com.zenlefen.fittobe.helper;

import android.content.Context;

import com.zenlefen.fittobe.network.model.User;

public class AppFlavorHelper {
  /**
   * Created eagerly when the class loads, so getInstance never returns null.
   */
  static AppFlavorHelper appFlavorHelper = new AppFlavorHelper();
  AppFlavorDelegate activityHelperDelegate;

  public static AppFlavorHelper getInstance() {
    return appFlavorHelper;
  }

  /**
   * Replaces any earlier delegate. Later calls to startContractActivity go to the new one.
   */
  public void setDelegate(AppFlavorDelegate delegate) {
    this.activityHelperDelegate = delegate;
  }

  public void startContractActivity(Context context, User user) {
    activityHelperDelegate.startSignatureActivity(context, user);
  }

  public interface AppFlavorDelegate {
    void startSignatureActivity(Context context, User user);
  }
}
