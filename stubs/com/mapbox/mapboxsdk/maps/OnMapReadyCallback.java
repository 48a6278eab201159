package com.mapbox.mapboxsdk.maps;

/**
 * Stand-in for the Mapbox Maps SDK's OnMapReadyCallback: told the map of a {@link MapView}.
 */
public interface OnMapReadyCallback {

    void onMapReady(MapboxMap mapboxMap);
}
