package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Stand-in for the Mapbox Maps SDK's Marker: a marker added to a map, with its position and
 * icon.
 */
public class Marker {

    private LatLng position;
    private final Icon icon;

    Marker(LatLng position, Icon icon) {
        this.position = position;
        this.icon = icon;
    }

    public LatLng getPosition() {
        return position;
    }

    /** Moves the marker on its map. */
    public void setPosition(LatLng position) {
        // This only stores the position; unlike Mapbox, no map is told.
        this.position = position;
    }

    @Override
    public String toString() {
        return "Marker [position[" + position + "]] " + icon;
    }
}
