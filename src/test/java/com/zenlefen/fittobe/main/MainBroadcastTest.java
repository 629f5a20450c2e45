/*
 * Sends local broadcasts to an open MainActivity and checks how it reacts. A class push makes the
 * day's schedule list reload from the backend. A beacon-notification click opens the detail screen
 * of the reserved class. Each edit to the backend is made while holding the backend object's lock
 * and is undone in a finally block.
 */
package com.zenlefen.fittobe.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenlefen.fittobe.service.model.PushMessage;
import com.zenlefen.fittobe.service.model.ReservedSchedule;
import com.zenlefen.fittobe.ui.main.MainActivity;
import com.zenlefen.fittobe.ui.main.schedule.ScheduleDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import backend.Backend;

/** While the main screen is open, a push refreshes the schedule and a beacon notification opens a class. */
@RunWith(RobolectricTestRunner.class)
public class MainBroadcastTest extends MainScreenTestBase {

    @Test
    public void classPushRefreshesTheSchedule() {
        MainActivity main = startMain().get();
        RecyclerView list = dayList(main);
        // The day starts with three classes, so the reload is expected to bring four.
        await(() -> list.getChildCount() == 3);
        // the centre adds a class for today
        JsonObject added = new JsonObject();
        // Reads and writes the backend's tables while holding its monitor; the cleanup below takes
        // the same lock.
        synchronized (backend) {
            JsonObject copy = backend.find("schedules", "id", 15).deepCopy();
            // Removing the id lets insert assign a new one; the returned row carries it for the
            // cleanup.
            copy.remove("id");
            copy.addProperty("startHour", "2100");
            copy.addProperty("endHour", "2150");
            copy.addProperty("name", "Late Stretch");
            added = backend.insert("schedules", copy);
        }
        PushMessage push = new PushMessage();
        push.setType("NOTI_031");
        push.setUserId(1001);
        // The action and extra names must match what MainActivity listens for, or the push is
        // ignored.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("fittobe.intent.action.PUSH_MESSAGE_RECEIVED")
                .putExtra("fittobe.intent.extra.push.message", push));
        try {
            await(() -> list.getAdapter().getItemCount() == 4);
        } finally {
            // Deletes the inserted class even if the wait fails, so later tests still see three
            // classes; Backend.num falls back to 0 if the id is missing.
            long id = Backend.num(added, "id", 0);
            synchronized (backend) {
                backend.delete("schedules", s -> Backend.is(s, "id", id));
            }
        }
    }

    @Test
    public void beaconNotificationOpensTheReservedClass() {
        MainActivity main = startMain().get();
        // The class starts in one hour (3,600,000 ms) and ends 110 minutes from now (6,600,000
        // ms); the third argument, 2, comes back as the detail screen's schedule id.
        ReservedSchedule reserved = new ReservedSchedule(System.currentTimeMillis() + 3_600_000L,
                System.currentTimeMillis() + 6_600_000L, "Morning Yoga", 2, 1, 1001);
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("fittobe.intent.action.BEACON_NOTIFICATION_CLICKED")
                .putExtra("intent.extra.RESERVED_SCHEDULE", reserved));
        // Runs the queued broadcast delivery, so the detail screen has been started before it is
        // read.
        idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ScheduleDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getLongExtra("intent.extra.SCHEDULE_ID", -1));
    }
}
