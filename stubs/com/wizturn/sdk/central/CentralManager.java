/*
 * Stand-in for the Wizturn beacon SDK's CentralManager (not served; BLE hardware can't be had),
 * written for this project from the app's calls. It is the one shared scanner: while scanning it
 * reports, every SCAN_INTERVAL_MS on the main looper, each peripheral placed around the device to
 * the current PeripheralScanListener. Peripherals are placed with placePeripheral (clearPeripherals
 * takes them away) or, read at init, the system property "fittobe.beacons" = "uuid:major:minor,uuid:major:minor".
 * Bluetooth is on when the device's BluetoothAdapter says so; scanning does nothing while it is off.
 */
package com.wizturn.sdk.central;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.wizturn.sdk.peripheral.Peripheral;
import com.wizturn.sdk.peripheral.PeripheralScanListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CentralManager implements Central {
    public static final String BEACONS_PROPERTY = "fittobe.beacons";
    public static final long SCAN_INTERVAL_MS = 1000;

    private static final CentralManager INSTANCE = new CentralManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Peripheral> placed = new CopyOnWriteArrayList<>();
    private final List<Peripheral> fromProperty = new CopyOnWriteArrayList<>();
    private volatile Context context;
    private volatile PeripheralScanListener listener;
    private volatile boolean scanning;

    private final Runnable scanTick = new Runnable() {
        @Override
        public void run() {
            List<Peripheral> around = new ArrayList<>(fromProperty);
            around.addAll(placed);
            for (Peripheral peripheral : around) {
                PeripheralScanListener current = listener;
                // A listener may stop the scan or drop itself while one round is reported.
                if (!scanning || current == null) {
                    break;
                }
                current.onPeripheralScan(CentralManager.this, peripheral);
            }
            if (scanning) {
                handler.removeCallbacks(this);
                handler.postDelayed(this, SCAN_INTERVAL_MS);
            }
        }
    };

    public static CentralManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        fromProperty.clear();
        String setting = System.getProperty(BEACONS_PROPERTY, "");
        for (String entry : setting.split(",")) {
            if (entry.trim().isEmpty()) {
                continue;
            }
            String[] parts = entry.trim().split(":");
            fromProperty.add(new Peripheral(parts[0], Integer.parseInt(parts[1]), Integer.parseInt(parts[2])));
        }
    }

    /** Places a peripheral around the device; it is reported from the next scan round on. */
    public static void placePeripheral(Peripheral peripheral) {
        INSTANCE.placed.add(peripheral);
    }

    public static void clearPeripherals() {
        INSTANCE.placed.clear();
    }

    public boolean isBluetoothEnabled() {
        BluetoothAdapter adapter;
        Context ctx = context;
        if (ctx != null) {
            BluetoothManager manager = (BluetoothManager) ctx.getSystemService(Context.BLUETOOTH_SERVICE);
            adapter = manager != null ? manager.getAdapter() : null;
        } else {
            adapter = BluetoothAdapter.getDefaultAdapter();
        }
        return adapter != null && adapter.isEnabled();
    }

    public boolean isScanning() {
        return scanning;
    }

    public void setPeripheralScanListener(PeripheralScanListener listener) {
        this.listener = listener;
    }

    public synchronized void startScanning() {
        if (!isBluetoothEnabled()) {
            return;
        }
        // Starting again restarts the scan rounds.
        scanning = true;
        handler.removeCallbacks(scanTick);
        handler.postDelayed(scanTick, SCAN_INTERVAL_MS);
    }

    public synchronized void stopScanning() {
        scanning = false;
        handler.removeCallbacks(scanTick);
    }

    /** Stops any scan and forgets the listener and context; the placed peripherals stay around. */
    public void close() {
        stopScanning();
        listener = null;
        context = null;
    }
}
