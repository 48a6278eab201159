/*
 * Callback through which the presenter passes a successful signup's data back to the screen.
 */
package com.misaren.driver.view.login.select_document;

import com.misaren.driver.base.BaseView;
import com.misaren.driver.model.login_register.SignupRes;

public interface SelectDocView extends BaseView {
    void onSignup(SignupRes.Data data);
}
