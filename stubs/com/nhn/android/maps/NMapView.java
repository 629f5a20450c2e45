/*
 * Stand-in for the Naver Maps (v2 SDK) map view, written for this project from the app's calls. It
 * draws no map tiles: it is a FrameLayout that keeps the map settings, owns an NMapController,
 * shows built-in zoom controls, reports map initialisation once a client id is set, turns
 * touches into the map touch listener's callbacks, and keeps the POI overlays put on it.
 */
package com.nhn.android.maps;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ZoomControls;

import com.nhn.android.maps.maplib.NGeoPoint;
import com.nhn.android.maps.nmapmodel.NMapError;
import com.nhn.android.mapviewer.overlay.NMapPOIdataOverlay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NMapView extends FrameLayout {

    public interface OnMapStateChangeListener {
        void onMapInitHandler(NMapView mapView, NMapError error);

        void onMapCenterChange(NMapView mapView, NGeoPoint center);

        void onMapCenterChangeFine(NMapView mapView);

        void onZoomLevelChange(NMapView mapView, int level);

        void onAnimationStateChange(NMapView mapView, int animType, int animState);
    }

    public interface OnMapViewTouchEventListener {
        void onLongPress(NMapView mapView, MotionEvent event);

        void onLongPressCanceled(NMapView mapView);

        void onTouchDown(NMapView mapView, MotionEvent event);

        void onTouchUp(NMapView mapView, MotionEvent event);

        void onScroll(NMapView mapView, MotionEvent e1, MotionEvent e2);

        void onSingleTapUp(NMapView mapView, MotionEvent event);
    }

    /** Places an overlaid control (such as the zoom controls) on the map: width, height, gravity. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public LayoutParams(int width, int height, int gravity) {
            super(width, height, gravity);
        }
    }

    private final NMapController mapController = new NMapController(this);
    private GestureDetector gestureDetector;
    private OnMapStateChangeListener onMapStateChangeListener;
    private OnMapViewTouchEventListener onMapViewTouchEventListener;
    private String ncpClientId;
    private float scalingFactor = 1f;
    private ZoomControls zoomControls;
    private boolean longPressed;
    private final List<NMapPOIdataOverlay> overlays = new ArrayList<>();

    public NMapView(Context context) {
        super(context);
        init(context);
    }

    public NMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                longPressed = true;
                if (onMapViewTouchEventListener != null) {
                    onMapViewTouchEventListener.onLongPress(NMapView.this, e);
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (onMapViewTouchEventListener != null) {
                    onMapViewTouchEventListener.onScroll(NMapView.this, e1, e2);
                }
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onMapViewTouchEventListener != null) {
                    onMapViewTouchEventListener.onSingleTapUp(NMapView.this, e);
                }
                return true;
            }
        });
    }

    public NMapController getMapController() {
        return mapController;
    }

    /**
     * Sets the client id the map is opened with. The map then reports its initialisation to the
     * state listener once, after the view is attached: a null error when there is an id.
     */
    public void setNcpClientId(String clientId) {
        this.ncpClientId = clientId;
        post(() -> {
            if (onMapStateChangeListener != null) {
                onMapStateChangeListener.onMapInitHandler(this,
                        TextUtils.isEmpty(ncpClientId) ? new NMapError("no client id") : null);
            }
        });
    }

    public void setScalingFactor(float scalingFactor) {
        this.scalingFactor = scalingFactor;
    }

    /** Shows or hides zoom-in/zoom-out buttons over the map, placed by the given layout params. */
    public void setBuiltInZoomControls(boolean enabled, LayoutParams layoutParams) {
        if (zoomControls != null) {
            removeView(zoomControls);
            zoomControls = null;
        }
        if (enabled) {
            zoomControls = new ZoomControls(getContext());
            zoomControls.setOnZoomInClickListener(
                    v -> mapController.setZoomLevel(mapController.getZoomLevel() + 1));
            zoomControls.setOnZoomOutClickListener(
                    v -> mapController.setZoomLevel(mapController.getZoomLevel() - 1));
            addView(zoomControls, layoutParams);
        }
    }

    public void setOnMapStateChangeListener(OnMapStateChangeListener listener) {
        this.onMapStateChangeListener = listener;
    }

    OnMapStateChangeListener getOnMapStateChangeListener() {
        return onMapStateChangeListener;
    }

    public void setOnMapViewTouchEventListener(OnMapViewTouchEventListener listener) {
        this.onMapViewTouchEventListener = listener;
    }

    public void addOverlay(NMapPOIdataOverlay overlay) {
        overlays.add(overlay);
    }

    /** The overlays on the map, oldest first. */
    public List<NMapPOIdataOverlay> getOverlays() {
        return Collections.unmodifiableList(overlays);
    }

    /** A lift (or cancel) after a long press counts as the end of that long press. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            longPressed = false;
            if (onMapViewTouchEventListener != null) {
                onMapViewTouchEventListener.onTouchDown(this, event);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (longPressed) {
                longPressed = false;
                if (onMapViewTouchEventListener != null) {
                    onMapViewTouchEventListener.onLongPressCanceled(this);
                }
            }
            if (action == MotionEvent.ACTION_UP && onMapViewTouchEventListener != null) {
                onMapViewTouchEventListener.onTouchUp(this, event);
            }
        }
        return true;
    }
}
