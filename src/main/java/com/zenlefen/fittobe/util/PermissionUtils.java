package com.zenlefen.fittobe.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks. Results: 0 all granted, -1 some must be requested, -2 some are
 * denied for good and only the app settings can grant them.
 * <p>
 * shouldShowRequestPermissionRationale is false both before the first request and after "don't
 * ask again", so every denial is remembered in preferences to tell the two apart.
 */
public final class PermissionUtils {

    private static final int GRANTED = 0;
    private static final int REQUEST_NEEDED = -1;
    private static final int PERMANENTLY_DENIED = -2;

    private static final String PREFERENCE_NAME = "permission_denied";

    private PermissionUtils() {
    }

    public static boolean isGrantedPermission(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (!isGranted(activity, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns -2 as soon as one missing permission was denied before and may no longer be asked
     * for, otherwise -1 when any is missing, otherwise 0.
     */
    public static int checkPermission(Activity activity, String[] permissions) {
        SharedPreferences preferences = getPreferences(activity);
        int result = GRANTED;
        for (String permission : permissions) {
            if (isGranted(activity, permission)) {
                continue;
            }
            if (preferences.getBoolean(permission, false)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return PERMANENTLY_DENIED;
            }
            result = REQUEST_NEEDED;
        }
        return result;
    }

    public static void requestPermission(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * Remembers every denied permission and returns the same codes as checkPermission for the
     * answered ones. An empty result means the request was interrupted, which gives -1.
     */
    public static int onPermissionResultReceive(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (permissions.length == 0 || grantResults.length == 0) {
            return REQUEST_NEEDED;
        }

        SharedPreferences.Editor editor = getPreferences(activity).edit();
        int result = GRANTED;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            editor.putBoolean(permissions[i], true);
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                result = PERMANENTLY_DENIED;
            } else if (result == GRANTED) {
                result = REQUEST_NEEDED;
            }
        }
        editor.apply();
        return result;
    }

    /**
     * Forgets all remembered denials, once everything is granted.
     */
    public static void removeDeniedPermission(Activity activity) {
        getPreferences(activity).edit().clear().apply();
    }

    /**
     * Opens this app's details page in the system settings; the result comes back with
     * requestCode.
     */
    public static void showSetting(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }

    private static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }
}
