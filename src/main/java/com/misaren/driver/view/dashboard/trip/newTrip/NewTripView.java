/*
 * Lists the callbacks NewTripPresenter uses to refresh or clear the job list and to report
 * accepted, rejected or already-cancelled trips by id.
 */
package com.misaren.driver.view.dashboard.trip.newTrip;

import com.misaren.driver.base.BaseView;
import com.misaren.driver.model.jobList.NewJobListRes;

import java.util.ArrayList;

public interface NewTripView extends BaseView {
    void updateTripList(ArrayList<NewJobListRes.Data> data);

    void removeAllTrip(ArrayList<Object> list);

    void onTripAccept(String trip_id);

    void onTripReject(String trip_id);

    void onTripAlreadyCancel(String tripId);
}
