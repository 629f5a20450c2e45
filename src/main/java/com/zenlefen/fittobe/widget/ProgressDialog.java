/*
 * Shared, reference-counted loading spinner built on KProgressHUD. Each show() raises a counter
 * and only the first one shows the HUD. Each dismiss() lowers it, and at zero the HUD is dismissed
 * and the shared instance cleared. forceDismiss() drops the count straight to zero.
 */
package com.zenlefen.fittobe.widget;

import android.content.Context;
import android.graphics.Color;

import com.zenlefen.fittobe.util.LogUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.concurrent.atomic.AtomicInteger;

public class ProgressDialog {

  private static final String TAG = LogUtils.makeTag(ProgressDialog.class);

  /**
   * Shared across callers and rebuilt by show() after it has been cleared.
   */
  public static ProgressDialog instance;
  private KProgressHUD hud;
  /**
   * Number of outstanding show() calls; e.g. show, show, dismiss leaves 1, and the HUD stays up.
   */
  private AtomicInteger atomicInteger = new AtomicInteger(0);

  KProgressHUD getHud() {
    return hud;
  }

  ProgressDialog(KProgressHUD hud) {
    this.hud = hud;
  }

  public void dismiss() {
    if (atomicInteger.decrementAndGet() == 0) {
      try {
        getHud().dismiss();
        instance = null;
      } catch (Exception e) {
        LogUtils.LOGE(TAG, "progressDialog dismiss", e);
      }
    }
  }

  public static ProgressDialog show(Context context) {
    if (instance == null) {
      try {
        instance = new ProgressDialog(new KProgressHUD(context)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setProgressViewColor(Color.BLACK)
            .setWindowColor(Color.TRANSPARENT));
      } catch (Exception e) {
        LogUtils.LOGE(TAG, "Failed to Create ProgressDialog Instance", e);
        // Callers receive null when the HUD cannot be built.
        return null;
      }
    }
    // getAndIncrement returns the previous count, so only the call that moves it from 0 to 1 shows
    // the HUD.
    int loadingCount = instance.atomicInteger.getAndIncrement();
    if (loadingCount == 0) {
      try {
        instance.getHud().show();
      } catch (Exception e) {
        LogUtils.LOGE(TAG, "Failed to Show Progress Dialog", e);
        // Resetting to 0 lets a later show() try to display the HUD again.
        instance.atomicInteger.set(0);
      }
    }
    return instance;
  }

  public static void dismissRecentDialog() {
    if (instance != null) instance.dismiss();
  }

  public static boolean isLoading() {
    return instance != null && instance.atomicInteger.get() > 0;
  }

  /**
   * Clears every outstanding show() at once, whatever the count.
   */
  public static void forceDismiss() {
    if (instance != null) {
      instance.atomicInteger.set(0);
      try {
        instance.getHud().dismiss();
        instance = null;
      } catch (Exception e) {
        LogUtils.LOGE(TAG, "progressDialog dismiss", e);
      }
    }
  }
}
