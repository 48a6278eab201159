/*
 * Fetches FAQ categories and the questions of one category for the help screens. Each method
 * returns early when offline; otherwise it passes a Retrofit call and a callback to addCall from
 * BasePresenter. A 200 response hands the data to the attached view's OnHelp or OnSubHelp, and any
 * other status shows the localized SOMETHING_WENT_WRONG message. HelpFragment and HelpSubFragment
 * each create their own presenter and call just one of the two methods.
 */
package com.misaren.driver.view.help;

import com.misaren.driver.base.BasePresenter;
import com.misaren.driver.base.CallBack;
import com.misaren.driver.model.help.HelpCategoryRes;
import com.misaren.driver.model.help.HelpSubCategoryRes;
import com.elrotix.language.utils.Language;

import retrofit2.Response;

public class HelpPresenter extends BasePresenter<HelpView> {

    public HelpPresenter(HelpView view) {
        // The view is attached during construction, so mvpView is already set before either
        // request is made.
        attachView(view);
    }

    /******************
     * API CALL - GET CATEGORY
     *****************/
    public void getCategories(String lang_id, String role) {
        if (!isOnline()) return;
        addCall(apiService.getHelpCategories(lang_id, role), new CallBack<HelpCategoryRes>() {
            @Override
            public void OnNext(Response<HelpCategoryRes> res) {
                // The base CallBack's handling runs first, before the status is checked.
                super.OnNext(res);
                // Any status other than 200, such as 404, shows the generic message and leaves the
                // view unchanged.
                if (res.code() == 200) {
                    mvpView.OnHelp(res.body().getData());
                } else {
                    showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                }
            }
        });
    }

    /******************
     * API CALL - GET SUB CATEGORY
     *****************/
    public void getSubCategories(String lang_id, String category_id) {
        if (!isOnline()) return;
        addCall(apiService.getHelpSubCategory(lang_id, category_id), new CallBack<HelpSubCategoryRes>() {
            @Override
            public void OnNext(Response<HelpSubCategoryRes> res) {
                super.OnNext(res);
                // Same status rule as getCategories, but the question list goes to OnSubHelp.
                if (res.code() == 200) {
                    mvpView.OnSubHelp(res.body().getData());
                } else {
                    showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                }
            }
        });
    }
}
