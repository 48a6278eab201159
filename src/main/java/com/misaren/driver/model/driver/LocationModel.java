package com.misaren.driver.model.driver;

/**
 * One position of a driver, as LocationUpdater writes it under adrivers/<driverId>.
 */
public class LocationModel {

    /**
     * No setters, so an instance keeps the values it was built with.
     */
    private String driverId;
    private double lat;
    private double lng;
    /**
     * driverId and bearing have no getters; code reading through getters sees only lat and lng.
     */
    private float bearing;

    public LocationModel(String driverId, double lat, double lng, float bearing) {
        this.driverId = driverId;
        this.lat = lat;
        this.lng = lng;
        this.bearing = bearing;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
