/*
 * Sends PushMessage objects to PushMessageReceiver as explicit broadcasts and checks the
 * receiver's effects. These are the per-user new-message count, a local broadcast to the open
 * screens, and one notification per message whose tap intent carries that same message. For a
 * reservation type, the receiver stores the schedule named by target and sets its beacon alarm,
 * and a cancellation type removes both. The test's messages use types NOTI_011, NOTI_012, NOTI_031
 * and NOTI_043.
 */
package com.zenlefen.fittobe.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.data.source.db.ReservedScheduleDAO;
import com.zenlefen.fittobe.helper.ScheduleHelper;
import com.zenlefen.fittobe.network.model.SimpleUser;
import com.zenlefen.fittobe.service.ServiceTestBase;
import com.zenlefen.fittobe.service.model.PushMessage;
import com.zenlefen.fittobe.service.model.ReservedSchedule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest extends ServiceTestBase {

    /**
     * msg is the title followed by "|". User 1001 and owner company "1" are the pair the count is
     * read back under in getNewMessageCount(1001, 1).
     */
    static PushMessage message(String id, String type, String title, String target) {
        PushMessage message = new PushMessage();
        message.setId(id);
        message.setCid("5f1c0a");
        message.setType(type);
        message.setTitle(title);
        message.setMsg(title + "|");
        message.setTarget(target);
        SimpleUser owner = new SimpleUser();
        owner.setCompanyId("1");
        message.setOwner(owner);
        message.setUserId(1001);
        return message;
    }

    /** Delivers the message as the MQTT task does: an explicit broadcast to the receiver. */
    static void deliver(PushMessage message) {
        // Naming the receiver class makes the broadcast explicit, so it reaches the receiver
        // declared for the app. Idling afterwards runs the work the receiver posted to the main
        // looper.
        Intent intent = new Intent(app(), PushMessageReceiver.class);
        intent.setAction(PushMessageReceiver.ACTION_PUSH_MESSAGE_RECEIVED);
        intent.putExtra(PushMessageReceiver.EXTRA_PUSH_MESSAGE, message);
        app().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<Notification> pushNotifications() {
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> push = new ArrayList<>();
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            // Keeps only notifications on the push channel, so any other notification the app
            // posted is not counted.
            if ("message_receiver_id".equals(n.getChannelId())) {
                push.add(n);
            }
        }
        return push;
    }

    static PushMessage openedBy(Notification notification) {
        // The tap intent must carry the click action and the message it was built for.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(PushMessageReceiver.ACTION_PUSH_NOTIFICATION_CLICK, opened.getAction());
        return (PushMessage) opened.getSerializableExtra(PushMessageReceiver.EXTRA_PUSH_MESSAGE);
    }

    @Test
    public void messagesCountTellTheScreenAndEachNotificationOpensItsOwnMessage() {
        signIn();
        List<Intent> inApp = new ArrayList<>();
        // Records every in-app broadcast, so the test can count that each push was passed on to
        // the screens.
        LocalBroadcastManager.getInstance(app()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                inApp.add(intent);
            }
        }, new IntentFilter(PushMessageReceiver.ACTION_PUSH_MESSAGE_RECEIVED));

        deliver(message("m1", "NOTI_011", "Class changed", "7"));
        deliver(message("m2", "NOTI_012", "Class cancelled", "8"));

        // Two deliveries make a count of 2 for user 1001 in company 1.
        assertEquals(2, GlobalApplication.getInstance().getNewMessageRepository().getNewMessageCount(1001, 1));
        assertEquals(2, inApp.size());
        List<Notification> shown = pushNotifications();
        assertEquals(2, shown.size());
        List<String> opened = new ArrayList<>();
        // Each notification's title is paired with the title of the message its tap would open. A
        // shared tap intent would pair one title with the other message's title and fail the
        // checks. contains makes the order of notifications irrelevant.
        for (Notification n : shown) {
            opened.add(n.extras.getString(Notification.EXTRA_TITLE) + "=" + openedBy(n).getTitle());
        }
        assertTrue(opened.toString(), opened.contains("Class changed=Class changed"));
        assertTrue(opened.toString(), opened.contains("Class cancelled=Class cancelled"));
    }

    @Test
    public void reservationMessageSetsTheBeaconAlarmAndCancellationRemovesIt() {
        signIn();
        // Schedule 2 is tomorrow's 07:00 yoga in the seed.
        deliver(message("m3", "NOTI_031", "Reserved", "2"));
        await(() -> ScheduleHelper.existAlarmIntent(app(), 2));
        await(() -> new ReservedScheduleDAO().findAll().size() == 1);
        ReservedSchedule stored = new ReservedScheduleDAO().findAll().get(0);
        assertEquals(2, stored.getId());
        // The stored schedule is tied to user 1001, the member the message was addressed to.
        assertEquals(1001, stored.getUserId());

        deliver(message("m4", "NOTI_043", "Reservation cancelled", "2"));
        // The alarm is already gone when deliver returns, while the Realm deletion completes later
        // and is awaited.
        assertFalse(ScheduleHelper.existAlarmIntent(app(), 2));
        await(() -> new ReservedScheduleDAO().findAll().isEmpty());
    }
}
