package com.misaren.driver.view.dashboard.trip.currentTrip;

import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.misaren.driver.base.BaseView;
import com.misaren.driver.model.CommonBody;
import com.misaren.driver.model.trip.TripDetail;
import com.misaren.driver.model.trip.TripFinish;

import java.util.List;

/**
 * Callbacks of CurrentTripPresenter to the current-trip screen.
 */
public interface CurrentTripView extends BaseView {

    /**
     * Called only on a 200 reply; errors go to messages instead.
     */
    void updateTripDetail(TripDetail.Data tripData);

    void onArrive(String status);

    void onStartTrip(CommonBody commonBody);

    void onTripComplete(TripFinish.Data data);

    /**
     * Gets the first route of the directions reply, never an empty one.
     */
    void showNavigationActivity(DirectionsRoute directionsRoute);

    /**
     * Builds the static map image sent with the finish call, from the pickup and drop points and
     * the route's polyline (precision 6).
     */
    void generateStaticImage(List<LatLng> latLngList, String polyline);
}
