/*
 * Handles two broadcasts for beacon attendance at reserved classes. The alarm action starts
 * PersistentService with a BEACON_SCAN action and the schedule, asks PersistentServiceHelper to
 * scan, and may post a notification. Tapping that notification sends a broadcast back to this same
 * receiver, and the schedule is written onto it with putToIntent so the click branch can read it
 * back through getReservedSchedule. On a click, a running app is brought to the front if needed
 * and told through an in-process broadcast, while an app that isn't running is launched with the
 * click action and the schedule.
 */
package com.zenlefen.fittobe.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.provider.Settings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenlefen.fittobe.GlobalConstants;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.helper.NotificationHelper;
import com.zenlefen.fittobe.helper.PendingIntentHelper;
import com.zenlefen.fittobe.helper.PersistentServiceHelper;
import com.zenlefen.fittobe.service.PersistentService;
import com.zenlefen.fittobe.service.model.ReservedSchedule;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.util.StatusUtils;

import org.apache.commons.lang3.StringUtils;

/**
 * 비콘 활성화 알람 수신 리시버
 */
public class BeaconScanAlarmReceiver extends BroadcastReceiver {

    private static final String TAG = LogUtils.makeTag(BeaconScanAlarmReceiver.class);

    /**
     * 백그라운드에서 예약된 알람 수신시의 Intent Action
     */
    public static final String ACTION_BEACON_SCAN_NOTIFICATION_RECEIVED =
            "fittobe.intent.action.BEACON_SCAN_NOTIFICATION_RECEIVED";

    /**
     * 노티를 클릭 여부 파악을 위한 Action
     */
    public static final String ACTION_BEACON_NOTIFICATION_CLICKED = "fittobe.intent.action.BEACON_NOTIFICATION_CLICKED";

    /**
     * Notification 설정 여부를 위한 Extra ID
     */
    public static final String EXTRA_SHOW_BEACON_SCAN_NOTIFICATION = "intent.extra.show.SHOW_BEACON_SCAN_NOTIFICATION";

    /**
     * 예약 설정 Extra ID
     */
    public static final String EXTRA_RESERVED_SCHEDULE = "intent.extra.RESERVED_SCHEDULE";

    @Override
    public void onReceive(Context context, Intent intent) {

        // A null intent or one with an empty action is dropped before anything is logged or used.
        if (intent == null || StringUtils.isEmpty(intent.getAction())) {
            return;
        }

        LogUtils.LOGD(TAG, "Intent=" + intent.toString());

        String action = intent.getAction();

        // 비콘 스캔을 위한 Service를 동작시킨다.
        if (action.equals(ACTION_BEACON_SCAN_NOTIFICATION_RECEIVED)) {
            // The schedule is rebuilt from the intent's extras; if it is null, nothing is started
            // and only a warning is logged.
            ReservedSchedule reservedSchedule = ReservedSchedule.createFromIntent(intent);

            if (reservedSchedule != null) {
                LogUtils.LOGI(TAG, "ACTION_BEACON_SCAN_NOTIFICATION_RECEIVED : EXTRA=" + reservedSchedule.toString());
                // 비콘스캔을 위한 서비스 시작
                Intent startServiceIntent = new Intent(context, PersistentService.class);

                // The schedule travels as an extra under EXTRA_RESERVED_SCHEDULE, which is the key
                // getReservedSchedule checks first.
                startServiceIntent.putExtra(EXTRA_RESERVED_SCHEDULE, reservedSchedule);
                startServiceIntent.setAction("fittobe.persistentservice.action.BEACON_SCAN");

                // The service start comes before the helper's scan request, and both happen
                // whether or not a notification follows.
                context.startService(startServiceIntent);

                PersistentServiceHelper.scanBeaconAttendance(context, reservedSchedule);

                // The notification appears only when this flag is true and the time test below
                // passes. The test is now < start − TIME_TO_START_SCANNING_ON_RESERVATION_CLASS +
                // 300000 ms. For example, with start = 36,000,000 ms and the constant at 3,600,000
                // ms, the cutoff is 32,700,000 ms, so an alarm handled at 32,800,000 ms posts
                // nothing.
                boolean showBeaconScanNotification =
                        intent.getBooleanExtra(EXTRA_SHOW_BEACON_SCAN_NOTIFICATION, false);

                // 수업이 시작하면서 notification을 생성을 할건지 안할건지를 결정
                if (showBeaconScanNotification) {
                    // 시작 시간 1시간 전 + 5분이 지나기 전에만 비콘스캔을 위한 안내 Notification을 생성한다.
                    if (reservedSchedule.getStartTime() - GlobalConstants.TIME_TO_START_SCANNING_ON_RESERVATION_CLASS + 300000L > System.currentTimeMillis()) {

                        // While the app is in the foreground it also gets the event through an
                        // in-process broadcast, but the notification below is still posted.
                        if (StatusUtils.isAppForeground(context)) {
                            // 액티비티로 실행 중일때
                            sendBroadcastToMainActivity(context, intent, action);
                        }

                        LogUtils.LOGD(TAG, "SHOW_BEACON_SCAN_NOTI");
                        // The tap comes back to this receiver with the click action, and
                        // putToIntent writes the schedule so createFromIntent can read it again
                        // later.
                        Intent notificationIntent = new Intent(context, BeaconScanAlarmReceiver.class);
                        notificationIntent.setAction(ACTION_BEACON_NOTIFICATION_CLICKED);
                        reservedSchedule.putToIntent(notificationIntent);

                        // Each schedule's id is its own request code, so another class's
                        // notification leaves this one's tap in place.
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) reservedSchedule.getId(), notificationIntent,
                                PendingIntentHelper.createFlagWithImmutable(PendingIntent.FLAG_CANCEL_CURRENT));

                        // FLAG_CANCEL_CURRENT, set on the PendingIntent above, replaces an earlier
                        // PendingIntent with the same id, so the tap always carries this
                        // schedule's current extras.
                        NotificationManager notificationManager =
                                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                        NotificationChannel notificationChannel;
                        Notification.Builder notifyBuilder;

                        // On Android O and later a channel is required; creating a channel with an
                        // existing id does not make a duplicate.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                            NotificationHelper.ChannelInfo channelInfo =
                                    NotificationHelper.getChannelInfo(NotificationHelper.Channel.ATTENDANCE_CHECK);

                            notificationChannel = new NotificationChannel(channelInfo.getId(),
                                    context.getString(R.string.attendance_check_notification),
                                    NotificationManager.IMPORTANCE_DEFAULT);
                            notifyBuilder = new Notification.Builder(context, channelInfo.getId());
                            notificationManager.createNotificationChannel(notificationChannel);
                        } else {
                            // Before Android O there are no channels, so priority is set on the
                            // builder instead.
                            notifyBuilder = new Notification.Builder(context);
                            notifyBuilder.setPriority(Notification.PRIORITY_DEFAULT);
                        }

                        // setAutoCancel removes the notification once it is tapped.
                        notifyBuilder.setSmallIcon(NotificationHelper.getSmallIcon()).setContentIntent(pendingIntent)
                                .setContentTitle(context.getString(R.string.reservation_notification))
                                .setContentText(String.format(context.getString(R.string.start_class_beacon_on),
                                        reservedSchedule.getName()))
                                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI).setShowWhen(true)
                                .setDefaults(Notification.DEFAULT_SOUND).setAutoCancel(true);

                        // The notification id comes from the current time cast to int, so a later
                        // alarm normally adds a separate notification instead of replacing this
                        // one.
                        notificationManager.notify((int) System.currentTimeMillis(), notifyBuilder.build());
                    }
                }
            } else {
                LogUtils.LOGW(TAG, "ACTION_BEACON_SCAN_ALARM_RECEIVED : EXTRA is NULL");
            }
        } else if (action.equals(ACTION_BEACON_NOTIFICATION_CLICKED)) {
            // A running app is brought to the front when it is in the background, then told about
            // the click by an in-process broadcast.
            if (StatusUtils.isAppRunning(context)) {
                // 액티비티로 전환
                if (!StatusUtils.isAppForeground(context)) {
                    StatusUtils.resumeMyApplication(context);
                }

                sendBroadcastToMainActivity(context, intent, action);

            } else {
                // 사용자가 노티를 클릭하여 실행
                startMainActivity(context, intent);
            }
        }
    }

    /**
     * 메인 액티비티로 브로드캐스트 전송
     */
    private void sendBroadcastToMainActivity(Context context, Intent intent, String action) {
        // The schedule is read back from the incoming intent; the broadcast keeps the same action
        // it arrived with.
        ReservedSchedule reservedSchedule = getReservedSchedule(intent);

        Intent mainIntent = new Intent();
        mainIntent.setAction(action);
        mainIntent.putExtra(EXTRA_RESERVED_SCHEDULE, reservedSchedule);
        // LocalBroadcastManager delivers only within this process, so only receivers registered
        // inside the running app get the event.
        LocalBroadcastManager.getInstance(context).sendBroadcast(mainIntent);

    }

    /**
     * Main Activity를 실행
     */
    private void startMainActivity(Context context, Intent intent) {

        ReservedSchedule reservedSchedule = getReservedSchedule(intent);

        // The app's own launch intent is reused and its action is set to the click action, so the
        // launched activity can tell it was opened from the notification.
        Intent mainIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        mainIntent.setAction(ACTION_BEACON_NOTIFICATION_CLICKED);

        reservedSchedule.putToIntent(mainIntent);
        context.startActivity(mainIntent);
    }

    private ReservedSchedule getReservedSchedule(Intent intent) {
        // The Parcelable extra is used when present, as on the service intent; otherwise the
        // schedule is rebuilt from the fields written by putToIntent, which is the path the
        // notification tap takes.
        Parcelable parcelExtra = intent.getParcelableExtra(BeaconScanAlarmReceiver.EXTRA_RESERVED_SCHEDULE);

        if (parcelExtra != null) {
            return (ReservedSchedule) parcelExtra;
        }

        return ReservedSchedule.createFromIntent(intent);
    }
}
