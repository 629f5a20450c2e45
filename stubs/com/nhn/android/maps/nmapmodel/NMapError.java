/*
 * Stand-in for the Naver Maps (v2 SDK) error that NMapView passes to onMapInitHandler, written for
 * this project from the app's calls: a null error means the map is ready, a non-null one says why not.
 */
package com.nhn.android.maps.nmapmodel;

public class NMapError {
    public final String message;

    public NMapError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "NMapError[" + message + "]";
    }
}
