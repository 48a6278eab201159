package com.misaren.driver.view.login;

import android.os.Bundle;

import com.misaren.driver.R;
import com.misaren.driver.view.BaseActivity;
import com.elrotix.language.utils.Language;

/**
 * Hosts sign in, forgot password and sign up in main_frame, starting at LoginFragment. Opened with
 * IS_REG after a registration, it says that the new account waits for verification.
 */
public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Only on first creation: after recreation the restored fragment is kept and the message
        // is not shown twice.
        if (savedInstanceState == null) {
            setFragment(new LoginFragment(), false);
            // Without the IS_REG extra this defaults to false, so a plain launch shows no message.
            if (getIntent().getBooleanExtra("IS_REG", false))
                showMsg(Language.lngList.get("YOUR_VERIFICATION_PENDING_WE_WILL_INFORM_ONCE_VERIFY"));
        }
    }
}
