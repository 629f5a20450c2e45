/*
 * Adds PendingIntent.FLAG_IMMUTABLE to a flag value on Android 12 (S) and later, where a
 * mutability flag is required; on earlier versions the flag comes back unchanged.
 */
package com.zenlefen.fittobe.helper;

import android.app.PendingIntent;
import android.os.Build;

public class PendingIntentHelper {
    public static int createFlagWithImmutable(int flag) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }

        return flag;
    }
}
