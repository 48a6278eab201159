package com.mapbox.mapboxsdk;

import android.content.Context;

/**
 * Stand-in for the Mapbox Maps SDK's entry point (com.mapbox.mapboxsdk:mapbox-android-sdk),
 * whose native map cannot run here: it only keeps the access token it was set up with.
 */
public final class Mapbox {

    private static Mapbox instance;

    private String accessToken;

    private Mapbox() {
    }

    /** Sets up Mapbox with the token; a later call replaces the token. */
    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null) instance = new Mapbox();
        instance.accessToken = accessToken;
        return instance;
    }

    /** The token of the last getInstance call, null before any. */
    public static synchronized String getAccessToken() {
        return instance == null ? null : instance.accessToken;
    }
}
