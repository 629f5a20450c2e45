package com.zenlefen.fittobe.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.List;

/**
 * Tells which process the code runs in. The default process is named after the package, others
 * after the package plus a suffix such as ":remote".
 */
public final class ProcessUtils {

    private ProcessUtils() {
    }

    /**
     * Never null: when the name cannot be found, the package name is returned.
     */
    public static String getCurrentProcessName(Context context) {
        String name = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = Application.getProcessName();
        }

        if (name == null || name.isEmpty()) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes =
                    activityManager != null ? activityManager.getRunningAppProcesses() : null;
            if (processes != null) {
                int pid = Process.myPid();
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (process.pid == pid) {
                        name = process.processName;
                        break;
                    }
                }
            }
        }

        return (name == null || name.isEmpty()) ? context.getPackageName() : name;
    }
}
