/*
 * Runs the forgot-password screen: the typed email is checked locally and then sent to
 * LoginPresenter.forgotPassword. On a 200 reply the presenter calls back onForgotMailSent, which
 * switches to the sign-in screen and shows a confirmation. The fragment implements LoginView only
 * for that callback, and its labels come from the shared language table once ButterKnife has bound
 * the views.
 */
package com.misaren.driver.view.login.login_forgot;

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
import com.misaren.driver.base.MvpFragment;
import com.misaren.driver.model.login_register.LoginRes;
import com.misaren.driver.view.login.LoginFragment;
import com.elrotix.language.utils.Language;

public class ForgotFragment extends MvpFragment<LoginPresenter> implements LoginView {

    @BindView(R.id.tvForgotText)
    TextView tvForgotText;
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.btSubmit)
    Button btSubmit;

    public ForgotFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_forgot, container, false);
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
        // Empty title, so this screen shows no toolbar text.
        base.setToolbar("", false);
    }

    private void setLabel() {
        // When the language table is empty, the texts from the layout stay as they are.
        if (Language.lngList.size() == 0)
            return;

        tvForgotText.setText(Language.lngList.get("PASSWORD_INFO"));
        edtEmail.setHint(Language.lngList.get("LBL_EMAIL_ADDRESS"));
        btSubmit.setText(Language.lngList.get("LBL_SUBMIT"));
        tvBack.setText(Language.lngList.get("LBL_BACK_TO_SIGN_IN"));
    }

    @OnClick({R.id.btSubmit, R.id.tvBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btSubmit:
                if (isValid()) {
                    mvpPresenter.forgotPassword(edtEmail.getText().toString());
                }
                break;
            case R.id.tvBack:
                // The back link acts like the system back key and returns to whatever screen is
                // under this one.
                getActivity().onBackPressed();
                break;
        }
    }

    private boolean isValid() {
        if (TextUtils.isEmpty(edtEmail.getText())) {
            edtEmail.requestFocus();
            edtEmail.setError(Language.lngList.get("MSG_PLEASE_ENTER_EMAIL_ADDRESS"), null);
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(edtEmail.getText()).matches()) {
            edtEmail.requestFocus();
            edtEmail.setError(Language.lngList.get("MSG_PLEASE_ENTER_VALID_EMAIL_ADDRESS"), null);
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

    }

    @Override
    public void onForgotMailSent() {
        // Called by LoginPresenter.forgotPassword on a 200 reply; the message is shown after the
        // switch to LoginFragment.
        base.clearBackStack();
        base.setFragment(new LoginFragment(), false);
        showMsg(Language.lngList.get("MSG_WE_HAVE_SENT_YOU_LINK_TO_YOUR_EMAIL_ADDRESS"));
    }
}
