/*
 * Callbacks through which ProfilePresenter delivers profile data, vehicle types, cities and the
 * updated profile to the screen.
 */
package com.misaren.driver.view.setting.profile;

import com.misaren.driver.base.BaseView;
import com.misaren.driver.model.CityRes;
import com.misaren.driver.model.profile.ProfileRes;
import com.misaren.driver.model.vehicle.VehicleRes;

import java.util.ArrayList;

public interface ProfileView extends BaseView {
    void setProfile(ProfileRes.Profile data);

    void setVehicle(ArrayList<VehicleRes.Data> data);

    void setCity(ArrayList<CityRes.Data> data);

    void onProfileUpdate(ProfileRes.Profile profile);
}
