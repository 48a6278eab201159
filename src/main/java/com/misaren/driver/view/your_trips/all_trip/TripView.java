/*
 * Callback contract through which TripPresenter hands a loaded trip list to its screen.
 */
package com.misaren.driver.view.your_trips.all_trip;

import com.misaren.driver.base.BaseView;
import com.misaren.driver.model.my_trip.MyTripsListRes;

public interface TripView  extends BaseView {
    void updateTripList(MyTripsListRes.Data dataList);
}
