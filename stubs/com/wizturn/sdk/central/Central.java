/*
 * Stand-in for the Wizturn beacon SDK's Central (not served; BLE hardware can't be had), written for
 * this project from the app's calls: the scanning side handed to PeripheralScanListener.onPeripheralScan.
 * The app only passes it through, so it carries no members of its own.
 */
package com.wizturn.sdk.central;

public interface Central {
}
