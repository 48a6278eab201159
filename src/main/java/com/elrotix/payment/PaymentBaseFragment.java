/*
 * Forwards loading and connectivity helpers to the host activity, which onAttach casts to
 * PaymentBaseActivity. Attaching to another activity type throws ClassCastException, and calling
 * the helpers before attach finds paymentBase null.
 */
package com.elrotix.payment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.Log;

public class PaymentBaseFragment extends Fragment {

    private static final String TAG = "PaymentBaseFragment";
    public PaymentBaseActivity paymentBase;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e(TAG, "onAttach: ");
        paymentBase = (PaymentBaseActivity) context;
    }

    public void showLoading() {
        paymentBase.showLoading();
    }

    public void hideLoading() {
        paymentBase.hideLoading();
    }

    public boolean isOnline() {
        return paymentBase.isOnline();
    }
}
