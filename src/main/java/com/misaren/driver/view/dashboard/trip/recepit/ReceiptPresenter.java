/*
 * Runs the two network calls of the receipt screen and reports the results to ReceiptView.
 * getReceipt loads a trip's receipt for a language id and hands its data to setReceiptData.
 * confirmPayment confirms payment for a trip and role, then calls navigateToRate. Both return
 * without a request when isOnline reports no connection, and on any status other than 200 they
 * show the localized SOMETHING_WENT_WRONG text.
 */
package com.misaren.driver.view.dashboard.trip.recepit;

import android.util.Log;

import com.google.gson.Gson;
import com.misaren.driver.base.BasePresenter;
import com.misaren.driver.base.CallBack;
import com.misaren.driver.model.BaseRes;
import com.misaren.driver.model.trip.TripReceiptRes;
import com.elrotix.language.utils.Language;

import retrofit2.Response;

public class ReceiptPresenter extends BasePresenter<ReceiptView> {
    public ReceiptPresenter(ReceiptView view) {
        attachView(view);
    }

    public void getReceipt(String tripId, String languageId) {
        if (!isOnline()) {
            return;
        }

        addCall(apiService.getReceipt(tripId, languageId), new CallBack<TripReceiptRes>() {
            @Override
            public void OnNext(Response<TripReceiptRes> response) {
                super.OnNext(response);
                // Only status 200 counts as success, and its body is read without a null check;
                // every other code goes to the error branch.
                if (response.code() == 200) {
                    mvpView.setReceiptData(response.body().getData());
                } else {
                    Log.e("ReceiptPresenter", "OnNext: "  + new Gson().toJson(response.body()) );
                    showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                }
            }
        });

    }

    public void confirmPayment(String tripId, String role) {
        if (!isOnline()) {
            return;
        }

        addCall(apiService.confirmPayment(tripId, role), new CallBack<BaseRes>() {
            @Override
            public void OnNext(Response<BaseRes> response) {
                super.OnNext(response);
                if (response.code() == 200) {
                    mvpView.navigateToRate();
                } else {
                    showMsg(Language.lngList.get("SOMETHING_WENT_WRONG"));
                }
            }
        });
    }
}
