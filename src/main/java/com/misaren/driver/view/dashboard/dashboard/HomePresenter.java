/*
 * Sends the dashboard's server requests and passes the results to the attached HomeView. Each
 * public method returns at once when isOnline() is false, so nothing is sent and the view gets no
 * callback. Requests are registered with addCall and answered through CallBack overrides. Only
 * HTTP 200 replies reach the view, except for the status update, which reports any other code as a
 * failure.
 */
package com.misaren.driver.view.dashboard.dashboard;

import com.misaren.driver.base.BasePresenter;
import com.misaren.driver.base.CallBack;
import com.misaren.driver.model.AvgRatingRes;
import com.misaren.driver.model.driver.UpdateStatusRes;
import com.misaren.driver.model.jobList.NewJobListRes;
import com.misaren.driver.model.vehicle.EarningRes;
import com.elrotix.language.utils.Language;

import io.reactivex.disposables.Disposable;

import retrofit2.Response;

import timber.log.Timber;

public class HomePresenter extends BasePresenter<HomeView> {
    public HomePresenter(HomeView view) {
        // The view is attached at construction, so mvpView is set before any request can answer.
        attachView(view);
    }

    public void updateDriverStatus(String driverId, String status, String type) {
        if (!isOnline()) return;

                // A 200 reports success; any other code reports failure, which makes the fragment
                // revert its switch and service.
                addCall(apiService.updateDriverStatus(driverId, status, type), new CallBack<UpdateStatusRes>() {
                    @Override
                    public void OnNext(Response<UpdateStatusRes> res) {
                        super.OnNext(res);

                        if (res.code() == 200)
                            mvpView.updateDriverStatus(true);
                        else
                            mvpView.updateDriverStatus(false);
                    }
                });
    }

    public void getDriverRating(String driverId) {
        if (!isOnline()) return;

        addCall(apiService.getDriverRating(driverId), new CallBack<AvgRatingRes>() {
            @Override
            public void OnSubscribe(Disposable d) {
                // Only hides the loading indicator when the call subscribes.
                hideLoading();
            }

            @Override
            public void OnNext(Response<AvgRatingRes> res) {

                if (res.code() == 200)
                    mvpView.updateRating(res.body().getData(), true);
            }
        });
    }

    public void getDriverEarned(String driverId) {
        if (!isOnline()) return;

        addCall(apiService.getDriverEarn(driverId), new CallBack<EarningRes>() {
            @Override
            public void OnSubscribe(Disposable d) {
                hideLoading();
            }

            @Override
            public void OnNext(Response<EarningRes> res) {

                if (res.code() == 200)
                    mvpView.updateEarn(res.body().getData());
            }
        });
    }

    /**
     * A 200 reply passes the job list to the view. Codes 401, 402 and 405 are only logged with
     * their localized message. Errors and completion do nothing, so in those cases the screen
     * stays as it is.
     */
    public void getTripList(String driverId, String languageId) {
        if (!isOnline()) return;

        addCall(apiService.getNewJobList(driverId, languageId), new CallBack<NewJobListRes>() {
            @Override
            public void OnSubscribe(Disposable d) {

            }

            @Override
            public void OnNext(Response<NewJobListRes> res) {
                if (res.code() == 200) {

                    mvpView.updateTripList(res.body().getData());
                } else if (res.code() == 401) {
                    Timber.e("Code 401: %s", Language.lngList.get("NO_JOB_AVAILABLE_FOR_YOU"));
                }else if (res.code() == 402)
                    Timber.e("Code 402: %s", Language.lngList.get("MSG_YOU_HAVE_AN_UNSUFFICIENT_BALANCE"));
                else if (res.code() == 405)
                    Timber.e("Code 405: %s", Language.lngList.get("YOUR_VERIFICATION_PENDING_WE_WILL_INFORM_ONCE_VERIFY"));
            }

            @Override
            public void OnError(Throwable t) {

            }

            @Override
            public void OnComplete() {

            }
        });
    }


}
