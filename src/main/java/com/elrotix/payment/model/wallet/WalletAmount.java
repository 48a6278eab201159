/*
 * Gson maps the get-wallet reply's "data" object to Data, which reads wallet_balance as a float. A
 * missing balance leaves 0, and a missing data object makes getData return null.
 */
package com.elrotix.payment.model.wallet;

import com.elrotix.payment.model.BaseRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of consumer/get-wallet: the user's wallet balance.
 */
public class WalletAmount extends BaseRes {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("wallet_balance")
        @Expose
        private float wallet_balance;

        public float getWallet_balance() {
            return wallet_balance;
        }
    }
}
