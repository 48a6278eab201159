/*
 * Drives the first login screen. Its two buttons either push the email sign-in screen or, after
 * local checks of the sign-up form, ask the server whether the email and phone are free. A fresh
 * sign-up is kept in preferences as the request's string form plus the mobile number to display,
 * and the flow moves on with USER_EXIST set to false. Views are bound in onViewCreated, and every
 * text comes from Language.lngList, which may still be empty. The inherited base, appPrefrence and
 * isOnline do the navigation, storage and connectivity check.
 */
package com.misaren.driver.view.login;

import android.os.Bundle;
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
import com.misaren.driver.api.ApiService;
import com.misaren.driver.api.NetworkManager;
import com.misaren.driver.base.CustomObserver;
import com.misaren.driver.model.driver.DriverExistRes;
import com.misaren.driver.model.login_register.SignupReq;
import com.misaren.driver.utilis.Constants;
import com.misaren.driver.view.BaseFragment;
import com.misaren.driver.view.login.login_forgot.LoginEmailFragment;
import com.elrotix.language.utils.Language;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * First screen of the login flow: sign in opens LoginEmailFragment; the sign-up form is checked with
 * driver/check-email-exist, starts the "signup" preference and goes on to VerifyOtpFragment.
 */
public class LoginFragment extends BaseFragment {

    /**
     * These fields stay null until ButterKnife.bind in onViewCreated fills them through
     * LoginFragment_ViewBinding.
     */
    @BindView(R.id.btSignIn)
    Button btSignIn;
    @BindView(R.id.lblSignUp)
    TextView lblSignUp;
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.edtFirst)
    EditText edtFirst;
    @BindView(R.id.edtLast)
    EditText edtLast;
    @BindView(R.id.edtPassword)
    EditText edtPassword;
    @BindView(R.id.edtVehicleNumber)
    EditText edtVehicleNumber;
    @BindView(R.id.edtCountryCode)
    EditText edtCountryCode;
    @BindView(R.id.edtMobile)
    EditText edtMobile;
    @BindView(R.id.btSignUp)
    Button btSignUp;

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * stay.
     */
    public LoginFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before setLabel, which writes to the bound views.
        ButterKnife.bind(this, view);
        setLabel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root screen has no title and nothing to go back to.
        base.hideToolbar();
    }

    private void setLabel() {
        // If no labels are loaded, the layout's own texts and hints are left in place.
        if (Language.lngList.size() == 0)
            return;

        btSignIn.setText(Language.lngList.get("LBL_SIGN_IN"));
        lblSignUp.setText(Language.lngList.get("LBL_SIGN_UP"));
        edtEmail.setHint(Language.lngList.get("LBL_EMAIL"));
        edtFirst.setHint(Language.lngList.get("LBL_FIRST_NAME"));
        edtLast.setHint(Language.lngList.get("LBL_LAST_NAME"));
        edtPassword.setHint(Language.lngList.get("LBL_PASSWORD"));
        edtVehicleNumber.setHint(Language.lngList.get("LBL_VEHICLE_NUMBER"));
        edtMobile.setHint(Language.lngList.get("LBL_PHONE_NUMBER"));
        btSignUp.setText(Language.lngList.get("LBL_SIGN_UP"));
    }

    /**
     * Both buttons arrive here through the binding class. Sign in needs no checks; sign up builds
     * a request only when every field passes isValid.
     */
    @OnClick({R.id.btSignIn, R.id.btSignUp})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btSignIn:
                base.setFragment(new LoginEmailFragment(), true);
                break;
            case R.id.btSignUp:
                if (isValid()) {
                    // Every value is trimmed and passed in this order: email, first name, last
                    // name, password, vehicle number, country code, mobile.
                    checkEmail(new SignupReq(text(edtEmail), text(edtFirst), text(edtLast),
                            text(edtPassword), text(edtVehicleNumber), text(edtCountryCode), text(edtMobile)));
                }
                break;
        }
    }

    /**
     * Leading and trailing whitespace is cut off, so a field holding only spaces counts as empty.
     */
    private String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Stops at the first empty or malformed field and shows its message on it.
     */
    private boolean isValid() {
        if (TextUtils.isEmpty(text(edtEmail))) {
            return error(edtEmail, "MSG_PLEASE_ENTER_EMAIL_ADDRESS");
        } else if (!Patterns.EMAIL_ADDRESS.matcher(text(edtEmail)).matches()) {
            return error(edtEmail, "MSG_PLEASE_ENTER_VALID_EMAIL_ADDRESS");
        } else if (TextUtils.isEmpty(text(edtFirst))) {
            return error(edtFirst, "MSG_PLEASE_ENTER_FIRST_NAME");
        } else if (TextUtils.isEmpty(text(edtLast))) {
            return error(edtLast, "MSG_PLEASE_ENTER_LAST_NAME");
        } else if (TextUtils.isEmpty(edtPassword.getText())) {
            // Unlike the other fields, the password is checked untrimmed, so spaces count: six
            // spaces pass both this check and the length check below.
            return error(edtPassword, "MSG_PLEASE_ENTER_PASSWORD");
        } else if (edtPassword.getText().toString().length() < 6) {
            // The same rule as sign in, so the new password can be used there.
            return error(edtPassword, "MSG_PLEASE_ENTER_VALID_PASSWORD");
        } else if (TextUtils.isEmpty(text(edtVehicleNumber))) {
            // Vehicle number and country code show the same generic required message.
            return error(edtVehicleNumber, "LBL_REQUIRED");
        } else if (TextUtils.isEmpty(text(edtCountryCode))) {
            return error(edtCountryCode, "LBL_REQUIRED");
        } else if (TextUtils.isEmpty(text(edtMobile))) {
            return error(edtMobile, "MSG_PLEASE_ENTER_MOBILE_NUMBER");
        }
        return true;
    }

    /**
     * It always returns false, so each branch of isValid can return it directly. Focus moves to
     * the bad field, and the null drawable shows the message without an icon.
     */
    private boolean error(EditText editText, String code) {
        editText.requestFocus();
        editText.setError(Language.lngList.get(code), null);
        return false;
    }

    /**
     * 200: the email is free, so the sign-up is stored and goes on to the verify step; 409: the
     * email is taken.
     */
    private void checkEmail(SignupReq req) {
        // When offline, no request is made and the form data is dropped; the user has to tap
        // again.
        if (!isOnline())
            return;
        // The request runs on the io scheduler and the reply is handled on the main thread, where
        // views and fragment transactions may be touched.
        NetworkManager.createRetrofit().
                create(ApiService.class).userExist(req.getEmail(), req.getCountryCode(), req.getPhone())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Response<DriverExistRes>>(base) {
                    @Override
                    public void onNext(Response<DriverExistRes> result) {
                        super.onNext(result);
                        if (result.code() == 200) {
                            // The pending sign-up is saved under "signup" as req.toString(), so
                            // the stored text is exactly what SignupReq's toString produces.
                            appPrefrence.putString("signup", req.toString());
                            // VerifyOtpFragment shows this number.
                            appPrefrence.putString("MOBILE", req.getCountryCode() + " " + req.getPhone());
                            VerifyOtpFragment fragment = new VerifyOtpFragment();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean(Constants.USER_EXIST, false);
                            fragment.setArguments(bundle);
                            base.setFragment(fragment, true);
                        } else if (result.code() == 409) {
                            showMsg(Language.lngList.get("MSG_EMAIL_ALREADY_EXIST"));
                        } else {
                            showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // With a Response type, non-2xx replies still arrive in onNext. onError
                        // covers failures with no HTTP reply, such as a lost connection, after
                        // CustomObserver's own handling runs.
                        super.onError(e);
                        showMsg(Language.lngList.get("SERVER_ERROR"));
                    }
                });
    }
}
