/*
 * Receives Firebase Cloud Messaging events. Data messages become a PushMessage: the data keys
 * override the notification title and body, the signed-in user's id is attached, and the result is
 * broadcast to PushMessageReceiver. Notification-only messages are just logged. Token refreshes
 * are always stored locally and are sent to the server only while a user with an id is signed in.
 */
package com.zenlefen.fittobe.service;

import android.content.Intent;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.data.source.UserRepository;
import com.zenlefen.fittobe.network.model.SimpleUser;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.receiver.PushMessageReceiver;
import com.zenlefen.fittobe.service.model.PushMessage;
import com.zenlefen.fittobe.util.LogUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class PushMessagingService extends FirebaseMessagingService {
    /**
     * Built from PushMessageReceiver's class, so log lines from this service carry the receiver's
     * tag.
     */
    public static final String TAG = LogUtils.makeTag(PushMessageReceiver.class);

    /**
     * Fetched once, when the service instance is constructed, and then shared by message handling
     * and token registration.
     */
    private UserRepository userRepository = GlobalApplication.getInstance().getUserRepository();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        LogUtils.LOGD(TAG, "From: " + remoteMessage.getFrom());
        LogUtils.LOGD(TAG, "Priority=" + remoteMessage.getPriority() + ", OriginalPriority=" + remoteMessage.getOriginalPriority());

        // Only messages with a non-empty data payload are forwarded; a message carrying only a
        // notification skips this block.
        if (remoteMessage.getData().size() > 0) {
            LogUtils.LOGD(TAG, "Message data payload: " + remoteMessage.getData());

            // The notification's title and body act only as fallbacks; createPushMessage replaces
            // them with the data values when those exist.
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            String title = null;
            String body = null;
            if(notification != null) {
                title = notification.getTitle();
                body = notification.getBody();
            }
            PushMessage pushMessage = createPushMessage(remoteMessage.getData(), title, body);
            // As the MQTT task does: the message belongs to the signed-in member.
            if (userRepository.getUser() != null && userRepository.getUser().getId() != null) {
                pushMessage.setUserId(userRepository.getUser().getId());
            }

            Intent pushMessageIntent = new Intent(this, PushMessageReceiver.class);
            // The action and extra key strings must match what PushMessageReceiver expects.
            pushMessageIntent.setAction("fittobe.intent.action.PUSH_MESSAGE_RECEIVED");
            pushMessageIntent.putExtra("fittobe.intent.extra.push.message", pushMessage);
            sendBroadcast(pushMessageIntent);
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            LogUtils.LOGD(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    /**
     * Builds a PushMessage from the data map. The data "title" and "body" win over the arguments;
     * for example, a notification title "A" with data title "B" gives "B", while a missing data
     * title keeps "A". The id is the current time in milliseconds, cid is always "0", and the
     * owner carries only companyId. A missing key yields null for that field.
     */
    private PushMessage createPushMessage(Map<String, String> datas, String title, String body) {
        String data_title = datas.get("title");
        String data_body = datas.get("body");

        if(data_title != null) {
            title = data_title;
        }

        if(data_body != null) {
            body = data_body;
        }

        PushMessage pushMessage = new PushMessage();
        pushMessage.setCid("0");
        pushMessage.setType(datas.get("type"));
        pushMessage.setTitle(title);
        pushMessage.setMsg(body);
        pushMessage.setTarget(datas.get("target"));
        pushMessage.setId(String.valueOf(System.currentTimeMillis()));

        SimpleUser user = new SimpleUser();
        user.setCompanyId(datas.get("companyId"));
        pushMessage.setOwner(user);

        return pushMessage;
    }

    @Override
    public void onNewToken(String token) {
        // The token itself is left out of the log; only the refresh is recorded.
        LogUtils.LOGD(TAG, "Refreshed token");

        // If you want to send messages to this application instance or
        // manage this apps subscriptions on the server side, send the
        // FCM registration token to your app server.
        userRepository.savePushToken(token);
        // Storing comes first so the token is kept locally even when no user is signed in and
        // nothing is sent.
        sendRegistrationToServer(token);
    }

    /**
     * Registers the token only when a user with a non-null id is signed in. The call runs on the
     * io scheduler, and its result is only logged as success or failure.
     */
    private void sendRegistrationToServer(String token) {
        User user = userRepository.getUser();
        if(user != null && user.getId() != null) {
            userRepository.registerPushToken(token)
                    .subscribeOn(Schedulers.io())
                    .subscribe((response, error) -> LogUtils.LOGD(TAG, "token sent: " + (error == null)));
        }
    }
}
