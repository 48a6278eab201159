package com.mapbox.mapboxsdk.geometry;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Mapbox Maps SDK's LatLngBounds: the box around at least two points.
 */
public class LatLngBounds {

    private final double latNorth;
    private final double lonEast;
    private final double latSouth;
    private final double lonWest;

    private LatLngBounds(double latNorth, double lonEast, double latSouth, double lonWest) {
        this.latNorth = latNorth;
        this.lonEast = lonEast;
        this.latSouth = latSouth;
        this.lonWest = lonWest;
    }

    /** The middle of the box. */
    public LatLng getCenter() {
        return new LatLng((latNorth + latSouth) / 2, (lonEast + lonWest) / 2);
    }

    @Override
    public String toString() {
        return "N:" + latNorth + "; E:" + lonEast + "; S:" + latSouth + "; W:" + lonWest;
    }

    /** Collects points; build() needs two or more, like the real builder. */
    public static final class Builder {

        private final List<LatLng> points = new ArrayList<>();

        public Builder includes(List<LatLng> latLngs) {
            points.addAll(latLngs);
            return this;
        }

        public LatLngBounds build() {
            // The SDK throws its own InvalidLatLngBoundsException here, but this stub throws
            // IllegalArgumentException, so a catch for the SDK's type does not match.
            if (points.size() < 2)
                throw new IllegalArgumentException("Cannot create a LatLngBounds from " + points.size() + " items");
            double north = -90, south = 90, east = -180, west = 180;
            for (LatLng p : points) {
                north = Math.max(north, p.getLatitude());
                south = Math.min(south, p.getLatitude());
                east = Math.max(east, p.getLongitude());
                west = Math.min(west, p.getLongitude());
            }
            return new LatLngBounds(north, east, south, west);
        }
    }
}
