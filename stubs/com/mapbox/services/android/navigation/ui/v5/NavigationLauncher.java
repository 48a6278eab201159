package com.mapbox.services.android.navigation.ui.v5;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

import com.mapbox.api.directions.v5.models.DirectionsRoute;

/**
 * Stand-in for the Mapbox Navigation UI's NavigationLauncher
 * (com.mapbox.mapboxsdk:mapbox-android-navigation-ui). The real one keeps the route in the
 * app's default preferences and opens its turn-by-turn activity; no navigation screen is
 * rebuilt here, so this only keeps the route, which {@link #extractRoute(Context)} reads back.
 */
public final class NavigationLauncher {

    private static final String ROUTE_KEY = "route_json";

    private NavigationLauncher() {
    }

    public static void startNavigation(Activity activity, NavigationLauncherOptions options) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString(ROUTE_KEY, options.directionsRoute().toJson())
                .apply();
    }

    /** The route last given to startNavigation, null if none was. */
    public static DirectionsRoute extractRoute(Context context) {
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString(ROUTE_KEY, null);
        return json == null ? null : DirectionsRoute.fromJson(json);
    }
}
