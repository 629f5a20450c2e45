/*
 * Checks that a member can attend an online class from its detail screen and that attending opens
 * the class's video link. The test makes a schedule for today through BeaconAttendanceTest, marks
 * it online in the shared backend while holding the backend's lock, signs in and opens
 * ScheduleDetailActivity on that schedule id. It then taps the attend button and waits for the
 * attendance row and for the view intent. cleanUp removes this member's attendances and the
 * test-made schedules and puts back the schedules BeaconAttendanceTest stashed, so the next test
 * sees the seeded tables.
 */
package com.zenlefen.fittobe.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.ui.main.schedule.ScheduleDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** An online class: from ten minutes before its start the member attends it and its video link opens. */
@RunWith(RobolectricTestRunner.class)
public class OnlineClassTest extends MainScreenTestBase {

    @After
    public void cleanUp() {
        // settle first lets queued network answers finish before the tables are changed under
        // them.
        settle();
        synchronized (backend) {
            backend.delete("scheduleAttends", a -> Backend.is(a, "userId", 1001));
            backend.delete("schedules", s -> s.has("testMade"));
            // Each stashed schedule goes back into the schedules table and the list is emptied, so
            // a later cleanup cannot add it a second time.
            BeaconAttendanceTest.stashed.forEach(backend.table("schedules")::add);
            BeaconAttendanceTest.stashed.clear();
        }
    }

    @Test
    public void attendingAnOnlineClassOpensItsVideoLink() {
        // The test is skipped from 23:00 on, so the schedule scheduleToday makes stays on today's
        // date.
        org.junit.Assume.assumeTrue(java.time.LocalTime.now().getHour() < 23);
        long scheduleId = BeaconAttendanceTest.scheduleToday(-5, false);
        // The edits are made under the backend lock so no request is answered while the schedule
        // is half changed.
        synchronized (backend) {
            JsonObject schedule = backend.find("schedules", "id", scheduleId);
            // onOff 1 marks the class as online, and headLimit gives it room. The assertion below
            // shows that the video link ends with untactUrl.
            schedule.addProperty("onOff", 1);
            schedule.addProperty("untactUrl", "riverside-pilates");
            schedule.addProperty("headLimit", 10);
        }
        logIn(MEMBER, PASSWORD);
        Intent open = new Intent().putExtra("intent.extra.SCHEDULE_ID", scheduleId);
        Activity detail = Robolectric.buildActivity(ScheduleDetailActivity.class, open).setup().get();
        // The detail screen loads over the network, so the attend button appears only after the
        // answer arrives.
        await(() -> findByText(detail.getWindow().getDecorView(), text(R.string.untact_class_attend)) != null);

        findByText(detail.getWindow().getDecorView(), text(R.string.untact_class_attend)).performClick();
        // The attendance row is awaited and then settle runs, so the app has started the video
        // screen before the intent is read.
        await(() -> !BeaconAttendanceTest.attendsOf(scheduleId).isEmpty());
        settle();
        Intent video = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("https://gotalk.to/riverside-pilates", video.getDataString());
        // One tap must create exactly one attendance row.
        assertTrue(BeaconAttendanceTest.attendsOf(scheduleId).size() == 1);
    }
}
