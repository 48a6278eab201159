/*
 * Presenter that requests the trip list for a driver and language and forwards the response's data
 * payload to the attached TripView, or shows an error message taken from the error body.
 */
package com.misaren.driver.view.your_trips.all_trip;

import com.misaren.driver.api.NetworkManager;
import com.misaren.driver.base.BasePresenter;
import com.misaren.driver.base.CallBack;
import com.misaren.driver.model.my_trip.MyTripsListRes;

import retrofit2.Response;

/**
 * Loads the driver's trip lists in the given language and hands the result to the view.
 */
public class TripPresenter  extends BasePresenter<TripView> {

    public TripPresenter(TripView mvpView) {
        attachView(mvpView);
    }

    /**
     * When offline it returns without any callback, so the view receives neither data nor a
     * message.
     */
    public void getTrips(String driverId, String languageId) {
        if(!isOnline())
            return;

        addCall(apiService.getTripList(driverId, languageId) , new CallBack<MyTripsListRes>() {
            @Override
            public void OnNext(Response<MyTripsListRes> response) {
                super.OnNext(response);

                // Only HTTP 200 counts as success, and on 200 the body is assumed to be present.
                if(response.code() == 200){

                    mvpView.updateTripList(response.body().getData());
                }else{
                    showMsg(NetworkManager.getErrorMsg(response.errorBody(), "SOMETHING_WENT_WRONG"));
                }
            }
        });
    }
}
