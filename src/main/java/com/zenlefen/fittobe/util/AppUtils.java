package com.zenlefen.fittobe.util;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class AppUtils {
    private static final String TAG = LogUtils.makeTag(AppUtils.class);

    private AppUtils() {
    }

    /**
     * Opens the system settings of one of this app's notification channels (API 26 and up).
     */
    public static Intent createNotificationSettings(String channelId, Context context) {
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
        return intent;
    }

    /**
     * Asks the user to turn Bluetooth on; start it for a result.
     */
    public static Intent getBlueToothActivityIntent() {
        return new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
    }

    /**
     * Opens the URL in whatever app handles it, such as the browser or the store. A URL that no
     * app handles is logged and ignored.
     */
    public static void startActivity(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.LOGE(TAG, "No activity for " + url, e);
        }
    }
}
