/*
 * Submits a trip rating and reports the outcome to RateUsView. The call is skipped while offline,
 * a 200 reply triggers OnRateUs, and any other status shows a generic localized error.
 */
package com.misaren.driver.view.dashboard.trip.rate_us;

import com.misaren.driver.base.BasePresenter;
import com.misaren.driver.base.CallBack;
import com.misaren.driver.model.trip.RatingResponse;
import com.elrotix.language.utils.Language;

import retrofit2.Response;

public class RateUsPresenter extends BasePresenter<RateUsView> {
    public RateUsPresenter(RateUsView mvpView) {
        attachView(mvpView);
    }

    /**
     * rate and message travel as strings, with the rate already formatted by the fragment.
     */
    public void updateRating(String tripId, String rate, String message) {
        if (!isOnline()) return;

        addCall(apiService.updateRating(tripId, rate,
                message), new CallBack<RatingResponse>() {
            @Override
            public void OnNext(Response<RatingResponse> response) {
                super.OnNext(response);

                if (response.code() == 200) {
                    mvpView.OnRateUs();
                } else {
                    mvpView.showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                }
            }
        });
    }
}
