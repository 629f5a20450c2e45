/*
 * Checks how ScheduleHelper.registerAlarmManager turns a reserved class into an AlarmManager alarm
 * and what that alarm does when it fires. Firing asks PersistentService for a beacon scan and
 * posts a notification whose tap launches SplashActivity with the schedule. A boot broadcast
 * reschedules stored reservations and drops past ones. Schedules are built relative to the current
 * time, so the timing rule is checked by offsets. A class 120 minutes ahead gets an alarm 60
 * minutes before its start. One that started 20 minutes ago fires at once, and one that started 31
 * minutes ago gets none.
 */
package com.zenlefen.fittobe.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.SplashActivity;
import com.zenlefen.fittobe.data.source.db.ReservedScheduleDAO;
import com.zenlefen.fittobe.helper.ScheduleHelper;
import com.zenlefen.fittobe.service.PersistentService;
import com.zenlefen.fittobe.service.ServiceTestBase;
import com.zenlefen.fittobe.service.model.ReservedSchedule;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BeaconAlarmTest extends ServiceTestBase {
    /**
     * Milliseconds in a minute, the unit every offset below is built from.
     */
    static final long MINUTE = 60_000;

    static AlarmManager alarms() {
        return (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
    }

    static ReservedSchedule schedule(long id, long startsIn) {
        // The start is the current time plus startsIn, which is negative for a class that has
        // already begun. The end is always 50 minutes after the start.
        long start = System.currentTimeMillis() + startsIn;
        return new ReservedSchedule(start, start + 50 * MINUTE, "Yoga", id, 1, 1001);
    }

    @Test
    public void alarmScansNotifiesAndItsTapOpensTheClass() throws Exception {
        ScheduleHelper.registerAlarmManager(app(), schedule(2, 2 * 60 * MINUTE));
        // getNextScheduledAlarm also removes the alarm from the shadow's queue, so the next call
        // returns the second class's alarm.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms()).getNextScheduledAlarm();
        assertNotNull(alarm);
        ScheduleHelper.registerAlarmManager(app(), schedule(3, 3 * 60 * MINUTE));
        ShadowAlarmManager.ScheduledAlarm second = shadowOf(alarms()).getNextScheduledAlarm();

        // The alarm goes off: the beacon scan is asked of the service, and the member told.
        app().sendBroadcast(shadowOf(alarm.operation).getSavedIntent());
        shadowOf(Looper.getMainLooper()).idle();
        Intent scan = nextServiceStart();
        assertEquals(PersistentService.ACTION_BEACON_SCAN, scan.getAction());
        // The schedule travels to the service as a parcelable extra under this key. Id 2 shows the
        // first alarm carried its own class.
        assertEquals(2, ((ReservedSchedule) scan.getParcelableExtra("intent.extra.RESERVED_SCHEDULE")).getId());
        // The second class's alarm goes off a second later.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        app().sendBroadcast(shadowOf(second.operation).getSavedIntent());
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = new java.util.ArrayList<>(shadowOf(manager).getAllNotifications());
        assertEquals(2, shown.size());
        shown.sort(java.util.Comparator.comparingLong(notification -> notification.when));
        assertEquals(app().getString(R.string.start_class_beacon_on, "Yoga"),
                shown.get(0).extras.getString(Notification.EXTRA_TEXT));

        // The first one's tap, with the app not running, launches it on that class.
        shown.get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(BeaconScanAlarmReceiver.ACTION_BEACON_NOTIFICATION_CLICKED, opened.getAction());
        assertEquals(2, ReservedSchedule.createFromIntent(opened).getId());
    }

    @Test
    public void alarmTimesFollowTheClassStart() {
        // Two hours ahead: an hour before the start.
        ReservedSchedule later = schedule(11, 120 * MINUTE);
        ScheduleHelper.registerAlarmManager(app(), later);
        // peek leaves the alarm queued and get removes it, so the next case starts with an empty
        // queue. The expected trigger time is 120 minus 60, one hour before the start.
        assertEquals(later.getStartTime() - 60 * MINUTE, shadowOf(alarms()).peekNextScheduledAlarm().triggerAtTime);
        shadowOf(alarms()).getNextScheduledAlarm();

        // Inside the hour, or up to 30 minutes after the start: at once.
        long before = System.currentTimeMillis();
        ScheduleHelper.registerAlarmManager(app(), schedule(12, -20 * MINUTE));
        long at = shadowOf(alarms()).getNextScheduledAlarm().triggerAtTime;
        assertTrue(at >= before && at <= System.currentTimeMillis());

        // More than 30 minutes after the start: none.
        ScheduleHelper.registerAlarmManager(app(), schedule(13, -31 * MINUTE));
        // Thirty-one minutes after the start is past the 30-minute limit, so no alarm is queued
        // and no alarm intent exists for id 13.
        assertNull(shadowOf(alarms()).peekNextScheduledAlarm());
        assertFalse(ScheduleHelper.existAlarmIntent(app(), 13));
    }

    @Test
    public void bootDropsPastReservationsAndSetsTheOthersAgain() {
        Realm realm = Realm.getDefaultInstance();
        // One reservation 3 hours ahead and one that started 2 hours ago are stored in Realm
        // before the boot broadcast.
        realm.executeTransaction(r -> {
            r.copyToRealmOrUpdate(schedule(21, 3 * 60 * MINUTE));
            r.copyToRealmOrUpdate(schedule(22, -2 * 60 * MINUTE));
        });

        // setPackage restricts the boot broadcast to this app's own receivers.
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app().getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();

        // The receiver's work is asynchronous, so the test awaits the alarm for 21 and the
        // deletion of the past reservation, which leaves only 21 stored.
        await(() -> ScheduleHelper.existAlarmIntent(app(), 21));
        await(() -> new ReservedScheduleDAO().findAll().size() == 1);
        assertEquals(21, new ReservedScheduleDAO().findAll().get(0).getId());
    }
}
