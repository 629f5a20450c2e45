package com.zenlefen.fittobe.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.zenlefen.fittobe.ActivityMonitor;

import java.util.List;

/**
 * App and service state. The app state comes from ActivityMonitor, which exists only in the main
 * process; elsewhere the app counts as neither running nor in the foreground.
 */
public final class StatusUtils {

    private StatusUtils() {
    }

    public static boolean isAppForeground(Context context) {
        ActivityMonitor monitor = ActivityMonitor.getInstance();
        return monitor != null && monitor.isAppRunning() && monitor.isAppForeground();
    }

    public static boolean isAppRunning(Context context) {
        ActivityMonitor monitor = ActivityMonitor.getInstance();
        return monitor != null && monitor.isAppRunning();
    }

    /**
     * Brings the app's task with its current activity back to the front. Without a live
     * activity the app is launched as from the home screen.
     */
    public static void resumeMyApplication(Context context) {
        ActivityMonitor monitor = ActivityMonitor.getInstance();
        Intent intent = null;
        if (monitor != null && monitor.isAppRunning()) {
            Activity current = monitor.getCurrentActivity();
            intent = new Intent(context, current.getClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * True when this app runs the service, in whichever process.
     */
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        return isServiceRunning(context, serviceClass, null);
    }

    /**
     * True when this app runs the service in the named process, such as "package:remote". A null
     * process name matches any process.
     */
    public static boolean isServiceRunning(Context context, Class<?> serviceClass, String processName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo service : services) {
            if (service.service == null
                    || !serviceClass.getName().equals(service.service.getClassName())
                    || !context.getPackageName().equals(service.service.getPackageName())) {
                continue;
            }
            if (processName == null || processName.equals(service.process)) {
                return true;
            }
        }
        return false;
    }
}
