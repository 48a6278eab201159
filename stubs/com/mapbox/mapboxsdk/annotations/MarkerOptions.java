package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Stand-in for the Mapbox Maps SDK's MarkerOptions: the position and icon of a marker to add.
 * A marker added to the map keeps the values the options had then.
 */
public class MarkerOptions {

    private LatLng position;
    private Icon icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions setPosition(LatLng position) {
        return position(position);
    }

    public LatLng getPosition() {
        return position;
    }

    public MarkerOptions icon(Icon icon) {
        this.icon = icon;
        return this;
    }

    /** A marker with these options. */
    public Marker getMarker() {
        // A null position passes here; Mapbox throws InvalidMarkerPositionException.
        return new Marker(position, icon);
    }
}
