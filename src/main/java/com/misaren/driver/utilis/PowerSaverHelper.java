package com.misaren.driver.utilis;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

/**
 * Tells whether the app is exempt from the system's battery optimisation (Doze), which would
 * otherwise hold back the location service's updates.
 */
public class PowerSaverHelper {

    /**
     * ERROR_GETTING_STATE and IRRELEVANT_OLD_ANDROID_API mean neither yes nor no, so callers must
     * handle them on their own.
     */
    public enum WhiteListedInBatteryOptimizations {
        WHITE_LISTED, NOT_WHITE_LISTED, ERROR_GETTING_STATE, IRRELEVANT_OLD_ANDROID_API
    }

    /**
     * Before Android M there is no battery optimisation, so the answer is
     * IRRELEVANT_OLD_ANDROID_API; without a PowerManager it is ERROR_GETTING_STATE.
     */
    public static WhiteListedInBatteryOptimizations getIfAppIsWhiteListedFromBatteryOptimizations(Context context, String packageName) {
        // isIgnoringBatteryOptimizations exists only from API 23 (M), so this check must come
        // first.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return WhiteListedInBatteryOptimizations.IRRELEVANT_OLD_ANDROID_API;
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // getSystemService can return null.
        if (pm == null)
            return WhiteListedInBatteryOptimizations.ERROR_GETTING_STATE;
        return pm.isIgnoringBatteryOptimizations(packageName)
                ? WhiteListedInBatteryOptimizations.WHITE_LISTED
                : WhiteListedInBatteryOptimizations.NOT_WHITE_LISTED;
    }
}
