/*
 * Stand-in for the Naver Maps (v2 SDK) map controller, written for this project from the app's
 * calls: it keeps the zoom level of its NMapView and tells the view's state listener when the zoom
 * level or the map centre changes.
 */
package com.nhn.android.maps;

import com.nhn.android.maps.maplib.NGeoPoint;

public class NMapController {
    private final NMapView mapView;
    private int zoomLevel;

    NMapController(NMapView mapView) {
        this.mapView = mapView;
    }

    public void setZoomLevel(int level) {
        if (level == zoomLevel) {
            return;
        }
        zoomLevel = level;
        NMapView.OnMapStateChangeListener listener = mapView.getOnMapStateChangeListener();
        if (listener != null) {
            listener.onZoomLevelChange(mapView, level);
        }
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    /** Moves the map centre to the point; with no renderer the move is immediate. */
    public void animateTo(NGeoPoint point) {
        NMapView.OnMapStateChangeListener listener = mapView.getOnMapStateChangeListener();
        if (listener != null) {
            listener.onMapCenterChange(mapView, point);
        }
    }
}
