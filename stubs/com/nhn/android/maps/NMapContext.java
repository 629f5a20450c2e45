/*
 * Stand-in for the Naver Maps (v2 SDK) map context, written for this project from the app's calls:
 * what lets an activity of the app's own host map views. It follows the activity's lifecycle, keeps
 * the map view, the data-provider listener and the tile provider, and answers a placemark lookup
 * with the device's android.location.Geocoder, reporting to the data-provider listener.
 */
package com.nhn.android.maps;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.nhn.android.maps.mapcore.NMapTileData;
import com.nhn.android.maps.maplib.NGeoPoint;
import com.nhn.android.maps.nmapmodel.NMapError;

import java.util.List;

public class NMapContext {
    /** The level initMapLevelAndBounds puts the map at: the widest, as a new map starts. */
    private static final int INITIAL_ZOOM_LEVEL = 0;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private NMapView mapView;
    private NMapActivity.OnDataProviderListener dataProviderListener;
    private NMapTileData.Provider tileDataProvider;
    private boolean created;

    public NMapContext(Context context) {
        this.context = context;
    }

    public void onCreate() {
        created = true;
    }

    // The stand-in map renders and fetches nothing, so there is nothing to start, resume, pause
    // or stop.
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /** Lets go of the map view and listeners; lookups still running report to no one. */
    public void onDestroy() {
        created = false;
        mapView = null;
        dataProviderListener = null;
        tileDataProvider = null;
    }

    public void setupMapView(NMapView mapView) {
        this.mapView = mapView;
    }

    /** Puts the map view back at the widest level a new map starts at. */
    public void initMapLevelAndBounds() {
        if (mapView != null) {
            mapView.getMapController().setZoomLevel(INITIAL_ZOOM_LEVEL);
        }
    }

    public void setMapDataProviderListener(NMapActivity.OnDataProviderListener listener) {
        this.dataProviderListener = listener;
    }

    public void setMapTileDataProvider(NMapTileData.Provider provider) {
        this.tileDataProvider = provider;
    }

    /**
     * Looks up, off the main thread, the address of the place at the longitude and latitude and
     * reports it on the main thread to the data-provider listener (an error when none is found).
     */
    public void findPlacemarkAtLocation(double longitude, double latitude) {
        NGeoPoint point = new NGeoPoint(longitude, latitude);
        new Thread(() -> {
            String address = null;
            NMapError error = null;
            try {
                if (!Geocoder.isPresent()) {
                    error = new NMapError("no geocoder on this device");
                } else {
                    List<Address> found = new Geocoder(context).getFromLocation(latitude, longitude, 1);
                    if (found == null || found.isEmpty()) {
                        error = new NMapError("no place found at " + point);
                    } else {
                        address = found.get(0).getAddressLine(0);
                    }
                }
            } catch (Exception e) {
                error = new NMapError(String.valueOf(e));
            }
            String foundAddress = address;
            NMapError foundError = error;
            mainHandler.post(() -> {
                if (created && dataProviderListener != null) {
                    dataProviderListener.onPlacemarkFound(point, foundAddress, foundError);
                }
            });
        }, "NMapContext-placemark").start();
    }
}
