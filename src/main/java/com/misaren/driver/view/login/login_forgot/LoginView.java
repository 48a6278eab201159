/*
 * Success callbacks from LoginPresenter: sign-in data, or reset mail sent.
 */
package com.misaren.driver.view.login.login_forgot;

import com.misaren.driver.base.BaseView;
import com.misaren.driver.model.login_register.LoginRes;

public interface LoginView extends BaseView {
    void onLogin(LoginRes.Data data);

    void onForgotMailSent();
}
