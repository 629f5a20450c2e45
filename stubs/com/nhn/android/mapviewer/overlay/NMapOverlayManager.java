/*
 * Stand-in for the Naver Maps (v2 SDK) overlay manager, written for this project from the app's
 * calls: it creates POI data overlays on its NMapView and keeps which overlay's focused item shows
 * a callout, which clearCalloutOverlayWith takes away.
 */
package com.nhn.android.mapviewer.overlay;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.nhn.android.maps.NMapView;
import com.nhn.android.maps.overlay.NMapPOIdata;
import com.nhn.android.maps.overlay.NMapPOIitem;

public class NMapOverlayManager {
    private final NMapView mapView;
    private final NMapResourceProvider resourceProvider;
    private NMapPOIdataOverlay calloutOverlay;

    public NMapOverlayManager(Context context, NMapView mapView, NMapResourceProvider resourceProvider) {
        this.mapView = mapView;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Makes an overlay of the POI data's items and adds it to the map view. Markers come from the
     * POI data's resource provider (else this manager's); items whose marker neither gives are
     * shown with defaultMarker (which may be null).
     */
    public NMapPOIdataOverlay createPOIdataOverlay(NMapPOIdata poiData, Drawable defaultMarker) {
        NMapPOIdataOverlay overlay = new NMapPOIdataOverlay(this, mapView, poiData,
                poiData.getResourceProvider() != null ? poiData.getResourceProvider() : resourceProvider,
                defaultMarker);
        mapView.addOverlay(overlay);
        return overlay;
    }

    /** An overlay's focused item shows its callout; with no focused item the callout goes. */
    void onFocusChanged(NMapPOIdataOverlay overlay, NMapPOIitem item) {
        if (item != null) {
            calloutOverlay = overlay;
        } else if (calloutOverlay == overlay) {
            calloutOverlay = null;
        }
    }

    /** Hides the callout of the overlay's focused item, if it is the one shown. */
    public void clearCalloutOverlayWith(NMapPOIdataOverlay overlay) {
        if (calloutOverlay == overlay) {
            calloutOverlay = null;
        }
    }
}
