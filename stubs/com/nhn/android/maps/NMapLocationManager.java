/*
 * Stand-in for the Naver Maps (v2 SDK) "my location" manager, written for this project from the
 * app's calls. While enabled it reports the device's position to its listener on the main thread:
 * the position set in the system property "fittobe.location" ("latitude,longitude", for runs and
 * tests) if there is one, otherwise the last known location of android.location.LocationManager
 * and then its updates. A position outside the map's area (Korea) is reported as an unavailable
 * area, and no position within LOCATION_TIMEOUT_MS as a timeout.
 */
package com.nhn.android.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.nhn.android.maps.maplib.NGeoPoint;

import java.util.ArrayList;
import java.util.List;

public class NMapLocationManager {

    public interface OnLocationChangeListener {
        /** A new position; return false to stop the updates. */
        boolean onLocationChanged(NMapLocationManager locationManager, NGeoPoint point);

        void onLocationUpdateTimeout(NMapLocationManager locationManager);

        void onLocationUnavailableArea(NMapLocationManager locationManager, NGeoPoint point);
    }

    public static final String LOCATION_PROPERTY = "fittobe.location";
    public static final long LOCATION_TIMEOUT_MS = 10000;

    // The area the map covers: longitudes and latitudes around Korea.
    private static final double MIN_LONGITUDE = 124.0;
    private static final double MAX_LONGITUDE = 132.0;
    private static final double MIN_LATITUDE = 33.0;
    private static final double MAX_LATITUDE = 39.0;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::onTimeout;
    private final LocationListener deviceListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(new NGeoPoint(location.getLongitude(), location.getLatitude()));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };
    private OnLocationChangeListener onLocationChangeListener;
    private boolean enabled;
    private boolean located;

    public NMapLocationManager(Context context) {
        this.context = context;
    }

    public void setOnLocationChangeListener(OnLocationChangeListener listener) {
        this.onLocationChangeListener = listener;
    }

    public boolean isMyLocationEnabled() {
        return enabled;
    }

    /**
     * Starts reporting the position, from GPS only when gpsOnly is set, else from any enabled
     * location provider. Returns false, and stays disabled, when there is no source to use.
     */
    @SuppressLint("MissingPermission")
    public boolean enableMyLocation(boolean gpsOnly) {
        if (enabled) {
            return true;
        }
        NGeoPoint setPoint = pointFromProperty();
        if (setPoint != null) {
            enabled = true;
            located = false;
            handler.post(() -> report(setPoint));
            return true;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        List<String> providers = new ArrayList<>();
        for (String provider : locationManager.getProviders(true)) {
            if (!gpsOnly || LocationManager.GPS_PROVIDER.equals(provider)) {
                providers.add(provider);
            }
        }
        try {
            Location lastKnown = null;
            for (String provider : providers) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (lastKnown == null || location.getTime() > lastKnown.getTime())) {
                    lastKnown = location;
                }
            }
            for (String provider : providers) {
                locationManager.requestLocationUpdates(provider, 1000L, 0f, deviceListener, Looper.getMainLooper());
            }
            if (providers.isEmpty()) {
                return false;
            }
            enabled = true;
            located = false;
            if (lastKnown != null) {
                NGeoPoint lastPoint = new NGeoPoint(lastKnown.getLongitude(), lastKnown.getLatitude());
                handler.post(() -> report(lastPoint));
            }
            handler.postDelayed(timeout, LOCATION_TIMEOUT_MS);
            return true;
        } catch (SecurityException e) {
            // No location permission: no source.
            locationManager.removeUpdates(deviceListener);
            return false;
        }
    }

    /** Stops reporting the position. */
    public void disableMyLocation() {
        enabled = false;
        handler.removeCallbacks(timeout);
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            locationManager.removeUpdates(deviceListener);
        }
    }

    private void report(NGeoPoint point) {
        if (!enabled || onLocationChangeListener == null) {
            return;
        }
        located = true;
        handler.removeCallbacks(timeout);
        if (point.longitude < MIN_LONGITUDE || point.longitude > MAX_LONGITUDE
                || point.latitude < MIN_LATITUDE || point.latitude > MAX_LATITUDE) {
            onLocationChangeListener.onLocationUnavailableArea(this, point);
        } else if (!onLocationChangeListener.onLocationChanged(this, point)) {
            disableMyLocation();
        }
    }

    private void onTimeout() {
        if (enabled && !located && onLocationChangeListener != null) {
            onLocationChangeListener.onLocationUpdateTimeout(this);
        }
    }

    /** The "latitude,longitude" set in the system property, or null when none or unreadable. */
    private static NGeoPoint pointFromProperty() {
        String value = System.getProperty(LOCATION_PROPERTY);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String[] parts = value.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new NGeoPoint(Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[0].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
