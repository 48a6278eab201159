/*
 * Sends the driver's cancel and accept requests for a scheduled trip. The HTTP status of each
 * reply becomes either a call on the attached view or a localized message. Each request is skipped
 * entirely when isOnline() is false. The trip object goes out with the request and comes back in
 * the view callback, so the view can remove exactly that trip.
 */
package com.misaren.driver.view.your_trips.upcoming_trip;

import com.misaren.driver.base.BasePresenter;
import com.misaren.driver.base.CallBack;
import com.misaren.driver.model.CommonBody;
import com.misaren.driver.model.my_trip.TripData;
import com.misaren.driver.model.trip.TripStatusRes;
import com.elrotix.language.utils.Language;

import retrofit2.Response;

public class UpcomingPresenter extends BasePresenter<UpcomingView> {
    public UpcomingPresenter(UpcomingView view) {
        attachView(view);
    }

    public void rejectTrip(String driverId, TripData trip) {
        if (!isOnline())
            return;
        addCall(apiService.cancelSchTrip(driverId, trip.getTripId()), new CallBack<CommonBody>() {
            @Override
            public void OnNext(Response<CommonBody> response) {
                super.OnNext(response);
                // Only 200 counts as success; every other status shows the generic message.
                if (response.code() == 200) {
                    mvpView.onTripReject(trip);
                } else {
                    mvpView.showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                }
            }
        });
    }

    public void acceptTrip(String driverId, TripData trip) {
        if (!isOnline())
            return;
        addCall(apiService.acceptTrip(driverId, trip.getTripId()), new CallBack<TripStatusRes>() {
            @Override
            public void OnNext(Response<TripStatusRes> response) {
                super.OnNext(response);
                // Status codes are checked in order, and anything not listed falls through to the
                // generic message. Only 200 and 403 pass the trip back to the view, so only those
                // lead to its removal from the list.
                if (response.code() == 200) {
                    mvpView.onTripAccept(trip);
                } else if (response.code() == 400) {
                    //Trip already accepted by a driver
                    showMsg(Language.lngList.get("MSG_THIS_IS_ALREADY_ACCEPTED_BY_DRIVER"));
                } else if (response.code() == 402) {
                    //Balance Low
                    showMsg(Language.lngList.get("MSG_YOU_HAVE_AN_UNSUFFICIENT_BALANCE"));
                } else if (response.code() == 403) {
                    //Trip Cancel
                    mvpView.onAlreadyCancel(trip);
                } else if (response.code() == 405) {
                    //Driver not Verify
                    showMsg(Language.lngList.get("YOUR_VERIFICATION_PENDING_WE_WILL_INFORM_ONCE_VERIFY"));
                } else {
                    showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                }
            }
        });
    }

}
