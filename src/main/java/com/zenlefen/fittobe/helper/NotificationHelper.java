/*
 * Creates and looks up the app's Android notification channels. Each Channel enum value maps by
 * ordinal to a ChannelInfo holding the channel id and the string resource for its name.
 * getNotificationChannel returns the channel the system already has, or creates it on first use.
 * Below Android O it returns null, because channels do not exist there.
 */
package com.zenlefen.fittobe.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.util.LogUtils;

public class NotificationHelper {

    public enum Channel {
        FOREGROUND_MESSAGE_SERVICE,
        MESSAGE,
        ATTENDANCE_CHECK
    }

    private static final String TAG = LogUtils.makeTag(NotificationHelper.class);

    /**
     * Indexed by Channel.ordinal(), so the entries must stay in the same order as the enum, with
     * one entry per constant.
     */
    private static ChannelInfo[] channelInfos = new ChannelInfo[]{
            new ChannelInfo("foreground_message_service_id", R.string.foreground_service_notification),
            new ChannelInfo("message_receiver_id", R.string.message_notification),
            new ChannelInfo("beacon_alarm_receiver_id", R.string.attendance_check_notification)
    };

    public static ChannelInfo getChannelInfo(Channel channel) {
        return channelInfos[channel.ordinal()];
    }

    public static void createNotificationChannels(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Only the MESSAGE channel is created up front; the other channels are created the
            // first time getNotificationChannel is asked for them.
            getNotificationChannel(context, Channel.MESSAGE);
        }
    }

    public static NotificationChannel getNotificationChannel(Context context, Channel channelType) {
        NotificationChannel channel = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            channel = nm.getNotificationChannel(getChannelInfo(channelType).getId());

            // The name, default importance and vibration below apply only when no channel with
            // this id exists yet; an existing channel is returned as the system holds it.
            if (channel == null) {
                LogUtils.LOGD(TAG, "Create Notification Channel : " + channelType.name());

                ChannelInfo channelInfo = getChannelInfo(channelType);
                channel = new NotificationChannel(channelInfo.getId(), context.getString(channelInfo.getNameResId()), NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableVibration(true);

                nm.createNotificationChannel(channel);
            } else {
                LogUtils.LOGD(TAG, "Get Notification Channel : " + channelType.name());
            }
        }

        return channel;
    }

    public static class ChannelInfo {
        String id;
        int nameResId;

        public ChannelInfo(String id, int nameResId) {
            this.id = id;
            this.nameResId = nameResId;
        }

        public String getId() {
            return id;
        }

        public int getNameResId() {
            return nameResId;
        }
    }

    public static int getSmallIcon() {
        return R.drawable.ic_notification_small;
    }
}
