/*
 * Sends the settings screen's two account requests through the inherited apiService and addCall.
 * It reports to the attached SettingView only on HTTP 200; any other status shows a generic
 * message. Both methods return at once when offline, so the view hears nothing and keeps its
 * current state.
 */
package com.misaren.driver.view.setting.setting;

import com.misaren.driver.base.BasePresenter;
import com.misaren.driver.base.CallBack;
import com.misaren.driver.model.driver.DeleteDriverRes;
import com.misaren.driver.model.profile.UpdateNotificationRes;
import com.elrotix.language.utils.Language;

import retrofit2.Response;

/**
 * Runs the settings requests: the notification switch and the account's deletion (the languages
 * go through the language screen's presenter).
 */
public class SettingPresenter extends BasePresenter<SettingView> {

    public SettingPresenter(SettingView mvpView) {
        attachView(mvpView);
    }

    /**
     * Sends "On" or "Off" with the type "notification".
     */
    public void updateNotification(String driverId, boolean enable) {
        if (!isOnline()) return;
        // The view is told the captured enable value, not anything read from the reply body. For
        // example, a successful call with false ends in onNotificationUpdate(false).
        addCall(apiService.updateNotification(driverId, enable ? "On" : "Off", "notification"),
                new CallBack<UpdateNotificationRes>() {
                    @Override
                    public void OnNext(Response<UpdateNotificationRes> response) {
                        super.OnNext(response);
                        if (response.code() == 200) {
                            mvpView.onNotificationUpdate(enable);
                        } else {
                            showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                        }
                    }
                });
    }

    public void deleteAccount(String driverId) {
        if (!isOnline()) return;
        // The account is removed only on the server here; clearing local data is left to the
        // view's onAccountDeleted.
        addCall(apiService.driverDeleteAccount(driverId), new CallBack<DeleteDriverRes>() {
            @Override
            public void OnNext(Response<DeleteDriverRes> response) {
                super.OnNext(response);
                if (response.code() == 200) {
                    mvpView.onAccountDeleted();
                } else {
                    showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                }
            }
        });
    }
}
