/*
 * Stand-in for the Naver Maps (v2 SDK) geographic point, written for this project from the app's
 * calls: a longitude/latitude pair, longitude first as the app constructs it.
 */
package com.nhn.android.maps.maplib;

public class NGeoPoint {
    public double longitude;
    public double latitude;

    public NGeoPoint(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    @Override
    public String toString() {
        return "NGeoPoint[longitude=" + longitude + ", latitude=" + latitude + "]";
    }
}
