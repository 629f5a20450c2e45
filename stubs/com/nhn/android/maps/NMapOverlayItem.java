/*
 * Stand-in for the Naver Maps (v2 SDK) overlay item, written for this project from the app's calls:
 * a point on the map with a title, the marker drawable it is shown with, and the anchor ratio that
 * says which spot of the drawable sits on the point (0.5, 0.5 is its centre).
 */
package com.nhn.android.maps;

import android.graphics.drawable.Drawable;

import com.nhn.android.maps.maplib.NGeoPoint;

public class NMapOverlayItem {
    private final NGeoPoint point;
    private final String title;
    private Drawable marker;
    private float anchorRatioX = 0.5f;
    private float anchorRatioY = 1f;

    public NMapOverlayItem(NGeoPoint point, String title) {
        this.point = point;
        this.title = title;
    }

    /** Gives a drawable bounds of its intrinsic size centred on its origin, and returns it. */
    public static Drawable boundCenter(Drawable drawable) {
        int width = Math.max(drawable.getIntrinsicWidth(), 0);
        int height = Math.max(drawable.getIntrinsicHeight(), 0);
        drawable.setBounds(-width / 2, -height / 2, width - width / 2, height - height / 2);
        return drawable;
    }

    public void setAnchorRatio(float x, float y) {
        this.anchorRatioX = x;
        this.anchorRatioY = y;
    }

    public NGeoPoint getPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
    }

    public Drawable getMarker() {
        return marker;
    }
}
