/*
 * Base activity that owns an NMapContext and forwards the activity lifecycle to it, so subclasses
 * get map support while extending BaseActivity. The context is created in onCreate unless
 * isFinishingOnCreation is already true. Every forwarding method checks the context for null, so
 * all of them do nothing in that case. The instance that created a context is published in a
 * static field, which onDestroy clears. A flag can make the activity swallow every touch event.
 */
package com.zenlefen.fittobe.helper.nhn.map.helper;

import android.os.Bundle;
import android.view.MotionEvent;

import com.zenlefen.fittobe.ui.BaseActivity;
import com.nhn.android.maps.NMapActivity;
import com.nhn.android.maps.NMapContext;
import com.nhn.android.maps.NMapView;
import com.nhn.android.maps.mapcore.NMapTileData;

public abstract class NMapAppCompatActivity extends BaseActivity {
    private NMapContext mapContext;

    /**
     * Set only when onCreate creates a map context. It is cleared by whichever instance is
     * destroyed, so it can be null while another instance is alive.
     */
    private static NMapAppCompatActivity instance;

    public static NMapAppCompatActivity getInstance() {
        return instance;
    }

    public void setMapDataProviderListener(NMapActivity.OnDataProviderListener onDataProviderListener) {
        if (mapContext != null) {
            mapContext.setMapDataProviderListener(onDataProviderListener);
        }
    }

    public void findPlacemarkAtLocation(double longitude, double latitude) {
        if (mapContext != null) {
            mapContext.findPlacemarkAtLocation(longitude, latitude);
        }
    }

    public void setMapTileDataProvider(NMapTileData.Provider mapTileDataProvider) {
        if (mapContext != null) {
            mapContext.setMapTileDataProvider(mapTileDataProvider);
        }
    }

    /**
     * A subclass must set this before this class's onCreate runs. Otherwise the map context is
     * still created.
     */
    protected boolean isFinishingOnCreation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isFinishingOnCreation) {
            // The context is bound to this activity and must receive onCreate before the later
            // lifecycle calls are forwarded.
            mapContext = new NMapContext(this);
            mapContext.onCreate();
            instance = this;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mapContext != null) {
            mapContext.onStart();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapContext != null) {
            mapContext.onResume();
        }
    }

    @Override
    protected void onPause() {
        // On the way down, the map context is paused before the activity, the reverse of the order
        // in onStart and onResume.
        if (mapContext != null) {
            mapContext.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (mapContext != null) {
            mapContext.onStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Both branches call super.onDestroy. Only a created map context gets its own onDestroy
        // first.
        if (isFinishingOnCreation) {
            super.onDestroy();
        } else {
            if (mapContext != null) {
                mapContext.onDestroy();
            }
            super.onDestroy();
        }
        instance = null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    protected void initMapLevelAndBounds() {
        if (mapContext != null) {
            mapContext.initMapLevelAndBounds();
        }
    }

    protected void setupMapView(NMapView mapView) {
        if (mapContext != null) {
            mapContext.setupMapView(mapView);
        }
    }

    /**
     * Kept for callers, but it has no effect.
     */
    @Deprecated
    public void setHighestZoomLevelEnabled(boolean highestZoomLevelEnabled){

    }

    private boolean touchBlocked;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true marks the event as handled, so no view in the window receives it.
        if (touchBlocked) return true;
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Passing false blocks all touches until this is called again with true.
     */
    public void enableTouchEvent(boolean enable) {
        touchBlocked = !enable;
    }
}
