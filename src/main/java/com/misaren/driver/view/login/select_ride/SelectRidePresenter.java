/*
 * Fetches the vehicle list for a language id and hands it to the attached view. Nothing is
 * requested while offline. A 200 reply goes to updateRide, and any other code shows a localized
 * error message.
 */
package com.misaren.driver.view.login.select_ride;

import com.misaren.driver.base.BasePresenter;
import com.misaren.driver.base.CallBack;
import com.misaren.driver.model.vehicle.VehicleRes;
import com.elrotix.language.utils.Language;

import retrofit2.Response;

public class SelectRidePresenter extends BasePresenter<SelectRideView> {


    public SelectRidePresenter(SelectRideView view) {
        attachView(view);
    }

    public void getVehicles(String lngId) {
        if(!isOnline()) return;

        addCall(apiService.getVehicles(lngId), new CallBack<VehicleRes>() {

            @Override
            public void OnNext(Response<VehicleRes> response) {
                // The base callback runs first for every reply, before the status check.
                super.OnNext(response);
                if (response.code() == 200) {
                    mvpView.updateRide(response.body().getData());
                }else {
                    showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                }
            }
        });
    }
}
