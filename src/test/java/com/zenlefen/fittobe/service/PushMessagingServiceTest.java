/*
 * Drives PushMessagingService directly with a Firebase data message and with a new registration
 * token, then checks what the service leaves behind. The message should produce a reservation
 * alarm that carries the member's id and should raise the new-message count. The token should be
 * stored locally and uploaded to the test backend.
 */
package com.zenlefen.fittobe.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.zenlefen.fittobe.receiver.BeaconScanAlarmReceiver;
import com.zenlefen.fittobe.service.model.ReservedSchedule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class PushMessagingServiceTest extends ServiceTestBase {

    @Test
    public void dataMessageTakesTheSamePathAndItsReservationAlarmNamesTheMember() {
        signIn();
        PushMessagingService service = Robolectric.buildService(PushMessagingService.class).create().get();
        // Data-only message: every field travels in the data map, with no notification payload.
        service.onMessageReceived(new RemoteMessage.Builder("fcm")
                .addData("title", "Reserved").addData("body", "Yoga tomorrow 07:00")
                .addData("type", "NOTI_031").addData("target", "3").addData("companyId", "1").build());
        shadowOf(android.os.Looper.getMainLooper()).idle();

        AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        // The alarm is scheduled asynchronously, so the test polls until one exists.
        await(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        Intent fires = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(BeaconScanAlarmReceiver.ACTION_BEACON_SCAN_NOTIFICATION_RECEIVED, fires.getAction());
        // Parses the schedule back out of the alarm's intent; its user id must be the signed-in
        // member 1001.
        ReservedSchedule schedule = ReservedSchedule.createFromIntent(fires);
        assertNotNull(schedule);
        assertEquals(1001, schedule.getUserId());
        // Counted per member and company: member 1001, and company 1 from the message.
        assertEquals(1, com.zenlefen.fittobe.GlobalApplication.getInstance().getNewMessageRepository()
                .getNewMessageCount(1001, 1));
    }

    @Test
    public void newTokenIsKeptAndSentToTheServer() {
        signIn();
        PushMessagingService service = Robolectric.buildService(PushMessagingService.class).create().get();
        service.onNewToken("fresh-token-1");
        assertEquals("fresh-token-1", com.zenlefen.fittobe.GlobalApplication.getInstance().getUserRepository().getPushToken());
        // The upload is asynchronous; the null check avoids calling getAsString on a row whose
        // deviceToken is not set yet.
        await(() -> "fresh-token-1".equals(backend.find("users", "id", 1001).get("deviceToken") == null ? null
                : backend.find("users", "id", 1001).get("deviceToken").getAsString()));
    }
}
