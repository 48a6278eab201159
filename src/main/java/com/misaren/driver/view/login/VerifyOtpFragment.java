/*
 * Shows the phone-verification step of the login flow: after ButterKnife binds the layout, it
 * shows the mobile number stored under MOBILE in preferences, and Next moves on to ride selection
 * through base.setFragment. The USER_EXIST argument is read into a flag, and onResume sets the
 * host LoginActivity's toolbar each time the screen comes back.
 */
package com.misaren.driver.view.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misaren.driver.R;
import com.misaren.driver.view.BaseFragment;
import com.misaren.driver.view.login.select_ride.SelectRideFragment;
import com.elrotix.language.utils.Language;

public class VerifyOtpFragment extends BaseFragment {

    private static final String TAG = "VerifyOtpFragment";
    @BindView(R.id.tvResend)
    TextView tvResend;
    @BindView(R.id.lblInfoText)
    TextView lblInfoText;
    @BindView(R.id.tvTimer)
    TextView tvTimer;
    @BindView(R.id.btNext)
    Button btNext;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    String otp = null;
    /**
     * Filled from the USER_EXIST argument in onViewCreated; it stays false when no arguments were
     * passed or the key is missing.
     */
    boolean userExist = false;

    public VerifyOtpFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_otp, container, false);
        // Sets pan mode on the host activity's window, so the keyboard shifts the content up
        // instead of resizing it; the mode stays on that window after this fragment leaves.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before setLabel, which writes into tvNumber.
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            userExist = getArguments().getBoolean("USER_EXIST", false);
        }
        setLabel();

        Log.e(TAG, "User Exist: " + userExist);
    }

    private void setLabel() {
        tvNumber.setText(Language.lngList.get("LBL_SENT_TO") + " " + appPrefrence.getString("MOBILE"));
    }

    /**
     * The cast requires this fragment to be hosted by a LoginActivity; the title is a fixed
     * string, not one from the language table.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((LoginActivity) getActivity()).setToolbar("Verify Phone", false);
    }

    @OnClick({R.id.btNext, R.id.tvResend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvResend:
                resendOtp();
                break;
            case R.id.btNext:
                // No code is sent or checked (the API has no such call): Next goes on with the
                // sign-up, whose "signup" preference LoginFragment has written.
                base.setFragment(new SelectRideFragment(), true);
                break;

        }
    }

    private void resendOtp() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
