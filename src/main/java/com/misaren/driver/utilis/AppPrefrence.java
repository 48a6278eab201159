/*
 * Every read and write goes through one private SharedPreferences file, opened from the
 * application context so no Activity is held. getInstance makes a new wrapper on each call, but
 * Android returns the same SharedPreferences object for the same file name within a process, so
 * all wrappers see each other's writes. Writes use apply, which updates memory at once and saves
 * to disk in the background.
 */
package com.misaren.driver.utilis;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The driver app's stored settings and profile, one SharedPreferences file; a missing string reads
 * as "".
 */
public class AppPrefrence {

    private final SharedPreferences preferences;

    private AppPrefrence(Context context) {
        // MODE_PRIVATE keeps the file readable by this app alone.
        preferences = context.getSharedPreferences("driver_preference", Context.MODE_PRIVATE);
    }

    public static AppPrefrence getInstance(Context context) {
        return new AppPrefrence(context.getApplicationContext());
    }

    /**
     * A key must be read with the type it was written with; for example, getString on a key saved
     * by putBoolean throws ClassCastException.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public float getFloat(String key) {
        return preferences.getFloat(key, 0f);
    }

    public void putFloat(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    /**
     * SharedPreferences has no double type, so the value's 64 bits are stored as a long: 1.5 is
     * stored as 0x3FF8000000000000 and read back exactly, with no float rounding. The default goes
     * through the same conversion.
     */
    public double getDouble(String key, double defValue) {
        return Double.longBitsToDouble(preferences.getLong(key, Double.doubleToLongBits(defValue)));
    }

    public void putDouble(String key, double value) {
        preferences.edit().putLong(key, Double.doubleToLongBits(value)).apply();
    }

    public String getUserId() {
        // Returns an empty string, not null, when no user id is stored.
        return getString(Constants.Prefrence.USER_ID);
    }

    public String getCurrency() {
        return getString(Constants.CURRENCY);
    }

    public void setCurrency(String currency) {
        putString(Constants.CURRENCY, currency);
    }

    public boolean getStatus() {
        return getBoolean(Constants.Prefrence.IS_ONLINE);
    }

    public void setStatus(boolean isOnline) {
        putBoolean(Constants.Prefrence.IS_ONLINE, isOnline);
    }

    public void clear() {
        // Removes every key, including user id, currency and the online flag, so getUserId then
        // returns an empty string.
        preferences.edit().clear().apply();
    }
}
