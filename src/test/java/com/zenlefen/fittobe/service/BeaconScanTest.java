/*
 * Runs PersistentService as it would run in the remote process and feeds it ACTION_BEACON_SCAN
 * intents carrying a ReservedSchedule, while CentralManager reports the Peripheral objects placed
 * before the scan. The setup turns Bluetooth LE on, starts the service through
 * PersistentServiceHelper and binds MQTT before building the service. The teardown destroys it and
 * clears the placed peripherals so no test sees another's beacon. A matching beacon within the
 * time window posts one beaconLogs row and ends the scan. A late class gets no scan, and another
 * centre's beacon gets no log.
 */
package com.zenlefen.fittobe.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.gson.JsonObject;
import com.wizturn.sdk.central.CentralManager;
import com.wizturn.sdk.peripheral.Peripheral;
import com.zenlefen.fittobe.GlobalApplication;
import com.zenlefen.fittobe.helper.PersistentServiceHelper;
import com.zenlefen.fittobe.service.model.ReservedSchedule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

/** The reserved class's beacon seen in the background, from the remote process's service. */
@RunWith(RobolectricTestRunner.class)
public class BeaconScanTest extends ServiceTestBase {
    /**
     * Every placed peripheral uses this UUID. The test varies only the two numbers that follow it.
     */
    static final String UUID = "d2d97a16-e576-11e7-80c1-9a214cf093ae";
    private ServiceController<PersistentService> service;

    @Before
    public void serviceRunsForTheMember() {
        // Declares the LE feature and switches the adapter on and enabled, so the device reports
        // Bluetooth as available to the service.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothManager bluetooth = (BluetoothManager) app().getSystemService(Context.BLUETOOTH_SERVICE);
        shadowOf(bluetooth.getAdapter()).setState(BluetoothAdapter.STATE_ON);
        shadowOf(bluetooth.getAdapter()).setEnabled(true);
        PersistentServiceHelper.start(app(), signIn());
        // The start intent produced by the helper is taken from the queue and used to build the
        // service after the process and MQTT binding are in place. Start id 1 is used for it.
        Intent start = nextServiceStart();
        becomeRemoteProcess();
        bindMqttService();
        service = Robolectric.buildService(PersistentService.class, start).create().startCommand(0, 1);
    }

    @After
    public void stopService() {
        service.destroy();
        CentralManager.clearPeripherals();
    }

    private void scanFor(ReservedSchedule schedule) {
        Intent scan = new Intent(app(), PersistentService.class).setAction(PersistentService.ACTION_BEACON_SCAN);
        scan.putExtra("intent.extra.RESERVED_SCHEDULE", schedule);
        // withIntent reuses the same service instance, so each scan request reaches the service
        // that was started in the setup.
        service.withIntent(scan).startCommand(0, 2);
    }

    private static List<JsonObject> logs() {
        // Copies the rows while holding the backend's lock, so the read does not overlap another
        // thread holding the same lock.
        synchronized (backend) {
            return backend.where("beaconLogs", row -> true);
        }
    }

    @Test
    public void reservedClassBeaconPostsTheAttendanceLog() {
        // Major 100 is the class company's beacon, unlike the major 200 used in the other test.
        // The log's beaconId of 1 is checked against this peripheral.
        CentralManager.placePeripheral(new Peripheral(UUID, 100, 1));
        // The class starts in 10 minutes, inside the scanning window.
        long start = System.currentTimeMillis() + 10 * 60_000;
        scanFor(new ReservedSchedule(start, start + 50 * 60_000, "Yoga", 2, 1, 1001));
        // One scan round (the stand-in reports every second on the main looper).
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        await(() -> !logs().isEmpty());
        JsonObject log = logs().get(0);
        assertEquals(1001, log.get("userId").getAsLong());
        assertEquals(1, log.get("beaconId").getAsLong());
        // After a log is posted, scanning stops and the repository no longer holds a scanning
        // schedule.
        assertEquals(1, log.get("type").getAsInt());
        assertFalse(CentralManager.getInstance().isScanning());
        assertNull(GlobalApplication.getInstance().getBeaconScanningRepositoryComponent()
                .getBeaconScanningRepository().getScanningScheudle());
    }

    @Test
    public void scanRunsOnlyUntilHalfAnHourAfterTheStartAndOnlyForTheClassCompanysBeacon() {
        // Started 31 minutes ago: no scan at all.
        long late = System.currentTimeMillis() - 31 * 60_000;
        // Thirty-one minutes after the start is past the half-hour limit, so the scan request is
        // refused and scanning never starts.
        scanFor(new ReservedSchedule(late, late + 50 * 60_000, "Yoga", 2, 1, 1001));
        assertFalse(CentralManager.getInstance().isScanning());

        // Within the window, but the beacon around is another centre's (major 200): scanning, no log.
        CentralManager.placePeripheral(new Peripheral(UUID, 200, 1));
        long soon = System.currentTimeMillis() + 5 * 60_000;
        scanFor(new ReservedSchedule(soon, soon + 50 * 60_000, "Pilates", 9, 1, 1001));
        // Inside the window the scan starts, but three rounds that only see the major-200 beacon
        // post nothing. The scanning schedule stays set because the class's beacon has not been
        // found.
        assertTrue(CentralManager.getInstance().isScanning());
        for (int i = 0; i < 3; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        assertTrue(logs().isEmpty());
        assertNotNull(GlobalApplication.getInstance().getBeaconScanningRepositoryComponent()
                .getBeaconScanningRepository().getScanningScheudle());
    }
}
