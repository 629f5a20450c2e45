/*
 * Stand-in for KProgressHUD (not served), written for this project from the app's calls: a
 * non-titled dialog holding an indeterminate spinner, with the builder-style setters the app uses.
 */
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class KProgressHUD {

    public enum Style {
        /**
         * This stub's Style has only SPIN_INDETERMINATE, unlike KProgressHUD, which also has
         * determinate pie, annular and bar styles.
         */
        SPIN_INDETERMINATE
    }

    private final Context context;
    private Style style = Style.SPIN_INDETERMINATE;
    private boolean cancellable = true;
    private int animationSpeed = 1;
    private int progressViewColor;
    private int windowColor;
    private Dialog dialog;

    public KProgressHUD(Context context) {
        this.context = context;
    }

    public KProgressHUD setStyle(Style style) {
        this.style = style;
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
        return this;
    }

    /**
     * This stub stores the speed but never reads it, so the spinner turns at the ProgressBar's own
     * rate; KProgressHUD scales its indeterminate spin by it.
     */
    public KProgressHUD setAnimationSpeed(int scale) {
        this.animationSpeed = scale;
        return this;
    }

    public KProgressHUD setProgressViewColor(int color) {
        this.progressViewColor = color;
        return this;
    }

    public KProgressHUD setWindowColor(int color) {
        this.windowColor = color;
        return this;
    }

    public KProgressHUD show() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Spinner spinner = new Spinner(context);
            spinner.setColor(progressViewColor);
            FrameLayout frame = new FrameLayout(context);
            frame.addView(spinner);
            dialog.setContentView(frame);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(windowColor));
        }
        dialog.setCancelable(cancellable);
        dialog.show();
        return this;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** The indeterminate spinner of Style.SPIN_INDETERMINATE. */
    private static class Spinner extends ProgressBar implements ProgressView {
        Spinner(Context context) {
            super(context);
            setIndeterminate(true);
        }

        @Override
        public void setColor(int color) {
            setIndeterminateTintList(ColorStateList.valueOf(color));
        }
    }
}
