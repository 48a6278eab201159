/*
 * Acts as the static entry point and store for the payment feature. init saves the user id and
 * type to a private preferences file, and later screens and the network layer read them back.
 * startPaymentActivity opens the payment options screen. Every getter and setter here goes through
 * the static paymentPreferences, so init must run first.
 */
package com.elrotix.payment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.elrotix.utils.Constants;

public class PaymentModule {

    /**
     * NetworkManager reads this each time it builds Retrofit, so setBaseUrl only affects Retrofit
     * instances built afterwards.
     */
    public static String PAYMENT_BASE_URL = "https://api.paymentserver.example/api/";
    public static SharedPreferences paymentPreferences;
    private OpenFragment module;

    public static void startPaymentActivity(Context context) {
        context.startActivity(new Intent(context, OpenFragment.class).putExtra("frag", "PAYMENT_OPTION"));
    }

    @SuppressLint("ApplySharedPref")
    public static void init(Context context, String user_id, String user_type) {
        paymentPreferences = context.getSharedPreferences("payment_preference", Context.MODE_PRIVATE);
        // Clearing first drops the currency, wallet amount and stored auth token left by an
        // earlier user. commit writes each step synchronously, so the values are on disk before
        // init returns.
        paymentPreferences.edit().clear().commit();
        paymentPreferences.edit().putString(Constants.Preference.USER_ID, user_id).commit();
        paymentPreferences.edit().putString(Constants.Preference.USER_TYPE, user_type).commit();
    }

    public static void setCurrency(String currency) {
        paymentPreferences.edit().putString(Constants.Preference.CURRENCY, currency).apply();
    }

    public static String getCurrency() {
        // Returns an empty string when no currency has been set since the last init.
        return paymentPreferences.getString(Constants.Preference.CURRENCY, "");
    }

    public static void setBaseUrl(String url) {
        PAYMENT_BASE_URL = url;

    }

    public static void setWalletAmount(float amount) {
        paymentPreferences.edit().putFloat(Constants.Preference.WALLET_AMOUNT, amount).apply();
    }

    public static float getWallet() {
        // Returns 0.0 when no wallet amount has been stored since the last init.
        return paymentPreferences.getFloat(Constants.Preference.WALLET_AMOUNT, 0.0f);
    }


    public static String getUserId() {
        // The network interceptor sends this value as a request header on every call.
        return paymentPreferences.getString(Constants.Preference.USER_ID, null);
    }


    public static String getUserType() {
        return paymentPreferences.getString(Constants.Preference.USER_TYPE, null);
    }
}
