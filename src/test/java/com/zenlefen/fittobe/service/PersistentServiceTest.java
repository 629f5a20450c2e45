/*
 * Checks PersistentService from both sides of the process split. The main screen and
 * PersistentServiceHelper build a start request listing MQTT topics to subscribe to and to drop.
 * The test then turns the JVM into the ":remote" process, runs the service from that request,
 * destroys it and follows the restart alarm back to a new start request.
 */
package com.zenlefen.fittobe.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.helper.PersistentServiceHelper;
import com.zenlefen.fittobe.network.model.User;
import com.zenlefen.fittobe.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PersistentServiceTest extends ServiceTestBase {

    @Test
    public void mainScreenStartsTheServiceWhichRunsInTheForegroundAndRestartsAfterAKill() {
        signIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

        // Taken before the screen is torn down; nextServiceStart skips start requests for any
        // other service.
        Intent start = nextServiceStart();
        main.pause().stop().destroy();
        assertNotNull(start);
        assertEquals(PersistentService.ACTION_START, start.getAction());
        List<String> topics = start.getStringArrayListExtra(PersistentService.EXTRA_MQTT_TOPICS);
        assertEquals(3, topics.size());
        // containsAll, so order is not checked here, unlike in the membership test below.
        assertTrue(topics.containsAll(List.of("1/push/l", "global/push/1", "1001-fittobe/push/#")));

        becomeRemoteProcess();
        bindMqttService();
        ServiceController<PersistentService> service =
                Robolectric.buildService(PersistentService.class, start).create().startCommand(0, 1);
        // The service must have gone to the foreground with notification id 1220 during its first
        // start command.
        assertEquals(1220, shadowOf(service.get()).getLastForegroundNotificationId());
        // The remote process now has the member for its own restarts.
        assertEquals(1001L, GlobalApplication.getInstance().getUserRepository()
                .createAndSetUserFromLocalForService().getId().longValue());

        // Killed by the system (not through destroy()): a restart alarm 5 s on, which restarts it.
        service.destroy();
        AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertNotNull(alarm);
        // Only an upper bound: the alarm must fire at most 5000 ms after now.
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() <= 5000);
        // The shadow alarm manager only records alarms, so the test broadcasts the alarm's saved
        // intent itself and idles the main looper for the receiver to run.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        app().sendBroadcast(fired);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent restart = nextServiceStart();
        assertNotNull(restart);
        // The receiver's start request is marked as a restart, not a first start.
        assertEquals(PersistentService.ACTION_RESTART, restart.getAction());
    }

    @Test
    public void membershipsLeftOrStoppedAreUnsubscribedTheOthersSubscribed() {
        User user = new Gson().fromJson("{\"id\":1001,\"companyId\":1,\"token\":\"t\",\"companies\":["
                + "{\"id\":1,\"joinStatus\":1},{\"id\":3,\"joinStatus\":5},{\"id\":4,\"joinStatus\":7},"
                + "{\"id\":6,\"joinStatus\":8},{\"id\":9,\"joinStatus\":2}]}", User.class);
        PersistentServiceHelper.start(app(), user);
        Intent start = nextServiceStart();
        // Companies 1 and 9 (joinStatus 1 and 2) are subscribed, in membership order, ahead of the
        // global and member topics.
        assertEquals(List.of("1/push/l", "9/push/l", "global/push/1", "1001-fittobe/push/#"),
                start.getStringArrayListExtra(PersistentService.EXTRA_MQTT_TOPICS));
        // Companies 3, 4 and 6 (joinStatus 5, 7 and 8) go only to the unsubscribe list.
        assertEquals(List.of("3/push/l", "4/push/l", "6/push/l"),
                start.getStringArrayListExtra(PersistentService.EXTRA_MQTT_TOPICS_TO_UNSUBSCRIBE));
    }
}
