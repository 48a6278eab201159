/*
 * Fetches data for language selection through apiService and passes the results to a LanguageView.
 * getLanguage asks for the list of languages, and getLableList asks for the labels of one language
 * id. Each request returns early when isOnline() is false. A response counts as success only when
 * its code is 200; any other code shows a localized error message.
 */
package com.misaren.driver.view.language;

import com.misaren.driver.base.BasePresenter;
import com.misaren.driver.base.CallBack;
import com.elrotix.language.model.language.LanguageLableList;
import com.elrotix.language.model.language.LanguageList;
import com.elrotix.language.utils.Language;

import retrofit2.Response;

public class LanguagePresenter extends BasePresenter<LanguageView> {

    /**
     * The view is attached here, so mvpView is set before either request can call back.
     */
    public LanguagePresenter(LanguageView mvpView) {
        attachView(mvpView);
    }

    public void getLanguage(String forTypeAction) {
        if (!isOnline()) return;
        addCall(apiService.getLanguages(forTypeAction), new CallBack<LanguageList>() {
            @Override
            public void OnNext(Response<LanguageList> response) {
                super.OnNext(response);
                if (response.code() == 200) {
                    mvpView.updateLanguageList(response.body().getData());
                } else {
                    // The error text is looked up in Language.lngList under the key
                    // SOMETHING_WENT_WRONG.
                    mvpView.showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                }
            }
        });
    }

    public void getLableList(String id) {
        if (!isOnline()) return;
        addCall(apiService.getLabel(id), new CallBack<LanguageLableList>() {

            @Override
            public void OnNext(Response<LanguageLableList> response) {
                super.OnNext(response);
                if (response.code() == 200) {
                    // The requested id is passed back alongside the labels, so the view knows
                    // which language they belong to.
                    mvpView.updateLanguageLabel(response.body().getData(), id);
                } else {
                    mvpView.showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                }
            }
        });
    }

}
