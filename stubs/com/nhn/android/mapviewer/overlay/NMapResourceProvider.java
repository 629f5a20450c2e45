/*
 * Stand-in for the Naver Maps (v2 SDK) resource provider, written for this project from the app's
 * calls: the app subclasses it to say which drawables, colours and layouts the map's markers,
 * callouts and overlapped-item lists use. getMarker is what the POI overlays ask for an item's
 * marker: the subclass's drawable, else the drawable resource it names, bounded by setBounds.
 */
package com.nhn.android.mapviewer.overlay;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.nhn.android.maps.NMapOverlayItem;
import com.nhn.android.maps.overlay.NMapPOIitem;

public abstract class NMapResourceProvider {
    protected final Context mContext;

    public NMapResourceProvider(Context context) {
        this.mContext = context;
    }

    /** The marker of the given type, focused or not, for the item; null when there is none. */
    public Drawable getMarker(int markerId, boolean focused, NMapOverlayItem item) {
        Drawable drawable = getDrawableForMarker(markerId, focused, item);
        if (drawable == null) {
            int resourceId = findResourceIdForMarker(markerId, focused);
            if (resourceId != 0) {
                drawable = ContextCompat.getDrawable(mContext, resourceId);
            }
        }
        if (drawable != null) {
            setBounds(drawable, markerId, item);
        }
        return drawable;
    }

    public abstract Drawable getCalloutBackground(NMapOverlayItem item);

    public abstract Drawable[] getCalloutRightAccessory(NMapOverlayItem item);

    public abstract Drawable[] getCalloutRightButton(NMapOverlayItem item);

    public abstract String getCalloutRightButtonText(NMapOverlayItem item);

    public abstract int[] getCalloutTextColors(NMapOverlayItem item);

    public abstract Drawable getDirectionArrow();

    public abstract Drawable[] getLocationDot();

    protected abstract Drawable getDrawableForMarker(int markerId, boolean focused, NMapOverlayItem item);

    protected abstract void setBounds(Drawable drawable, int markerId, NMapOverlayItem item);

    protected abstract int findResourceIdForMarker(int markerId, boolean focused);

    public abstract int getLayoutIdForOverlappedListView();

    public abstract int getListItemLayoutIdForOverlappedListView();

    public abstract int getListItemImageViewId();

    public abstract int getListItemTextViewId();

    public abstract int getListItemTailTextViewId();

    public abstract void setOverlappedItemResource(NMapPOIitem item, ImageView imageView);

    public abstract void setOverlappedListViewLayout(ListView listView, int itemCount, int width, int height);

    public abstract int getParentLayoutIdForOverlappedListView();

    public abstract int getOverlappedListViewId();

    public abstract int getListItemDividerId();
}
