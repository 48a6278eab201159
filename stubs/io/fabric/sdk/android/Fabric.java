package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for Fabric (crash reporting, not rebuilt): starting it with its kits does nothing.
 */
public class Fabric {

    /**
     * Returns void in this stub, unlike Fabric, which returns its instance.
     */
    public static void with(Context context, Object... kits) {
    }
}
