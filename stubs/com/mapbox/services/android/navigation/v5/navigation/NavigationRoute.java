package com.mapbox.services.android.navigation.v5.navigation;

import android.content.Context;

import com.mapbox.api.directions.v5.DirectionsCriteria;
import com.mapbox.api.directions.v5.MapboxDirections;
import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.geojson.Point;

import retrofit2.Callback;

/**
 * Stand-in for the Mapbox Navigation SDK's NavigationRoute
 * (com.mapbox.mapboxsdk:mapbox-android-navigation): asks for a driving route, overview full,
 * through the real Mapbox Directions client (mapbox-sdk-services), at the base URL given to the
 * builder (Mapbox's own when none is).
 */
public final class NavigationRoute {

    private final MapboxDirections directions;

    private NavigationRoute(MapboxDirections directions) {
        this.directions = directions;
    }

    /**
     * The context is ignored here; the real builder takes request defaults such as language from
     * it.
     */
    public static Builder builder(Context context) {
        return new Builder();
    }

    /** Sends the request; the callback is called on the main thread, as Retrofit does on Android. */
    public void getRoute(Callback<DirectionsResponse> callback) {
        directions.enqueueCall(callback);
    }

    public static final class Builder {

        private final MapboxDirections.Builder directions = MapboxDirections.builder()
                .profile(DirectionsCriteria.PROFILE_DRIVING)
                .overview(DirectionsCriteria.OVERVIEW_FULL);

        private Builder() {
        }

        public Builder accessToken(String accessToken) {
            directions.accessToken(accessToken);
            return this;
        }

        public Builder origin(Point origin) {
            directions.origin(origin);
            return this;
        }

        public Builder destination(Point destination) {
            directions.destination(destination);
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            directions.baseUrl(baseUrl);
            return this;
        }

        /** Throws the Directions client's ServicesException on a missing point or a bad token. */
        public NavigationRoute build() {
            return new NavigationRoute(directions.build());
        }
    }
}
