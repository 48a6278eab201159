/*
 * Callbacks that HomePresenter uses to hand results back to the dashboard: the status-update
 * outcome, the new-job list, rating or earning data, and earning totals.
 */
package com.misaren.driver.view.dashboard.dashboard;

import com.misaren.driver.base.BaseView;
import com.misaren.driver.model.AvgRatingRes;
import com.misaren.driver.model.jobList.NewJobListRes;
import com.misaren.driver.model.vehicle.EarningRes;

import java.util.ArrayList;

public interface HomeView extends BaseView {
    void updateDriverStatus(boolean isUpdated);

    void updateTripList(ArrayList<NewJobListRes.Data> tripList);

    void updateRating(AvgRatingRes.Data rating, boolean isRate);

    void updateEarn(EarningRes.Data res);
}
