package com.zenlefen.fittobe.util;

import android.app.Application;
import android.content.Context;

import androidx.annotation.StringRes;

/**
 * Gives code without a Context access to the app's resources. init runs in the main process
 * only, so getString is for main-process code.
 */
public final class ResourcesUtils {

    private static Context context;

    private ResourcesUtils() {
    }

    public static void init(Application application) {
        context = application.getApplicationContext();
    }

    /**
     * Throws IllegalStateException before init.
     */
    public static String getString(@StringRes int resId) {
        if (context == null) {
            throw new IllegalStateException("ResourcesUtils.init has not been called");
        }
        return context.getString(resId);
    }
}
