package com.misaren.driver.view.your_trips.upcoming_trip;

import com.misaren.driver.base.BaseView;
import com.misaren.driver.model.my_trip.TripData;

/**
 * Each callback receives the trip the request was made for.
 */
public interface UpcomingView extends BaseView {
    void onTripReject(TripData trip);

    void onTripAccept(TripData trip);

    void onAlreadyCancel(TripData trip);
}
