/*
 * Puts a service into the foreground with a quiet notification. When this service is created, it
 * calls startForeground on itself and then stopSelf, and its onDestroy removes the notification.
 * Other services can call the static startForeground with their own instance. On API 26 and above
 * it first creates an IMPORTANCE_NONE channel, and the notification opens the notification
 * settings screen; below that it uses minimum priority.
 */
package com.zenlefen.fittobe.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.helper.NotificationHelper;
import com.zenlefen.fittobe.helper.PendingIntentHelper;
import com.zenlefen.fittobe.util.AppUtils;

public class ForegroundService extends Service {

    public ForegroundService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startForeground(this);
        // stopSelf asks the system to stop this service right after it has entered the foreground.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true removes the notification along with the foreground state.
        stopForeground(true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void startForeground(@Nullable Service service){
        if(service != null) {
            // A null service is ignored, and any exception while building or posting the
            // notification is printed rather than thrown.
            try {
                NotificationManager notificationManager = (NotificationManager) service.getSystemService(NOTIFICATION_SERVICE);
                Notification notification;
                // Notification channels exist only from API 26, and the notification must name one
                // there.
                if(Build.VERSION.SDK_INT >= 26) {
                    NotificationHelper.ChannelInfo channelInfo = NotificationHelper.getChannelInfo(NotificationHelper.Channel.FOREGROUND_MESSAGE_SERVICE);
                    NotificationChannel notificationChannel = new NotificationChannel(channelInfo.getId()
                            , service.getString(channelInfo.getNameResId())
                            , NotificationManager.IMPORTANCE_NONE);

                    notificationManager.createNotificationChannel(notificationChannel);
                    notification = getNotification(service, notificationChannel.getId());
                }else{
                    notification = getNotification(service, null);
                }
                service.startForeground(1220, notification);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public static Notification getNotification(Context mService, String notificationId) {
        Notification.Builder notificationBuilder = null;
        // On API 26 and above, the second argument is used as the channel id for both the settings
        // intent and the builder.
        if(Build.VERSION.SDK_INT >= 26) {
            Intent intent = AppUtils.createNotificationSettings(notificationId, mService);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(mService, 0, intent, PendingIntentHelper.createFlagWithImmutable(PendingIntent.FLAG_UPDATE_CURRENT));
            notificationBuilder = new Notification.Builder(mService, notificationId);
            notificationBuilder.setSmallIcon(NotificationHelper.getSmallIcon())
                    .setContentTitle(mService.getString(R.string.message_service_running))
                    .setContentText(mService.getString(R.string.tab_notification_setting))
                    .setShowWhen(false)
                    .setContentIntent(pendingIntent);
        }else {
            notificationBuilder = new Notification.Builder(mService);
            notificationBuilder.setPriority(Notification.PRIORITY_MIN);
            notificationBuilder.setSmallIcon(NotificationHelper.getSmallIcon())
                    .setAutoCancel(true)
                    .setWhen(0)
                    .setTicker("");
        }
        Notification notification = notificationBuilder.build();
        // Assigning the field replaces every flag the builder set with FLAG_AUTO_CANCEL alone.
        notification.flags = Notification.FLAG_AUTO_CANCEL;

        return notification;
    }
}
