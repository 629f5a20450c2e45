/*
 * Stand-in for the Wizturn beacon SDK's PeripheralScanListener (not served; BLE hardware can't be
 * had), written for this project from the app's calls: called once per peripheral seen in a scan.
 */
package com.wizturn.sdk.peripheral;

import com.wizturn.sdk.central.Central;

public interface PeripheralScanListener {
    void onPeripheralScan(Central central, Peripheral peripheral);
}
