/*
 * Sends the dashboard's network requests and reports the results to DashboardView. Both methods
 * return at once when offline; otherwise the call goes to addCall. A 200 reply is unwrapped and
 * passed to the view, and any other status shows the localised SOMETHING_WENT_WRONG text.
 */
package com.misaren.driver.view.dashboard;

import com.misaren.driver.base.BasePresenter;
import com.misaren.driver.base.CallBack;
import com.misaren.driver.model.cms.cmsRes;
import com.misaren.driver.model.panic.PanicRes;
import com.elrotix.language.utils.Language;

import retrofit2.Response;

public class DashboardPresenter extends BasePresenter<DashboardView> {

    public DashboardPresenter(DashboardView view) {
        attachView(view);
    }

    public void getCms(String languageId) {
        if (!isOnline())
            return;
        addCall(apiService.getCms(languageId)
                , new CallBack<cmsRes>() {
                    @Override
                    public void OnNext(Response<cmsRes> response) {
                        super.OnNext(response);
                        if (response.code() == 200) {
                            // Only the driver's list of CMS entries is passed on; the activity
                            // picks the LEGAL link from it.
                            mvpView.updateCmsLink(response.body().getData().getDriver());
                        } else {
                            showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                        }
                    }
                });
    }

    public void panic(String userId) {
        if (!isOnline())
            return;

        addCall(apiService.contactSupport(userId), new CallBack<PanicRes>() {
            @Override
            public void OnNext(Response<PanicRes> response) {
                super.OnNext(response);
                if (response.code() == 200) {
                    // The view gets only the support number, which it dials.
                    mvpView.onPanic(response.body().getData().getCallUs());
                } else {
                    showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                }
            }
        });
    }
}
