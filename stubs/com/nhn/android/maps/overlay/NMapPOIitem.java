/*
 * Stand-in for the Naver Maps (v2 SDK) POI item, written for this project from the app's calls: an
 * overlay item that also keeps the marker type it is drawn with and the id the app gave it (the
 * app uses the company's list index).
 */
package com.nhn.android.maps.overlay;

import com.nhn.android.maps.NMapOverlayItem;
import com.nhn.android.maps.maplib.NGeoPoint;

public class NMapPOIitem extends NMapOverlayItem {
    private final int markerId;
    private final int id;

    public NMapPOIitem(NGeoPoint point, String title, int markerId, int id) {
        super(point, title);
        this.markerId = markerId;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getMarkerId() {
        return markerId;
    }

    @Override
    public String toString() {
        return "NMapPOIitem[id=" + id + ", markerId=" + markerId + ", title=" + getTitle()
                + ", " + getPoint() + "]";
    }
}
