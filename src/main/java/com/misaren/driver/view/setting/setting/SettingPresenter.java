package com.misaren.driver.view.setting.setting;

import com.misaren.driver.base.BasePresenter;
import com.misaren.driver.base.CallBack;
import com.misaren.driver.model.driver.DeleteDriverRes;
import com.misaren.driver.model.profile.UpdateNotificationRes;
import com.elrotix.language.model.language.LanguageLableList;
import com.elrotix.language.model.language.LanguageList;
import com.elrotix.language.utils.Language;

import retrofit2.Response;

/**
 * Runs the settings requests: the languages and their labels, the notification switch and the
 * account's deletion.
 */
public class SettingPresenter extends BasePresenter<SettingView> {

    public SettingPresenter(SettingView mvpView) {
        attachView(mvpView);
    }

    public void getLanguages() {
        if (!isOnline()) return;
        addCall(apiService.getLanguages("action"), new CallBack<LanguageList>() {
            @Override
            public void OnNext(Response<LanguageList> response) {
                super.OnNext(response);
                if (response.code() == 200) {
                    mvpView.updateLanguageList(response.body().getData());
                } else {
                    showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                }
            }
        });
    }

    public void getLabel(String languageId) {
        if (!isOnline()) return;
        addCall(apiService.getLabel(languageId), new CallBack<LanguageLableList>() {
            @Override
            public void OnNext(Response<LanguageLableList> response) {
                super.OnNext(response);
                if (response.code() == 200) {
                    mvpView.updateLanguageLabel(response.body().getData(), languageId);
                } else {
                    showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                }
            }
        });
    }

    /**
     * Sends "On" or "Off" with the type "notification".
     */
    public void updateNotification(String driverId, boolean enable) {
        if (!isOnline()) return;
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
