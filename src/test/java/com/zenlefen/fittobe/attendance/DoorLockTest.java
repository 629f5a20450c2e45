/*
 * Robolectric tests for the main screen's door button against the shared backend. centreDoor sets
 * company 1's doorType and attendDoor in place. The @After method resets both, deletes the
 * member's attends, reserves and test-made schedules, and restores the schedules
 * BeaconAttendanceTest.scheduleToday stashed. chooseInDoorLock carries a choice through
 * DoorLockActivity and hands its result back to main. The QR-code tests then wait for the
 * QRCodeDialog, and the check-in tests reuse BeaconAttendanceTest's schedule and beacon helpers.
 */
package com.zenlefen.fittobe.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wizturn.sdk.central.CentralManager;
import com.wizturn.sdk.peripheral.Peripheral;
import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.ui.main.MainActivity;
import com.zenlefen.fittobe.ui.main.schedule.DoorLockActivity;
import com.zenlefen.fittobe.ui.main.schedule.QRCodeDialog;
import com.zenlefen.fittobe.ui.main.schedule.ScheduleDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * Opening the centre's door: the door button leads to DoorLockActivity; "open door" fetches a QR code
 * (DoorPayFun: parameters from the backend, then the picture from the door server it names; Doorento:
 * the token itself) and shows it for its window; where the centre wants attendance first, the member
 * checks in by beacon and the class detail shows the code.
 */
@RunWith(RobolectricTestRunner.class)
public class DoorLockTest extends MainScreenTestBase {

    /**
     * Edits company 1's stored row in place: null removes the doorType key, types 1 and 2 select
     * how the code is fetched (see the tests), and attendDoor makes the door button check in
     * first.
     */
    static void centreDoor(Integer doorType, boolean attendDoor) {
        synchronized (backend) {
            JsonObject company = backend.find("companies", "id", 1);
            if (doorType == null) {
                company.remove("doorType");
            } else {
                company.addProperty("doorType", doorType);
            }
            company.addProperty("attendDoor", attendDoor);
        }
    }

    @After
    public void restore() {
        settle();
        // Back to no doorType and attendDoor false for the next test.
        centreDoor(null, false);
        CentralManager.clearPeripherals();
        synchronized (backend) {
            // 1001 is the member's user id, the same as BeaconAttendanceTest.MEMBER_ID.
            backend.delete("scheduleAttends", a -> Backend.is(a, "userId", 1001));
            backend.delete("scheduleReserves", r -> Backend.is(r, "userId", 1001));
            backend.delete("schedules", s -> s.has("testMade"));
            // Tests here call BeaconAttendanceTest.scheduleToday, which stashes seeded schedules,
            // so they are restored here too.
            BeaconAttendanceTest.stashed.forEach(backend.table("schedules")::add);
            BeaconAttendanceTest.stashed.clear();
        }
    }

    /** Clicks the door button and picks action in DoorLockActivity; returns to the main screen. */
    static void chooseInDoorLock(MainActivity main, int button) {
        findByText(main.getWindow().getDecorView(), "Open door").performClick();
        // Peeking leaves the intent queued; the test builds the screen from it and passes the
        // result back itself.
        await(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent started = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(DoorLockActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric does not launch the started activity, so it is built here from main's
        // intent.
        Activity doorLock = Robolectric.buildActivity(DoorLockActivity.class, started).setup().get();
        doorLock.findViewById(button).performClick();
        // The chosen button finishes DoorLockActivity with a result.
        assertTrue(doorLock.isFinishing());
        // Main acts on the choice only once it receives that result code and data.
        shadowOf(main).receiveResult(started, shadowOf(doorLock).getResultCode(), shadowOf(doorLock).getResultIntent());
    }

    static QRCodeDialog awaitQrCode() {
        // Waits until the newest dialog is a QRCodeDialog and is showing.
        await(() -> latestDialog() instanceof QRCodeDialog && latestDialog().isShowing());
        return (QRCodeDialog) latestDialog();
    }

    @Test
    public void doorPayFunCodeIsShownForItsWindow() {
        // Door type 1, with no check-in first.
        centreDoor(1, false);
        MainActivity main = openMain();
        chooseInDoorLock(main, R.id.open_door_btn);

        Dialog dialog = awaitQrCode();
        assertEquals("Riverside Fitness", ((TextView) dialog.findViewById(R.id.qr_title)).getText().toString());
        await(() -> ((TextView) dialog.findViewById(R.id.timer)).getText().length() > 0);
        // Non-digits are stripped, e.g. "00:52" gives "0052" and 52; the count must be over 45 and
        // at most 55.
        int seconds = Integer.parseInt(((TextView) dialog.findViewById(R.id.timer)).getText().toString().replaceAll("\\D", ""));
        assertTrue(seconds <= 55 && seconds > 45);
        synchronized (backend) {
            // A doorCodes row for this maker and member shows the code was fetched through the
            // backend.
            assertNotNull(backend.find("doorCodes", c -> Backend.is(c, "maker", "doorpayfun") && Backend.is(c, "userId", 1001)));
        }
        dialog.findViewById(R.id.cancel_btn).performClick();
    }

    @Test
    public void doorentoCodeIsShown() {
        // Door type 2; only the dialog title is checked.
        centreDoor(2, false);
        MainActivity main = openMain();
        chooseInDoorLock(main, R.id.open_door_btn);

        Dialog dialog = awaitQrCode();
        assertEquals("Riverside Fitness", ((TextView) dialog.findViewById(R.id.qr_title)).getText().toString());
        dialog.findViewById(R.id.cancel_btn).performClick();
    }

    @Test
    public void centreThatWantsAttendanceFirstChecksInThenShowsTheCodeInTheDetail() {
        // attendDoor true makes the door button check in by beacon before any code.
        centreDoor(1, true);
        // A reserved class that started 10 minutes ago, so the check-in attends it without asking.
        long scheduleId = BeaconAttendanceTest.scheduleToday(-10, true);
        GlobalApplication app = GlobalApplication.getInstance();
        // Same device setup as BeaconAttendanceTest.deviceAtTheCentreWithItsBeacon, done before
        // openMain.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        CentralManager.placePeripheral(new Peripheral(BeaconAttendanceTest.CENTRE_UUID, 100, 1));
        MainActivity main = openMain();

        findByText(main.getWindow().getDecorView(), "Open door").performClick();
        awaitTicking(() -> !BeaconAttendanceTest.attendsOf(scheduleId).isEmpty());
        settle();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ScheduleDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is opened with the QR-code action, so the code shows there.
        assertEquals("intent.action.QR_CODE_SHOW", detail.getAction());
    }

    @Test
    public void endedMembershipGetsNoDoorCode() {
        centreDoor(2, false);
        MainActivity main = openMain();
        synchronized (backend) {
            // Set after openMain, so the membership ends between loading the screen and pressing
            // the door button.
            backend.find("userCompanies", m -> Backend.is(m, "userId", 1001) && Backend.is(m, "companyId", 1)).addProperty("endDate", "20000101");
        }
        try {
            findByText(main.getWindow().getDecorView(), "Open door").performClick();
            await(() -> latestDialog() != null
                    && findByText(latestDialog().getWindow().getDecorView(), "the membership has ended") != null);
            // DoorLockActivity is not started for an ended membership.
            assertTrue(shadowOf(main).peekNextStartedActivityForResult() == null);
        } finally {
            synchronized (backend) {
                // The end date is set 150 days ahead even when an assertion fails, so later tests
                // see an active membership.
                backend.find("userCompanies", m -> Backend.is(m, "userId", 1001) && Backend.is(m, "companyId", 1))
                        .addProperty("endDate", java.time.LocalDate.now().plusDays(150).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE));
            }
        }
    }

    @Test
    public void attendChoiceChecksInByBeacon() {
        // Door type 2, but the attend button in DoorLockActivity leads to the beacon check-in
        // instead of a code.
        centreDoor(2, false);
        long scheduleId = BeaconAttendanceTest.scheduleToday(-10, true);
        BeaconAttendanceTest.deviceAtTheCentreWithItsBeacon();
        MainActivity main = openMain();
        chooseInDoorLock(main, R.id.attend_btn);
        awaitTicking(() -> !BeaconAttendanceTest.attendsOf(scheduleId).isEmpty());
    }
}
