/*
 * Signs a driver in with email and password. A Sign In click is validated locally, then passed to
 * LoginPresenter.callLoginApi along with the device's Android ID, the platform name and the FCM
 * token kept in preferences. On a 200 reply the presenter calls onLogin, which saves the driver's
 * profile to preferences, records the driver status and replaces the login activity with
 * DashboardActivity. The forgot link opens ForgotFragment, and onForgotMailSent does nothing here
 * because this screen never calls forgotPassword.
 */
package com.misaren.driver.view.login.login_forgot;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misaren.driver.R;
import com.misaren.driver.base.MvpFragment;
import com.misaren.driver.model.login_register.LoginRes;
import com.misaren.driver.view.dashboard.DashboardActivity;
import com.elrotix.language.utils.Language;

public class LoginEmailFragment extends MvpFragment<LoginPresenter> implements LoginView {

    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.edtPassword)
    EditText edtPassword;
    @BindView(R.id.tvForgot)
    TextView tvForgot;
    @BindView(R.id.btSignIn)
    Button btSignIn;

    public LoginEmailFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_email, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setLabel();
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, after onViewCreated, so the title is reset whenever this screen
        // comes back to the front.
        base.setToolbar(Language.lngList.get("LBL_SIGN_IN"), false);
    }

    private void setLabel() {
        // When the language table is empty, the layout's own texts are kept.
        if (Language.lngList.size() == 0)
            return;

        edtEmail.setHint(Language.lngList.get("LBL_EMAIL"));
        edtPassword.setHint(Language.lngList.get("LBL_PASSWORD"));
        btSignIn.setText(Language.lngList.get("LBL_SIGN_IN"));
        tvForgot.setText(Language.lngList.get("LBL_FORGOT_PASSWORD"));
        base.setToolbar(Language.lngList.get("LBL_SIGN_IN"), false);
    }

    @OnClick({R.id.btSignIn, R.id.tvForgot})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btSignIn:
                if (isValid()) {
                    // ANDROID_ID is a per-device identifier from the platform settings; it is sent
                    // as the device id, with the literal type "Android".
                    String androidId = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                    String fcmToken = appPrefrence.getString("FCM_TOKEN");
                    // Nothing else happens here; the reply arrives later, either through onLogin
                    // or as a message shown by the presenter.
                    mvpPresenter.callLoginApi(edtEmail.getText().toString(), edtPassword.getText().toString(), androidId, "Android", fcmToken);
                }
                break;
            case R.id.tvForgot:
                base.setFragment(new ForgotFragment(), true);
                break;
        }
    }

    /**
     * Checks the email, then the password, and stops at the first failure, focusing that field and
     * showing an error on it. The password needs at least 6 characters: "abc12" (5) fails and
     * "abc123" (6) passes, with no other check on its content.
     */
    private boolean isValid() {
        if (TextUtils.isEmpty(edtEmail.getText())) {
            edtEmail.requestFocus();
            edtEmail.setError(Language.lngList.get("MSG_PLEASE_ENTER_EMAIL_ADDRESS"), null);
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(edtEmail.getText()).matches()) {
            edtEmail.requestFocus();
            edtEmail.setError(Language.lngList.get("MSG_PLEASE_ENTER_VALID_EMAIL_ADDRESS"), null);
            return false;
        } else if (TextUtils.isEmpty(edtPassword.getText())) {
            edtPassword.requestFocus();
            edtPassword.setError(Language.lngList.get("MSG_PLEASE_ENTER_PASSWORD"), null);
            return false;
        } else if (edtPassword.getText().toString().length() < 6) {
            edtPassword.requestFocus();
            edtPassword.setError(Language.lngList.get("MSG_PLEASE_ENTER_VALID_PASSWORD"), null);
            return false;
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLogin(LoginRes.Data data) {
        appPrefrence.putString("USER_ID", data.getDriverId());
        appPrefrence.putString("LAST_NAME", data.getFirstName());
        appPrefrence.putString("FIRST_NAME", data.getLastName());
        appPrefrence.putString("PROFILE_IMAGE", data.getProfilePicture());
        appPrefrence.putFloat("RATING", data.getRating());
        appPrefrence.putFloat("EARNED", data.getEarned());
        appPrefrence.putString("EMAIL_ID", data.getEmail());
        appPrefrence.putString("MOBILE", data.getMobile());
        appPrefrence.putString("CURRENCY", data.getCurrency());
        // True only when the server sends "on" in any letter case: "ON" gives true and "off" gives
        // false.
        appPrefrence.putBoolean("ENB_NOTIFICATION", data.isNotificationStatus().equalsIgnoreCase("on"));
        base.addDriverStatus(true);

        // finish only schedules the end of the activity, so the fragment is still attached and can
        // start DashboardActivity on the next line.
        getActivity().finish();
        startActivity(new Intent(getContext(), DashboardActivity.class));
    }

    @Override
    public void onForgotMailSent() {

    }
}
