/*
 * Sends feedback through apiService and reports the result to the attached FeedbackView. Success
 * closes the screen, and any other response shows the generic error label.
 */
package com.misaren.support.view.feedback;

import com.misaren.driver.base.BasePresenter;
import com.misaren.driver.base.CallBack;
import com.misaren.driver.model.BaseRes;
import com.elrotix.language.label.NetworkLabel;
import com.elrotix.language.utils.Language;

import retrofit2.Response;

public class FeedbackPresenter extends BasePresenter<FeedbackView> {

    public FeedbackPresenter(FeedbackView baseView) {
        attachView(baseView);
    }

    public void sendFeedBack(String user_id, String role, String message, String rate) {
        // When isOnline is false the call is skipped, and this method gives the view no callback.
        if (!isOnline()) return;
        addCall(apiService.feedback(user_id, role, message, rate), new CallBack<BaseRes>() {
            @Override
            public void OnNext(Response<BaseRes> t) {
                super.OnNext(t);
                // Only status 200 counts as success. A 201 or 204, for example, still shows the
                // generic error.
                if (t.code() == 200) {
                    mvpView.OnFeedbackSubmit();
                } else {
                    mvpView.showMsg(Language.lngList.get(NetworkLabel.SOMETHING_WENT_WRONG));
                }
            }
        });
    }
}
