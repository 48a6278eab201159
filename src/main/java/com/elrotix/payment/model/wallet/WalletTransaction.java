package com.elrotix.payment.model.wallet;

import com.elrotix.payment.model.BaseRes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of consumer/wallet-history: the user's wallet transactions, newest first.
 */
public class WalletTransaction extends BaseRes {

    /**
     * Null, not empty, when the reply has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * One transaction. code DEDUCT_FOR_TRIP_BOOKING marks a deduction, any other a credit;
     * created_at is in DateTimeHelper.FORMAT_STANDARD_ISO_UTC.
     */
    public static class Data {

        @SerializedName("wallet_id")
        @Expose
        private String wallet_id;
        /**
         * Text as sent; the sign comes from code, not from the amount.
         */
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("code")
        @Expose
        private String code;
        /**
         * Parse it with DateTimeHelper.FORMAT_STANDARD_ISO_UTC in UTC before showing it in local
         * time.
         */
        @SerializedName("created_at")
        @Expose
        private String created_at;

        public String getWallet_id() {
            return wallet_id;
        }

        public String getAmount() {
            return amount;
        }

        public String getCode() {
            return code;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
