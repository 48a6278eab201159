/*
 * Sends a driver's accept, reject and job-list requests and turns each HTTP status code into
 * either a NewTripView callback or a localized message. Every public method first returns silently
 * when isOnline() is false, then hands the request to addCall with a CallBack whose OnNext
 * inspects response.code(). Each branch reads mvpView, which the constructor attaches, and looks
 * up messages by key in Language.lngList.
 */
package com.misaren.driver.view.dashboard.trip.newTrip;

import com.misaren.driver.base.BasePresenter;
import com.misaren.driver.base.CallBack;
import com.misaren.driver.model.jobList.NewJobListRes;
import com.misaren.driver.model.trip.TripRejectRes;
import com.misaren.driver.model.trip.TripStatusRes;
import com.elrotix.language.utils.Language;

import java.util.ArrayList;

import retrofit2.Response;

import timber.log.Timber;

public class NewTripPresenter extends BasePresenter<NewTripView> {


    /**
     * Attaching here means mvpView is already set before any callback can reach it.
     */
    public NewTripPresenter(NewTripView view) {
        attachView(view);
    }

    /**
     * Status mapping: 200 reports acceptance, 402 logs and shows the balance message, 403 lets the
     * view drop the cancelled trip, 405 shows the verification message, and any other code shows a
     * generic error.
     */
    public void acceptTrip(String driverId, String trip_id) {
        if (!isOnline()) return;

        addCall(apiService.acceptTrip(driverId, trip_id), new CallBack<TripStatusRes>() {
            @Override
            public void OnNext(Response<TripStatusRes> response) {
                super.OnNext(response);
                if (response.code() == 200) {
                    mvpView.onTripAccept(trip_id);
                } else if (response.code() == 402) {
                    Timber.e("onNext: %s", Language.lngList.get("MSG_YOU_HAVE_AN_UNSUFFICIENT_BALANCE"));
                    showMsg(Language.lngList.get("MSG_YOU_HAVE_AN_UNSUFFICIENT_BALANCE"));
                } else if (response.code() == 403) {
                    // The view hears about the cancellation before the message appears, so the
                    // trip can leave the screen at the same moment.
                    mvpView.onTripAlreadyCancel(trip_id);
                    showMsg(Language.lngList.get("MSG_TRIP_ALREADY_CANCELLED_BY_CUSTOMER"));
                } else if (response.code() == 405) {
                    showMsg(Language.lngList.get("YOUR_VERIFICATION_PENDING_WE_WILL_INFORM_ONCE_VERIFY"));
                } else {
                    showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                }
            }
        });

    }

    /**
     * This uses the same mapping as acceptTrip except that there is no 405 branch, so 405 reaches
     * the SERVER_ERROR message.
     */
    public void rejectTrip(String driverId, String trip_id) {
        if (!isOnline()) return;

        addCall(apiService.rejectTrip(driverId, trip_id), new CallBack<TripRejectRes>() {
            @Override
            public void OnNext(Response<TripRejectRes> response) {
                super.OnNext(response);
                if (response.code() == 200) {
                    mvpView.onTripReject(trip_id);
                } else if (response.code() == 402) {
                    showMsg(Language.lngList.get("MSG_YOU_HAVE_AN_UNSUFFICIENT_BALANCE"));
                } else if (response.code() == 403) {
                    mvpView.onTripAlreadyCancel(trip_id);
                    showMsg(Language.lngList.get("MSG_TRIP_ALREADY_CANCELLED_BY_CUSTOMER"));
                } else {
                    showMsg(Language.lngList.get("SERVER_ERROR"));
                }
            }
        });
    }

    /**
     * Replaces the list from the body's data on 200. A 200 with no body, or a 401, empties the
     * list and shows the no-jobs message. Codes 402 and 405 show a message but leave the current
     * list on screen.
     */
    public void getTripList(String driverId, String languageId) {
        if (!isOnline()) return;

        addCall(apiService.getNewJobList(driverId, languageId), new CallBack<NewJobListRes>() {
            @Override
            public void OnNext(Response<NewJobListRes> response) {
                super.OnNext(response);
                if (response.code() == 200) {
                    if (response.body() != null) {
                        mvpView.updateTripList(response.body().getData());
                    } else {
                        mvpView.removeAllTrip(new ArrayList<>());
                        showMsg(Language.lngList.get("NO_JOB_AVAILABLE_FOR_YOU"));
                    }
                } else if (response.code() == 401) {
                    // Here 401 is handled as "no jobs", with the same effect as an empty 200
                    // reply.
                    mvpView.removeAllTrip(new ArrayList<>());
                    showMsg(Language.lngList.get("NO_JOB_AVAILABLE_FOR_YOU"));
                } else if (response.code() == 402) {
                    showMsg(Language.lngList.get("MSG_YOU_HAVE_AN_UNSUFFICIENT_BALANCE"));
                } else if (response.code() == 405) {
                    showMsg(Language.lngList.get("YOUR_VERIFICATION_PENDING_WE_WILL_INFORM_ONCE_VERIFY"));
                } else {
                    showMsg(Language.lngList.get("SERVER_ERROR"));
                }
            }
        });

    }


}
