/*
 * Turns a received push message into a notification and follows up on it. The message is read from
 * a Serializable extra, and only the PUSH_MESSAGE_RECEIVED action is handled. Except for the
 * one-hour-before-class type, the message is recorded in NewMessageRepository and passed to the
 * main activity through an in-process broadcast. Every handled message posts a notification that
 * opens the app. Two reservation types then fetch the schedule and register its alarm, and a
 * cancellation type unregisters it.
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

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.data.source.NewMessageRepository;
import com.zenlefen.fittobe.data.source.db.ReservedScheduleDAO;
import com.zenlefen.fittobe.helper.NotificationHelper;
import com.zenlefen.fittobe.helper.PendingIntentHelper;
import com.zenlefen.fittobe.helper.ScheduleHelper;
import com.zenlefen.fittobe.network.api.MessageApi;
import com.zenlefen.fittobe.network.api.ScheduleApi;
import com.zenlefen.fittobe.network.model.Schedule;
import com.zenlefen.fittobe.network.response.RestApiObserver;
import com.zenlefen.fittobe.network.response.ScheduleResponse;
import com.zenlefen.fittobe.service.model.PushMessage;
import com.zenlefen.fittobe.util.ConvertUtils;
import com.zenlefen.fittobe.util.LogUtils;

import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

/**
 * 수신한 푸시메세지 처리 리시버
 */
public class PushMessageReceiver extends BroadcastReceiver {
    public static final String TAG = LogUtils.makeTag(PushMessageReceiver.class);

    /**
     * 푸시메세지 수신시의 Intent Action
     */
    public static final String ACTION_PUSH_MESSAGE_RECEIVED = "fittobe.intent.action.PUSH_MESSAGE_RECEIVED";

    public static final String ACTION_PUSH_NOTIFICATION_CLICK =
            "fittobe.intent.action.PUSH_NOTIFICATION_CLICK";

    /**
     * This key is used both for the incoming message and for the extras of the broadcast and
     * launch intent.
     */
    public static final String EXTRA_PUSH_MESSAGE = "fittobe.intent.extra.push.message";

    @Override
    public void onReceive(Context context, Intent intent) {

        LogUtils.LOGD(TAG, "Intent=" + intent.toString());
        // ConvertUtils turns the extra into a PushMessage; if the result is null, the intent is
        // ignored.
        final PushMessage pushMessage = ConvertUtils.convert(intent.getSerializableExtra(EXTRA_PUSH_MESSAGE), PushMessage.class);

        if (pushMessage == null) {
            return;
        }

        String action = intent.getAction();

        // Actions other than PUSH_MESSAGE_RECEIVED, including the click action, are not handled
        // here.
        if (action.equals(ACTION_PUSH_MESSAGE_RECEIVED)) {
            // A silent-type message skips the repository, the broadcast and the click action and
            // extra, but a notification is still posted.
            final boolean isSilentType = pushMessage.getType().equals(MessageApi.NotificationType.NOTIFY_RESERVED_CLASS_BEFORE_ONE_HOUR);

            if (!isSilentType) {
                NewMessageRepository newMessageRepo = GlobalApplication.getInstance().getNewMessageRepository();

                // A cid equal to this fixed value is saved as a global message; any other is saved
                // for the user and the owner's company id. Long.parseLong throws
                // NumberFormatException if that company id is not numeric.
                if (pushMessage.getCid().equals("000000000000000000000000")) {
                    newMessageRepo.saveNewGlobalMessage();
                } else {
                    newMessageRepo.saveNewMessage(pushMessage.getUserId(), Long.parseLong(pushMessage.getOwner().getCompanyId()));
                }

                // NOTI_035가 아닌 경우에만 메인 액티비티로 전달
                sendBroadcastToMainActivity(context, pushMessage);
            }

            // A silent-type tap just opens the app's launch intent, with no click action or
            // message attached.
            Intent notificationIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (!isSilentType) {
                notificationIntent.setAction(ACTION_PUSH_NOTIFICATION_CLICK);
                notificationIntent.putExtra(EXTRA_PUSH_MESSAGE, pushMessage);
            }

            // The notification's id as request code: each notification keeps its own message.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, pushMessage.hashCode(),
                    notificationIntent, PendingIntentHelper.createFlagWithImmutable(0));

            // The message's hashCode is used both as the PendingIntent request code above and as
            // the notification id below, so the tap and the notification stay paired.
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            Notification.Builder notifyBuilder;

            // On Android O and later, NotificationHelper supplies the MESSAGE channel; earlier
            // versions set priority on the builder instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationChannel notificationChannel =
                        NotificationHelper.getNotificationChannel(context, NotificationHelper.Channel.MESSAGE);

                notifyBuilder = new Notification.Builder(context, notificationChannel.getId());

            } else {
                notifyBuilder = new Notification.Builder(context);
                notifyBuilder.setPriority(Notification.PRIORITY_DEFAULT);
            }

            // The builder calls run in order, so if one throws, for example replaceAll on a null
            // message, the stack trace is printed and the notification is still posted with the
            // fields already set. replaceAll strips every "|", turning "a|b" into "ab".
            try {
                notifyBuilder
                        .setSmallIcon(NotificationHelper.getSmallIcon())
                        .setContentIntent(pendingIntent)
                        .setContentTitle(pushMessage.getTitle())
                        .setContentText(pushMessage.getMsg().replaceAll("\\|", ""))
                        .setShowWhen(true)
                        .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                        .setAutoCancel(true);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Posting again with an equal hashCode replaces the earlier notification rather than
            // adding a new one.
            notificationManager.notify(pushMessage.hashCode(), notifyBuilder.build());

            String msgType = pushMessage.getType();

            // The target is parsed as a schedule id. The request runs on a new thread, and the
            // trampoline observer delivers the result on that same thread, so onReceive returns
            // before the alarm is registered.
            if (msgType.equals(MessageApi.NotificationType.PT_RESERVED_BY_COACH) || msgType.equals(MessageApi.NotificationType.RESERVED_WHILE_WAITING)) {
                // 일정을 조회하여 예약 알람을 등록한다.
                GlobalApplication.getInstance().getAppResourceComponent().getRetrofit()
                        .create(ScheduleApi.class)
                        .getSchedule(Long.parseLong(pushMessage.getTarget()))
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(Schedulers.trampoline())
                        .subscribe(new RestApiObserver<ScheduleResponse>() {
                            @Override
                            public void onResponse(ScheduleResponse scheduleResponse) {
                                Schedule schedule = scheduleResponse.getSchedule();
                                if (schedule != null) {
                                    // The alarm is registered only when the response actually
                                    // contains a schedule; a failed request is only logged.
                                    ScheduleHelper.registerAlarmManager(context, schedule, pushMessage.getUserId(), new ReservedScheduleDAO());
                                }
                            }

                            @Override
                            public void onError(int errorCode, Throwable t) {
                                LogUtils.LOGE(TAG, "reservation message came, but scheudle inquiry failed. (" + errorCode + ")", t);
                            }
                        });

            } else if (msgType.equals(MessageApi.NotificationType.RESERVATION_CANCEL_BY_COACH)) {
                // 예약 알람을 해제한다.
                ScheduleHelper.unregisterAlarmManager(context, Long.parseLong(pushMessage.getTarget()), new ReservedScheduleDAO());
            }
        }
    }


    /**
     * 메인 액티비티로 브로드캐스트 전송
     */
    private void sendBroadcastToMainActivity(Context context, Serializable serializable) {
        // The broadcast reuses PUSH_MESSAGE_RECEIVED as its action and carries the same message
        // under EXTRA_PUSH_MESSAGE.
        Intent mainIntent = new Intent();
        mainIntent.setAction(ACTION_PUSH_MESSAGE_RECEIVED);
        mainIntent.putExtra(EXTRA_PUSH_MESSAGE, serializable);
        LocalBroadcastManager.getInstance(context).sendBroadcast(mainIntent);
    }
}
