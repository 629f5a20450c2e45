/*
 * Stand-in for the Wizturn beacon SDK's Peripheral (not served; BLE hardware can't be had), written
 * for this project from the app's calls: one iBeacon-style advertiser, known by its proximity UUID
 * (lower-case text, as the app compares it) and its major and minor numbers.
 */
package com.wizturn.sdk.peripheral;

import java.util.Locale;

public class Peripheral {
    private final String proximityUUID;
    private final int major;
    private final int minor;

    public Peripheral(String proximityUUID, int major, int minor) {
        this.proximityUUID = proximityUUID.toLowerCase(Locale.US);
        this.major = major;
        this.minor = minor;
    }

    public String getProximityUUID() {
        return proximityUUID;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Peripheral)) {
            return false;
        }
        Peripheral p = (Peripheral) o;
        return proximityUUID.equals(p.proximityUUID) && major == p.major && minor == p.minor;
    }

    @Override
    public int hashCode() {
        return (proximityUUID.hashCode() * 31 + major) * 31 + minor;
    }

    @Override
    public String toString() {
        return "Peripheral{uuid=" + proximityUUID + ", major=" + major + ", minor=" + minor + "}";
    }
}
