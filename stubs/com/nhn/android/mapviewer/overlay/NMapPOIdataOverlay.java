/*
 * Stand-in for the Naver Maps (v2 SDK) POI data overlay, written for this project from the app's
 * calls. It draws nothing: it holds the items of one NMapPOIdata on its NMapView, gives each item
 * its marker from the resource provider (the focused marker for the focused item), keeps which
 * item has the focus and tells the state listener when that changes.
 */
package com.nhn.android.mapviewer.overlay;

import android.graphics.drawable.Drawable;

import com.nhn.android.maps.NMapView;
import com.nhn.android.maps.overlay.NMapPOIdata;
import com.nhn.android.maps.overlay.NMapPOIitem;

import java.util.ArrayList;
import java.util.List;

public class NMapPOIdataOverlay {

    public interface OnStateChangeListener {
        /** The focused item changed; item is null when no item has the focus any more. */
        void onFocusChanged(NMapPOIdataOverlay overlay, NMapPOIitem item);

        void onCalloutClick(NMapPOIdataOverlay overlay, NMapPOIitem item);
    }

    private final NMapOverlayManager overlayManager;
    private final NMapView mapView;
    private final NMapResourceProvider resourceProvider;
    private final Drawable defaultMarker;
    private final List<NMapPOIitem> items = new ArrayList<>();
    private NMapPOIitem focusedItem;
    private OnStateChangeListener onStateChangeListener;

    NMapPOIdataOverlay(NMapOverlayManager overlayManager, NMapView mapView, NMapPOIdata poiData,
            NMapResourceProvider resourceProvider, Drawable defaultMarker) {
        this.overlayManager = overlayManager;
        this.mapView = mapView;
        this.resourceProvider = resourceProvider;
        this.defaultMarker = defaultMarker;
        items.addAll(poiData.getPOIitems());
        for (NMapPOIitem item : items) {
            updateMarker(item, false);
        }
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.onStateChangeListener = listener;
    }

    /**
     * Gives the focus to the item at the index and, when moveToCenter is set, moves the map centre
     * to it. The listener hears of it when the focus changes.
     */
    public void selectPOIitem(int index, boolean moveToCenter) {
        NMapPOIitem item = items.get(index);
        if (moveToCenter) {
            mapView.getMapController().animateTo(item.getPoint());
        }
        setFocusedItem(item);
    }

    /** Takes the focus off the focused item, if any. */
    public void deselectFocusedPOIitem() {
        setFocusedItem(null);
    }

    /** Removes every item; a focused item loses the focus first. */
    public void removeAllPOIdata() {
        setFocusedItem(null);
        items.clear();
    }

    public List<NMapPOIitem> getPOIitems() {
        return items;
    }

    private void setFocusedItem(NMapPOIitem item) {
        if (item == focusedItem) {
            return;
        }
        if (focusedItem != null) {
            updateMarker(focusedItem, false);
        }
        focusedItem = item;
        if (item != null) {
            updateMarker(item, true);
        }
        overlayManager.onFocusChanged(this, item);
        if (onStateChangeListener != null) {
            onStateChangeListener.onFocusChanged(this, item);
        }
    }

    private void updateMarker(NMapPOIitem item, boolean focused) {
        Drawable marker = resourceProvider == null ? null
                : resourceProvider.getMarker(item.getMarkerId(), focused, item);
        item.setMarker(marker != null ? marker : defaultMarker);
    }
}
