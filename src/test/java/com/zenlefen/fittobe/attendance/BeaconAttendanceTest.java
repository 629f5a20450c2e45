/*
 * Robolectric tests that drive the main screen's attendance button against the shared backend
 * tables and beacons placed in CentralManager. Each test seeds one class for today with
 * scheduleToday. scheduleToday first moves today's seeded schedules into the static stashed list,
 * so that one class alone decides what the app offers. The app's writes are read back through
 * attendsOf. The @After method settles, deletes the rows the tests add, clears the placed beacons
 * and puts the stashed schedules back. DoorLockTest and GolfSeatTest reuse scheduleToday,
 * attendPickingTodaysClass, the device setup and stashed, so their own cleanups must restore
 * stashed too.
 */
package com.zenlefen.fittobe.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wizturn.sdk.central.CentralManager;
import com.wizturn.sdk.peripheral.Peripheral;
import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.ui.main.MainActivity;
import com.zenlefen.fittobe.ui.main.schedule.ScheduleDetailActivity;
import com.zenlefen.fittobe.ui.main.schedule.SelectSeatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import backend.Backend;

/**
 * Checking in at the centre with the attendance button: the scan must find the centre's own beacon
 * (proximity UUID, major and minor of one of the member's company beacons), then the app attends the
 * class the member reserved, lets them pick one of today's classes, or attends self-training now.
 */
@RunWith(RobolectricTestRunner.class)
public class BeaconAttendanceTest extends MainScreenTestBase {
    /**
     * Proximity UUID of the centre's beacons; with major 100 and minor 1 it is the combination the
     * tests see accepted, while the same UUID with other numbers is ignored.
     */
    static final String CENTRE_UUID = "d2d97a16-e576-11e7-80c1-9a214cf093ae";
    /**
     * The member's user id, carried by the reserves and attends the tests look for and used by the
     * cleanup to select them.
     */
    static final long MEMBER_ID = 1001;
    /**
     * Seeded schedules of today that scheduleToday moved aside; static and package-visible so the
     * cleanup of this class, DoorLockTest and GolfSeatTest can add them back and clear the list,
     * or the next test would find today's seed missing.
     */
    static final List<JsonObject> stashed = new java.util.ArrayList<>();

    /**
     * Every test here starts with Bluetooth LE present and enabled and location in high-accuracy
     * mode, but with no beacon in range; tests place one themselves or turn location off.
     */
    @Before
    public void deviceAtTheCentre() {
        deviceWithBluetoothAndLocation();
    }

    /**
     * Device setup with the centre's beacon already in range, for tests in the other classes that
     * open the main screen afterwards.
     */
    static void deviceAtTheCentreWithItsBeacon() {
        deviceWithBluetoothAndLocation();
        CentralManager.placePeripheral(new Peripheral(CENTRE_UUID, 100, 1));
    }

    /**
     * Shadows report a BLE feature, an enabled default adapter and high-accuracy location; calling
     * it again after location was turned off brings the on state back.
     */
    static void deviceWithBluetoothAndLocation() {
        GlobalApplication app = GlobalApplication.getInstance();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
    }

    @After
    public void cleanUp() {
        // Settled first so answers still pending land before the rows are deleted, not in the next
        // test.
        settle();
        CentralManager.clearPeripherals();
        synchronized (backend) {
            backend.delete("scheduleAttends", a -> Backend.is(a, "userId", MEMBER_ID));
            backend.delete("scheduleReserves", r -> Backend.is(r, "userId", MEMBER_ID));
            // Schedules made here carry testMade; those with classId 507 are created by the app
            // when self-training is attended now and have no such mark.
            backend.delete("schedules", s -> s.has("testMade") || Backend.is(s, "classId", 507));
            backend.delete("userCompanies", m -> m.has("testMade"));
            backend.delete("beacons", b -> b.has("testMade"));
            // Puts back the seeded schedules scheduleToday moved aside, then empties the list so
            // they are not added twice.
            stashed.forEach(backend.table("schedules")::add);
            stashed.clear();
        }
    }

    /** A class of today for the member's centre, starting minutesFromNow (clamped to the day). */
    static long scheduleToday(int minutesFromNow, boolean reserved) {
        // Minutes since midnight, e.g. 14:30 gives 870.
        int now = LocalTime.now().getHour() * 60 + LocalTime.now().getMinute();
        // Clamped to 0..1380 so the class stays in today: 14:30 with -10 gives 860 (14:20); 23:30
        // with +45 gives 1380 (23:00) rather than 1455; 00:05 with -10 gives 0.
        int start = Math.max(0, Math.min(now + minutesFromNow, 23 * 60));
        // Fifty minutes long, cut at 23:59: a start of 860 ends at 910 (15:10), a start of 1380 at
        // 1430.
        int end = Math.min(start + 50, 23 * 60 + 59);
        JsonObject schedule = new JsonObject();
        schedule.addProperty("testMade", true);
        schedule.addProperty("companyId", 1);
        schedule.addProperty("classId", 502);
        schedule.addProperty("name", "Pilates Mat");
        // yyyyMMdd, the form of the schedule date fields here.
        String day = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        schedule.addProperty("startDate", day);
        schedule.addProperty("endDate", day);
        schedule.addProperty("standardDate", day);
        // Zero-padded HHmm: 860 becomes 1420, 0 becomes 0000.
        schedule.addProperty("startHour", String.format("%02d%02d", start / 60, start % 60));
        schedule.addProperty("endHour", String.format("%02d%02d", end / 60, end % 60));
        schedule.addProperty("teachMethod", 1);
        schedule.addProperty("subject", 2);
        schedule.addProperty("open", 1);
        schedule.addProperty("allDay", 0);
        synchronized (backend) {
            // Only this class today, so the windows decide alone; the seed's are put back after.
            List<JsonObject> seeded = backend.where("schedules", s -> Backend.is(s, "startDate", day) && !s.has("testMade"));
            // Moved to stashed before deletion so the cleanup can restore them; rows with testMade
            // are left for the cleanup to delete.
            stashed.addAll(seeded);
            backend.delete("schedules", seeded::contains);
            // insert returns the stored row with its assigned id, which the reserve and the
            // callers use.
            long id = backend.insert("schedules", schedule).get("id").getAsLong();
            // With a reserve, the button attends this class straight away
            // (beaconFoundAttendsTheReservedClass); without one, the member picks it from today's
            // list.
            if (reserved) {
                JsonObject reserve = new JsonObject();
                reserve.addProperty("scheduleId", id);
                reserve.addProperty("userId", MEMBER_ID);
                reserve.addProperty("companyId", 1);
                backend.insert("scheduleReserves", reserve);
            }
            return id;
        }
    }

    static List<JsonObject> attendsOf(long scheduleId) {
        synchronized (backend) {
            // Empty until the app has written an attend for this schedule and the member, so tests
            // poll it.
            return backend.where("scheduleAttends", a -> Backend.is(a, "scheduleId", scheduleId) && Backend.is(a, "userId", MEMBER_ID));
        }
    }

    static View attendButton(MainActivity main) {
        // Found by its visible text; the test fails here if no such view exists.
        View button = findByText(main.getWindow().getDecorView(), "Attend");
        assertNotNull("attendance button", button);
        return button;
    }

    /** Attends with the button, and picks that class of today in the class attendance dialog. */
    static void attendPickingTodaysClass(MainActivity main, String name) {
        attendButton(main).performClick();
        // Waits for a dialog offering the select_class choice, which leads to today's classes.
        awaitTicking(() -> latestDialog() != null && inDialog(text(R.string.select_class)) != null);
        inDialog(text(R.string.select_class)).performClick();
        settle();
        // The class is found by its name; the text view's parent is the clickable row.
        View row = inDialog(name);
        assertNotNull(row);
        ((View) row.getParent()).performClick();
        // ok_btn in the same dialog confirms the pick.
        latestDialog().findViewById(R.id.ok_btn).performClick();
    }

    @Test
    public void beaconFoundAttendsTheReservedClass() {
        long scheduleId = scheduleToday(-10, true);
        MainActivity main = openMain();
        // Placed after openMain, so the beacon is in range when the button starts the scan.
        CentralManager.placePeripheral(new Peripheral(CENTRE_UUID, 100, 1));

        attendButton(main).performClick();
        awaitTicking(() -> !attendsOf(scheduleId).isEmpty());
        settle();

        JsonObject attend = attendsOf(scheduleId).get(0);
        // The attend row records that it came from a beacon.
        assertTrue(attend.get("beacon").getAsBoolean());
        // After attending, main opens the class detail for that same schedule id.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ScheduleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(scheduleId, detail.getLongExtra("intent.extra.SCHEDULE_ID", -1));
    }

    @Test
    public void locationOffOpensItsSettingsAndTheScanGoesOnOnceItIsOn() {
        long scheduleId = scheduleToday(-10, true);
        // Location off replaces the @Before setup for this test only.
        Settings.Secure.putInt(GlobalApplication.getInstance().getContentResolver(), Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF);
        MainActivity main = openMain();
        CentralManager.placePeripheral(new Peripheral(CENTRE_UUID, 100, 1));

        attendButton(main).performClick();
        // The click asks for location instead of scanning; in that dialog the negative button is
        // the one that opens location settings.
        assertNotNull(inDialog(text(R.string.attendance_location_authority)));
        latestDialog().findViewById(R.id.dialog_btn_negative).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());

        // The member turns location on and comes back: the scan finds the beacon and attends.
        deviceWithBluetoothAndLocation();
        // The settings screen answers RESULT_CANCELED; with location now on, the app goes on
        // scanning on that result.
        shadowOf(main).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null);
        awaitTicking(() -> !attendsOf(scheduleId).isEmpty());
    }

    @Test
    public void onlyTheCentresOwnBeaconCounts() {
        long scheduleId = scheduleToday(-10, true);
        // The member also belongs to the home-training centre, whose beacon is in their list too.
        synchronized (backend) {
            // Membership and beacon (major 300, minor 1) of company 5, both marked testMade so the
            // cleanup removes them.
            JsonObject membership = new JsonObject();
            membership.addProperty("userId", MEMBER_ID);
            membership.addProperty("companyId", 5);
            membership.addProperty("joinStatus", 1);
            membership.addProperty("testMade", true);
            backend.table("userCompanies").add(membership);
            JsonObject beacon = new JsonObject();
            beacon.addProperty("companyId", 5);
            beacon.addProperty("major", 300);
            beacon.addProperty("minor", 1);
            beacon.addProperty("testMade", true);
            backend.table("beacons").add(beacon);
        }
        MainActivity main = openMain();
        // Another maker's beacon with the centre's numbers, our UUID with unknown numbers, and the
        // other centre's beacon.
        CentralManager.placePeripheral(new Peripheral("b5c01f44-1c8c-46ef-b0e7-c12f15a26ad7", 100, 1));
        CentralManager.placePeripheral(new Peripheral(CENTRE_UUID, 100, 2));
        CentralManager.placePeripheral(new Peripheral(CENTRE_UUID, 200, 1));
        CentralManager.placePeripheral(new Peripheral(CENTRE_UUID, 300, 1));

        attendButton(main).performClick();
        // Three scan intervals of main-looper time pass, giving the scan rounds in which each
        // wrong beacon is seen.
        for (int round = 0; round < 3; round++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(CentralManager.SCAN_INTERVAL_MS));
        }
        settle();
        // The wrong beacons neither attend nor stop the scan.
        assertTrue(CentralManager.getInstance().isScanning());
        assertTrue(attendsOf(scheduleId).isEmpty());

        // Only now does the 100/1 beacon with the centre's UUID appear, and the still-running scan
        // attends.
        CentralManager.placePeripheral(new Peripheral(CENTRE_UUID, 100, 1));
        awaitTicking(() -> !attendsOf(scheduleId).isEmpty());
    }

    @Test
    public void unreservedClassInItsWindowIsPickedFromTodaysList() {
        // Starts in 45 minutes and is not reserved, so nothing is attended until the member picks
        // it.
        long scheduleId = scheduleToday(45, false);
        MainActivity main = openMain();
        CentralManager.placePeripheral(new Peripheral(CENTRE_UUID, 100, 1));

        // The class attendance dialog lists today's class; the member picks it and confirms.
        attendPickingTodaysClass(main, "Pilates Mat");
        await(() -> !attendsOf(scheduleId).isEmpty());
    }

    @Test
    public void onSiteSeatClassIsAttendedOnTheChosenSeatAndItsDetailOpens() {
        // The same class turned into an on-site class with seat positions, under another classId
        // and name.
        long scheduleId = scheduleToday(45, false);
        synchronized (backend) {
            JsonObject schedule = backend.find("schedules", "id", scheduleId);
            schedule.addProperty("classId", 506);
            schedule.addProperty("name", "Reformer");
            schedule.addProperty("subject", 4);
            schedule.addProperty("position", true);
            schedule.addProperty("onSite", 1);
        }
        MainActivity main = openMain();
        CentralManager.placePeripheral(new Peripheral(CENTRE_UUID, 100, 1));
        attendPickingTodaysClass(main, "Reformer");

        // Picking a seat class starts the seat board for result instead of attending at once.
        ShadowActivity.IntentForResult board = shadowOf(main).getNextStartedActivityForResult();
        // Robolectric does not launch started screens, so the board is built from the very intent
        // main started.
        SelectSeatActivity seats = Robolectric.buildActivity(SelectSeatActivity.class, board.intent).setup().get();
        RecyclerView rows = seats.findViewById(R.id.seat_recyclerview);
        await(() -> rows.getAdapter() != null && rows.getChildCount() == 6);
        // Row index 2 is seat number 3, as the check on the attend's no confirms.
        rows.getChildAt(2).findViewById(R.id.container).performClick();
        // Menu item 1001 submits the chosen seat; the attend row follows.
        shadowOf(seats).clickMenuItem(1001);
        await(() -> !attendsOf(scheduleId).isEmpty());
        assertEquals(3, attendsOf(scheduleId).get(0).get("no").getAsInt());
        // The member is told the seat, and the main screen opens the attended class.
        String told = seats.getString(R.string.seat_reservation_attendance_complete_format, "", 3);
        await(() -> latestDialog().findViewById(R.id.dialog_message) != null
                && ((TextView) latestDialog().findViewById(R.id.dialog_message)).getText().toString().endsWith(told));
        latestDialog().findViewById(R.id.dialog_btn_negative).performClick();
        // The board's own result is handed back to main, which then opens the detail of the
        // attended class.
        shadowOf(main).receiveResult(board.intent, shadowOf(seats).getResultCode(), shadowOf(seats).getResultIntent());
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ScheduleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(scheduleId, detail.getLongExtra("intent.extra.SCHEDULE_ID", -1));
    }

    @Test
    public void selfTrainingIsAttendedNowWhenNoClassIsInItsWindow() {
        // The class must have ended more than an hour ago, which needs two hours of the day behind.
        org.junit.Assume.assumeTrue(LocalTime.now().getHour() >= 2);
        // From 02:00 on, the class ran from two hours ago to 70 minutes ago; at 01:30 the start
        // would clamp to 00:00 and end only 40 minutes ago.
        long outside = scheduleToday(-120, false);
        MainActivity main = openMain();
        CentralManager.placePeripheral(new Peripheral(CENTRE_UUID, 100, 1));

        attendButton(main).performClick();
        awaitTicking(() -> latestDialog() != null && inDialog(text(R.string.attendance_immediately)) != null);
        // With no class in its window, the dialog offers no class to select, only attending now.
        assertNull(inDialog(text(R.string.select_class)));
        inDialog(text(R.string.attendance_immediately)).performClick();

        // Attending now makes the app create a schedule with classId 507 and attend it.
        await(() -> {
            synchronized (backend) {
                return backend.find("schedules", s -> Backend.is(s, "classId", 507)) != null;
            }
        });
        synchronized (backend) {
            JsonObject self = backend.find("schedules", s -> Backend.is(s, "classId", 507));
            // The id is read as a string and matched through Backend.is against the attend's
            // scheduleId.
            String id = self.get("id").getAsString();
            assertNotNull(backend.find("scheduleAttends", a -> Backend.is(a, "scheduleId", id) && Backend.is(a, "userId", MEMBER_ID)));
        }
        // The class from two hours ago stays unattended.
        assertTrue(attendsOf(outside).isEmpty());
    }
}
