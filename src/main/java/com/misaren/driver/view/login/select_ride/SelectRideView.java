/*
 * Contract the presenter uses to deliver the fetched vehicle list to the screen.
 */
package com.misaren.driver.view.login.select_ride;

import com.misaren.driver.base.BaseView;
import com.misaren.driver.model.vehicle.VehicleRes;

import java.util.ArrayList;

public interface SelectRideView extends BaseView {

    void updateRide(ArrayList<VehicleRes.Data> data);
}
