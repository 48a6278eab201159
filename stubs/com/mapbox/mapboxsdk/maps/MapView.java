package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the Mapbox Maps SDK's MapView, whose native renderer cannot run here: a plain
 * View that draws nothing, takes the lifecycle calls, and hands its one {@link MapboxMap} to
 * getMapAsync callers on the main looper, unless it was destroyed before.
 */
public class MapView extends View {

    private MapboxMap mapboxMap;
    private boolean destroyed;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onLowMemory() {
    }

    /** The map stops: no more ready or style-loaded callbacks are delivered. */
    public void onDestroy() {
        destroyed = true;
        if (mapboxMap != null) mapboxMap.onDestroy();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            if (mapboxMap == null) mapboxMap = new MapboxMap();
            callback.onMapReady(mapboxMap);
        });
    }
}
