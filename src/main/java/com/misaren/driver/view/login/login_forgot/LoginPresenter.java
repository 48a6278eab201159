/*
 * Makes the sign-in and password-reset network calls for views that implement LoginView, turning
 * each HTTP status into either a view callback or a localized message. Both calls return silently
 * when isOnline reports no connection, and each request goes through addCall with a CallBack whose
 * OnNext runs the base handling first.
 */
package com.misaren.driver.view.login.login_forgot;

import com.misaren.driver.base.BasePresenter;
import com.misaren.driver.base.CallBack;
import com.misaren.driver.model.BaseRes;
import com.misaren.driver.model.login_register.LoginRes;
import com.elrotix.language.utils.Language;

import retrofit2.Response;

public class LoginPresenter extends BasePresenter<LoginView> {

    public LoginPresenter(LoginView mvpView) {
        attachView(mvpView);
    }

    public void callLoginApi(String userName, String pwd, String deviceid, String deviceType, String deviceToken) {
        if (!isOnline())
            return;

        addCall(apiService.LoginApi(userName, pwd, deviceid, deviceType, deviceToken), new CallBack<LoginRes>() {
            @Override
            public void OnNext(Response<LoginRes> response) {
                super.OnNext(response);
                // Only 200 reaches onLogin; 201 shows the not-activated message, 401 the
                // not-registered one, 402 the password-mismatch one, and any other code, such as
                // 500, shows the generic error.
                if (response.code() == 200) {
                    mvpView.onLogin(response.body().getData());
                }  else if (response.code() == 201) {
                    showMsg(Language.lngList.get("ACCOUNT_NOT_ACTIVATE"));
                } else if (response.code() == 401) {
                    showMsg(Language.lngList.get("NOT_REGISTERED"));
                } else if (response.code() == 402) {
                    showMsg(Language.lngList.get("MSG_Passwords_do_not_match"));
                } else {
                    showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                }
            }
        });
    }

    public void forgotPassword(String email) {
        if (!isOnline())
            return;

        addCall(apiService.forgotPassword(email), new CallBack<BaseRes>() {
            @Override
            public void OnNext(Response<BaseRes> response) {
                super.OnNext(response);
                // A 200 reply tells the view the mail was sent, 401 shows the unknown-email
                // message, and anything else shows the generic error.
                if (response.code() == 200) {
                    mvpView.onForgotMailSent();
                } else if (response.code() == 401) {
                    showMsg(Language.lngList.get("MSG_EMAIL_DOES_NOT_EXISTS"));
                } else {
                    showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                }
            }
        });
    }
}
