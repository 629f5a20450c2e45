/*
 * Stand-in for the Naver Maps (v2 SDK) POI data, written for this project from the app's calls: the
 * list of POI items (longitude, latitude, title, marker type, id) that one POI overlay shows, filled
 * between beginPOIdata and endPOIdata, with the resource provider that gives their markers.
 */
package com.nhn.android.maps.overlay;

import com.nhn.android.maps.maplib.NGeoPoint;
import com.nhn.android.mapviewer.overlay.NMapResourceProvider;

import java.util.ArrayList;
import java.util.List;

public class NMapPOIdata {
    private final List<NMapPOIitem> items;
    private final NMapResourceProvider resourceProvider;
    private boolean filling;

    public NMapPOIdata(int capacity, NMapResourceProvider resourceProvider) {
        this.items = new ArrayList<>(Math.max(capacity, 0));
        this.resourceProvider = resourceProvider;
    }

    /** Starts a new batch of items: the earlier items are dropped. */
    public void beginPOIdata(int capacity) {
        items.clear();
        filling = true;
    }

    /**
     * Adds an item at the longitude and latitude (any number type: the app passes doubles and
     * BigDecimals) with its title, marker type and id, and returns it.
     */
    public NMapPOIitem addPOIitem(Number longitude, Number latitude, String title, int markerId, int id) {
        if (!filling) {
            throw new IllegalStateException("addPOIitem called outside beginPOIdata/endPOIdata");
        }
        NMapPOIitem item = new NMapPOIitem(
                new NGeoPoint(longitude.doubleValue(), latitude.doubleValue()), title, markerId, id);
        items.add(item);
        return item;
    }

    public void endPOIdata() {
        filling = false;
    }

    public int count() {
        return items.size();
    }

    public List<NMapPOIitem> getPOIitems() {
        return items;
    }

    public NMapResourceProvider getResourceProvider() {
        return resourceProvider;
    }
}
