/*
 * Each request method checks isOnline first and returns with nothing sent when offline. Otherwise
 * it sends one apiService call through addCall, and its OnNext chooses the outcome by HTTP code:
 * 200 passes the body's data to mvpView, and any other code shows a message. getRoute instead
 * calls the route object with a plain Retrofit Callback and handles the loading dialog itself.
 */
package com.misaren.driver.view.dashboard.trip.currentTrip;

import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute;
import com.misaren.driver.base.BasePresenter;
import com.misaren.driver.base.CallBack;
import com.misaren.driver.model.BaseRes;
import com.misaren.driver.model.trip.TripArriveRes;
import com.misaren.driver.model.trip.TripDetail;
import com.misaren.driver.model.trip.TripFinish;
import com.misaren.driver.model.trip.TripStatusRes;
import com.elrotix.language.utils.Language;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Moves one trip through its steps on the server (load, arrive, start, extra charge, finish) and
 * fetches the navigation route; does nothing at all when offline.
 */
public class CurrentTripPresenter extends BasePresenter<CurrentTripView> {

    public CurrentTripPresenter(CurrentTripView view) {
        // The view is attached before any request is made, so every callback below finds mvpView.
        attachView(view);
    }

    public void getTripData(String tripId, String languageId) {
        // Offline, no request is sent.
        if (!isOnline()) return;

        addCall(apiService.getTripData(tripId, languageId), new CallBack<TripDetail>() {
            @Override
            public void OnNext(Response<TripDetail> response) {
                super.OnNext(response);
                if (response.code() == 200) {
                    // The body is read only when the code is 200.
                    mvpView.updateTripDetail(response.body().getData());
                } else if (response.code() == 403) {
                    // A 403 means the customer has already cancelled the trip.
                    showMsg(Language.lngList.get("MSG_TRIP_ALREADY_CANCELLED_BY_CUSTOMER"));
                } else {
                    showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                }
            }
        });
    }

    public void callArrive(String tripId, String driverId) {
        if (!isOnline()) return;

        addCall(apiService.updateArriveStatus(tripId, driverId), new CallBack<TripArriveRes>() {
            @Override
            public void OnNext(Response<TripArriveRes> response) {
                super.OnNext(response);
                if (response.code() == 200) {
                    // Only the status text from the response's data reaches the view.
                    mvpView.onArrive(response.body().getData().getStatus());
                } else if (response.code() == 403) {
                    showMsg(Language.lngList.get("MSG_TRIP_ALREADY_CANCELLED_BY_CUSTOMER"));
                } else {
                    showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                }
            }
        });
    }

    /**
     * The coordinates are the driver's position where the rider gets in.
     */
    public void callStartTrip(String tripId, String latitude, String longitude, String startAddress) {
        if (!isOnline()) return;

        addCall(apiService.startTrip(tripId, latitude, longitude, startAddress), new CallBack<TripStatusRes>() {
            @Override
            public void OnNext(Response<TripStatusRes> response) {
                super.OnNext(response);
                if (response.code() == 200) {
                    // The response data goes to the view as a CommonBody.
                    mvpView.onStartTrip(response.body().getData());
                } else if (response.code() == 403) {
                    showMsg(Language.lngList.get("MSG_TRIP_ALREADY_CANCELLED_BY_CUSTOMER"));
                } else {
                    showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                }
            }
        });
    }

    /**
     * The server computes the fare from the trip's distance, the vehicle's rate and the charges.
     */
    public void callCompleleTrip(String tripId, String startLatitude, String startLongitude,
                                 String finishLatitude, String finishLongitude, String finishAddress,
                                 String driverId, String languageId, String imageUrl) {
        if (!isOnline()) return;

        addCall(apiService.finishTrip(tripId, startLatitude, startLongitude, finishLatitude,
                finishLongitude, finishAddress, driverId, languageId, imageUrl), new CallBack<TripFinish>() {
            @Override
            public void OnNext(Response<TripFinish> response) {
                super.OnNext(response);
                // Here 403 gets no separate message: any code other than 200, 403 included, shows
                // the general error.
                if (response.code() == 200) {
                    mvpView.onTripComplete(response.body().getData());
                } else {
                    showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                }
            }
        });
    }

    /**
     * code is "TOLL_TAX" or "PARKING"; amount is the text the driver typed.
     */
    public void addCharges(String tripId, String code, String amount) {
        if (!isOnline()) return;

        addCall(apiService.addCharge(tripId, code, amount), new CallBack<BaseRes>() {
            @Override
            public void OnNext(Response<BaseRes> response) {
                super.OnNext(response);
                if (response.code() == 200) {
                    // Success shows only a message; the view gets no callback.
                    showMsg(Language.lngList.get("MSG_TRIP_UPDATED_SUCCESSFULLY"));
                } else {
                    showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                }
            }
        });
    }

    /**
     * Asks for the route and hands its first one to the navigation screen.
     */
    public void getRoute(NavigationRoute navigationRoute) {
        if (!isOnline()) return;

        // Only this method shows the loading dialog itself, and both callbacks below hide it
        // before anything else.
        showLoading();
        navigationRoute.getRoute(new Callback<DirectionsResponse>() {
            @Override
            public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {
                hideLoading();
                // A missing body or an empty route list counts as failure; otherwise the first
                // route is used and any others are ignored.
                if (response.body() != null && !response.body().routes().isEmpty()) {
                    mvpView.showNavigationActivity(response.body().routes().get(0));
                } else {
                    showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                }
            }

            @Override
            public void onFailure(Call<DirectionsResponse> call, Throwable throwable) {
                hideLoading();
                // A failed call, with no response, is logged and shown as a server error rather
                // than the general message.
                Timber.e("getRoute: %s", throwable.getMessage());
                showMsg(Language.lngList.get("SERVER_ERROR"));
            }
        });
    }
}
