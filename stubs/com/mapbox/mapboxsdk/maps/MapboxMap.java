package com.mapbox.mapboxsdk.maps;

import android.os.Handler;
import android.os.Looper;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Mapbox Maps SDK's MapboxMap: nothing is drawn, but the style (loaded on the
 * main looper after setStyle), the camera position last moved to, and the markers added are
 * kept so callers and tests can read them back.
 */
public final class MapboxMap {

    private Style style;
    private Style loading;
    private final List<Style.OnStyleLoaded> waiting = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(0, 0)).build();
    private final List<Marker> markers = new ArrayList<>();
    private boolean destroyed;

    MapboxMap() {
    }

    /** Loads a new, empty style from the uri (on the main looper), replacing the current one. */
    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        Style next = new Style(uri);
        style = null;
        loading = next;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || loading != next) return;
            style = next;
            loading = null;
            if (callback != null) callback.onStyleLoaded(next);
            List<Style.OnStyleLoaded> pending = new ArrayList<>(waiting);
            waiting.clear();
            for (Style.OnStyleLoaded c : pending) c.onStyleLoaded(next);
        });
    }

    /** The loaded style, null while none is loaded. */
    public Style getStyle() {
        return style;
    }

    /** Calls back at once with the loaded style, or when the style being loaded is ready. */
    public void getStyle(Style.OnStyleLoaded callback) {
        if (style != null) callback.onStyleLoaded(style);
        else waiting.add(callback);
    }

    /**
     * This stub moves the camera at once; the real map eases there over time.
     */
    public void easeCamera(CameraUpdate update) {
        cameraPosition = update.getCameraPosition(this);
    }

    /**
     * The duration is ignored and the camera jumps at once; the real map animates over durationMs.
     */
    public void animateCamera(CameraUpdate update, int durationMs) {
        cameraPosition = update.getCameraPosition(this);
    }

    /** Where the camera was last moved to (0,0 at zoom 0 at first). */
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Adds a marker made from the options as they are now. */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = options.getMarker();
        markers.add(marker);
        return marker;
    }

    /** The markers on the map, in the order added. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
    }

    void onDestroy() {
        destroyed = true;
        waiting.clear();
    }
}
