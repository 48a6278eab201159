package com.misaren.driver.view.your_trips.upcoming_trip;

import com.misaren.driver.base.BaseView;

/**
 * Each callback receives the list position of the trip the request was made for.
 */
public interface UpcomingView extends BaseView {
    void onTripReject(int position);

    void onTripAccept(int position);

    void onAlreadyCancel(int position);
}
