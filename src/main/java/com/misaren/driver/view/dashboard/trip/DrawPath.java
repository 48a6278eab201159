/*
 * Fetches a driving route between a pick and a drop point from the Mapbox Directions API, draws it
 * on the map as two stacked lines, and animates the top line, the pick marker's position and the
 * pick marker's rotation. initSource must run on a loaded style first, because it creates the two
 * line sources and two marker sources that every later step writes to. updatePath stores pick,
 * drop and two mode flags, then requests the route asynchronously; the callback decodes the
 * geometry and hands it to animatePath2, which draws the lines and calls setBounds, which fits the
 * camera and then calls updateMarker. The animators, the last marker position in options, the
 * bearing pair and the current counter are fields shared across calls, and resetMap with
 * removeAllAnimation clears them between trips.
 */
package com.misaren.driver.view.dashboard.trip;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;

import com.mapbox.api.directions.v5.DirectionsCriteria;
import com.mapbox.api.directions.v5.MapboxDirections;
import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.annotations.BubbleLayout;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.misaren.driver.R;
import com.misaren.driver.view.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconRotate;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineColor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineTranslate;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineWidth;

public class DrawPath {

    AnimatorSet animatorSet;
    BubbleLayout bubbleLayout;
    MapboxDirections client;
    /**
     * Set by each updatePath call and read later by setBounds and updateMarker when the route
     * response arrives.
     */
    LatLng pick, drop;
    /**
     * Used only as a holder for the pick marker's last position: it is created with the first pick
     * and moved to pick whenever updateMarker slides the marker.
     */
    MarkerOptions options;
    LatLngBounds latLngBounds;
    Context context;
    private String TAG = "DrawPath";
    private String token;
    private MapboxMap mapboxMap;
    /**
     * Defaults to true, in which case a route is drawn complete at once with no growing animation;
     * updatePath overwrites it on every call.
     */
    private boolean disablePathAnim = true;
    /**
     * Assigned in initSource, so initSource must run before resetMap or animatePath2 use it to
     * blank a source.
     */
    private FeatureCollection emptyFeature;
    /**
     * The single marker-slide animator that singleLatLngAnimator reuses across calls;
     * createLatLngAnimator and removeAnimator also overwrite it, and removeAllAnimation nulls it.
     */
    private ValueAnimator latLngAnimator;
    /**
     * Assigned only by the LatLng overload of createBearingAnimator.
     */
    private ValueAnimator bearingAnimator;
    /**
     * Route-drawing animator; animatePath2 cancels and replaces it for each new route, while the
     * two older path methods create it only once.
     */
    private ValueAnimator widthAnimator;
    private showInfoWindow showInfoWindowListener;
    /**
     * lastBearing and currentBearing form a sliding pair filled by updateBearing; updateMarker
     * animates the pick icon from the first to the second.
     */
    float lastBearing = 0f;
    float currentBearing = 0f;
    /**
     * When true, setBounds fits only pick and drop with a fixed 110 px padding; when false it fits
     * every route point with padding taken from the screen size.
     */
    boolean zoomLevel = false;

    public DrawPath(Context context, MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
        this.context = context;
        // Read once here and passed to every Directions request that updatePath builds.
        token = context.getString(R.string.map_token);
    }

    /**
     * Ids shared by initSource, the update methods and resetMap; the two SymbolLayers draw an icon
     * only after an image has been added to the style under IMG_PICK_MARKER or IMG_DROP_MARKER,
     * for example via updateMarkerImage.
     */
    public static class MapID {
        public static String POLY_LINE_SOURCE = "POLY_LINE_SOURCE";
        public static String POLY_LINE_SOURCE_BELOW = "POLY_LINE_SOURCE_BELOW";
        public static String POLY_LINE_ID = "POLY_LINE_ID";
        public static String POLY_LINE_ID_BELOW = "POLY_LINE_ID_BELOW";
        public static String MARKER_SOURCE = "MARKER_SOURCE";
        public static String MARKER_SOURCE_ID = "MARKER_SOURCE_ID";
        public static String MARKER_SOURCE_2 = "MARKER_SOURCE_2";
        public static String MARKER_SOURCE_ID_2 = "MARKER_SOURCE_ID_2";


        public static String IMG_PICK_MARKER = "IMG_PICK_MARKER";
        public static String IMG_DROP_MARKER = "IMG_DROP_MARKER";
        /**
         * Milliseconds; used as the duration of the marker and bearing animations, and doubled to
         * 8000 ms for the route growth in animatePath2.
         */
        public static int UPDATE_INTERVAL = 4000;
    }

    /**
     * Maps a GeoJSON source id to the LatLng animator moving it; a null value, as put by
     * addAnimator, makes createLatLngAnimator build a fresh animator for that id.
     */
    private HashMap<String, ValueAnimator> animatorList = new HashMap<>();

    /**
     * Needs a loaded style, since getStyle() is dereferenced without a check; all four sources
     * start empty, so nothing shows until a route or marker position is written.
     */
    public void initSource() {
        Style style = mapboxMap.getStyle();
        emptyFeature = FeatureCollection.fromFeatures(new Feature[]{});
        //Styling the Polyline
        style.addSource(new GeoJsonSource(MapID.POLY_LINE_SOURCE, emptyFeature));
        // Black top line, shifted 4 px down; animatePath2 grows this one point by point.
        style.addLayer(new LineLayer(MapID.POLY_LINE_ID, MapID.POLY_LINE_SOURCE)
                .withProperties(
                        lineWidth(4.5f),
                        lineColor(Color.BLACK),
                        lineTranslate(new Float[]{0f, 4f})
                ));


        //Styling the Polyline Below
        style.addSource(new GeoJsonSource(MapID.POLY_LINE_SOURCE_BELOW, emptyFeature));
        // The gray line is inserted beneath POLY_LINE_ID and shares its width and offset, so the
        // black line growing on top exactly covers the full gray route already drawn.
        style.addLayerBelow(new LineLayer(MapID.POLY_LINE_ID_BELOW, MapID.POLY_LINE_SOURCE_BELOW)
                        .withProperties(
                                lineWidth(4.5f),
                                lineColor(Color.GRAY),
                                lineTranslate(new Float[]{0f, 4f})
                        ),
                MapID.POLY_LINE_ID);

        GeoJsonSource markerSource = new GeoJsonSource(MapID.MARKER_SOURCE, emptyFeature);
        GeoJsonSource markerSource2 = new GeoJsonSource(MapID.MARKER_SOURCE_2, emptyFeature);
        //Adding the sources
        style.addSource(markerSource);
        // The two marker sources stay empty here; updateMarker or updateMarkerPosition fills them.
        style.addSource(markerSource2);

        //Adding the Layers
        style.addLayer(new SymbolLayer(MapID.MARKER_SOURCE_ID, MapID.MARKER_SOURCE)
                .withProperties(iconImage(MapID.IMG_PICK_MARKER),
                        iconAllowOverlap(true)));
        // Drop icon layer; the pick layer above is the one createBearingAnimator rotates by
        // MARKER_SOURCE_ID.
        style.addLayer(new SymbolLayer(MapID.MARKER_SOURCE_ID_2, MapID.MARKER_SOURCE_2)
                .withProperties(iconImage(MapID.IMG_DROP_MARKER),
                        iconAllowOverlap(true)));
    }

    /**
     * Replaces the whole content of source id with a single point; it silently does nothing when
     * the map has no loaded style or no source has that id.
     */
    public void updateMarkerPosition(String id, LatLng latLng) {
        Feature state = Feature.fromGeometry(
                Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()));

        if (!mapExist()) return;

        GeoJsonSource userLocationSource = ((GeoJsonSource) mapboxMap.getStyle().getSource(id));

        if (userLocationSource != null) userLocationSource.setGeoJson(state);
    }

    /**
     * Decodes the drawable at its natural size; nothing is registered if the style is not loaded
     * yet.
     */
    public void updateMarkerImage(String imageId, int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        if (mapboxMap.getStyle() != null) mapboxMap.getStyle().addImage(imageId, bitmap);
    }

    /**
     * width and height are dimension resource ids, not pixels: getDimension turns each into pixels
     * for this screen and the cast truncates the fraction, and scaling uses no filtering.
     */
    public void updateMarkerScaledImage(String imageId, int resId, int width, int height) {
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), resId),
                (int) (context.getResources().getDimension(width)), (int) (context.getResources().getDimension(height)), false);
        if (mapboxMap.getStyle() != null) mapboxMap.getStyle().addImage(imageId, scaledBitmap);
    }

    /**
     * A heading of exactly 0 is ignored; otherwise the pair shifts, so calls with 90 and then 120
     * leave lastBearing 90 and currentBearing 120, and the next updateMarker rotates 90 to 120.
     */
    public void updateBearing(float bearing) {
        if (bearing == 0f) return;
        lastBearing = currentBearing;
        currentBearing = bearing;
    }

    /**
     * Both flags are stored before the asynchronous request, so they govern how the route is drawn
     * when the response arrives; options is seeded only on the first call, with that first pick.
     */
    public void updatePath(LatLng pick, LatLng drop, boolean zoomLevel, boolean disablePathAnim) {

        this.zoomLevel = zoomLevel;
        this.disablePathAnim = disablePathAnim;
        if (options == null) {
            options = new MarkerOptions();
            options.setPosition(pick);
        }
        this.pick = pick;
        this.drop = drop;
        // A new client per call; OVERVIEW_FULL asks for the full geometry rather than a simplified
        // one, which the point-by-point drawing relies on.
        client = MapboxDirections.builder()
                .origin(Point.fromLngLat(pick.getLongitude(), pick.getLatitude()))
                .destination(Point.fromLngLat(drop.getLongitude(), drop.getLatitude()))
                .overview(DirectionsCriteria.OVERVIEW_FULL)
                .profile(DirectionsCriteria.PROFILE_DRIVING)
                .accessToken(token)
                .baseUrl(BaseActivity.DRIVER_URL)
                .build();

        client.enqueueCall(new Callback<DirectionsResponse>() {
            @Override
            public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {
                // The response's text carries the request URL, which holds the access token
                Log.e(TAG, "onResponse: " + response.code());
                Log.e(TAG, "onResponse: " + response.body());

                // Retrofit gives a null body for unsuccessful HTTP responses, so this also covers
                // error status codes.
                if (response.body() == null) {
                    Log.e(TAG, "No routes found, make sure you set the right user and access token.");
                    return;
                } else if (response.body().routes().size() < 1) {
                    Log.e(TAG, "No routes found");
                    return;
                }

                // Only the first route is drawn; any alternatives are ignored.
                DirectionsRoute newOriginRoute = response.body().routes().get(0);

                drawNavigationPolylineRoute(newOriginRoute);
            }

            @Override
            public void onFailure(Call<DirectionsResponse> call, Throwable throwable) {
                // Failures are only logged; whatever path is already on the map stays.
                Log.e(TAG, "Error: " + throwable.getMessage());
            }
        });
    }

    /**
     * The listener is called with the route's duration from the Directions response each time a
     * route is drawn.
     */
    public void showInfoWindow(showInfoWindow showInfoWindowListener) {
        this.showInfoWindowListener = showInfoWindowListener;
    }

    /**
     * Precision 6 in fromPolyline must match the encoding of the route geometry, or the decoded
     * points land in the wrong place; getStyle with a callback waits for the style to be loaded
     * before drawing.
     */
    private void drawNavigationPolylineRoute(DirectionsRoute route) {
        if (mapboxMap != null) {
            mapboxMap.getStyle(style -> {
                animatePath2(style, LineString.fromPolyline(route.geometry(), 6).coordinates());
                if (showInfoWindowListener != null)
                    showInfoWindowListener.showInfoView(route.duration());
            });
        }
    }

    /**
     * One-based count of the next coordinate animatePath2 adds; the animation resets it to 1
     * whenever the animated value is 0.
     */
    int current = 0;

    /**
     * The full route goes into both line sources, then an animator running 0 to 100 repeatedly
     * trims the front of pointList and redraws the remainder on the top source, so the black line
     * shrinks from its start; when disablePathAnim is true the early return skips setBounds.
     */
    private void animatePathPercentage(Style style, List<Point> coordinates) {
        List<Feature> features = new ArrayList<>();
        features.clear();
        List<Point> pointList = new ArrayList<>();
        pointList.clear();

        // Adds coordinates.size() identical features, each holding the whole route line.
        for (int i = 0; i < coordinates.size(); i++)
            features.add(Feature.fromGeometry(LineString.fromLngLats(coordinates)));

        pointList.addAll(coordinates);
        GeoJsonSource source = style.getSourceAs(MapID.POLY_LINE_SOURCE);
        GeoJsonSource source2 = style.getSourceAs(MapID.POLY_LINE_SOURCE_BELOW);

        Timber.e("Init data Source");
        source.setGeoJson(FeatureCollection.fromFeatures(features));
        source2.setGeoJson(FeatureCollection.fromFeatures(features));

        if (disablePathAnim) return;

        TimeInterpolator intInterpolator = input -> {
            float newValue = (int) (input * 12f) / 12f;
            Log.e(TAG, "getInterpolation: " + newValue);
            return newValue;
        };

        // The animator is built only once, so later calls keep the listeners, pointList and source
        // captured by the first call.
        if (widthAnimator == null) {
            widthAnimator = ValueAnimator.ofInt(0, 100);
            widthAnimator.setDuration(MapID.UPDATE_INTERVAL);
            widthAnimator.setRepeatCount(ValueAnimator.INFINITE);
            widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Log.e(TAG, "onAnimationUpdate: " + animation.getAnimatedFraction());
                    int actualValue = (Integer) animation.getAnimatedValue();
                    Timber.e("Animated Value: " + actualValue);
                    // count is a percentage of the list as it stands, not of the original route:
                    // with 100 points, value 10 removes 10 leaving 90, and value 20 then removes
                    // 18 of those 90, leaving 72.
                    int count = (int) (pointList.size() * (actualValue / 100f));

                    List<Point> subList = pointList.subList(0, count);
                    Log.e(TAG, "onAnimationUpdate count: " + subList.size() + "  " + pointList.size());
                    // Clearing the subList view removes those points from pointList itself.
                    subList.clear();
                    source.setGeoJson(Feature.fromGeometry(LineString.fromLngLats(pointList)));
                }
            });
            widthAnimator.start();

            widthAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    Log.e(TAG, "onAnimation: START");
                    Log.e(TAG, "onAnimation: START" + pointList.size());
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    Log.e(TAG, "onAnimation: END");
                    Log.e(TAG, "onAnimation: END" + pointList.size());
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    Log.e(TAG, "onAnimation: CANCEL");
                    Log.e(TAG, "onAnimation: CANCEL" + pointList.size());
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    Log.e(TAG, "onAnimation: REPEAT " + repeatCount + " POINT SIZE: " + pointList.size() + " COORDINATE SIZE: " + coordinates.size());
                    // Restores the full route so the next cycle trims from the start again.
                    pointList.clear();
                    pointList.addAll(coordinates);
                    repeatCount++;
                }
            });
        }
        setBounds(style, coordinates);
    }

    /**
     * Same shrinking animation as animatePathPercentage, except the camera and markers are updated
     * before the disablePathAnim check and the trim follows a DecelerateInterpolator.
     */
    private void animatePath(Style style, List<Point> coordinates) {
        List<Feature> features = new ArrayList<>();
        features.clear();
        List<Point> pointList = new ArrayList<>();
        pointList.clear();

        for (int i = 0; i < coordinates.size(); i++)
            features.add(Feature.fromGeometry(LineString.fromLngLats(coordinates)));

        pointList.addAll(coordinates);
        GeoJsonSource source = style.getSourceAs(MapID.POLY_LINE_SOURCE);
        GeoJsonSource source2 = style.getSourceAs(MapID.POLY_LINE_SOURCE_BELOW);

        Timber.e("Init data Source");
        source.setGeoJson(FeatureCollection.fromFeatures(features));
        source2.setGeoJson(FeatureCollection.fromFeatures(features));

        setBounds(style, coordinates);

        if (disablePathAnim) return;

        TimeInterpolator intInterpolator = input -> {
            float newValue = (int) (input * 12f) / 12f;
            Log.e(TAG, "getInterpolation: " + newValue);
            return newValue;
        };

        if (widthAnimator == null) {
            widthAnimator = ValueAnimator.ofInt(0, 100);
            widthAnimator.setDuration(MapID.UPDATE_INTERVAL);
            widthAnimator.setInterpolator(new DecelerateInterpolator());
            widthAnimator.setRepeatCount(ValueAnimator.INFINITE);
            widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int actualValue = (Integer) animation.getAnimatedValue();
                    // Percentage of the current, already-trimmed pointList, so removals compound
                    // across frames.
                    int count = (int) (pointList.size() * (actualValue / 100f));

                    Timber.e("Animated Value: " + actualValue + " COUNT: " + count);
                    List<Point> subList = pointList.subList(0, count);
                    Log.e(TAG, "onAnimationUpdate count: " + subList.size() + "  " + pointList.size());
                    subList.clear();
                    source.setGeoJson(Feature.fromGeometry(LineString.fromLngLats(pointList)));
                }
            });
            widthAnimator.start();

            widthAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    Log.e(TAG, "onAnimation: START");
                    Log.e(TAG, "onAnimation: START" + pointList.size());
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    Log.e(TAG, "onAnimation: END");
                    Log.e(TAG, "onAnimation: END" + pointList.size());
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    Log.e(TAG, "onAnimation: CANCEL");
                    Log.e(TAG, "onAnimation: CANCEL" + pointList.size());
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    Log.e(TAG, "onAnimation: REPEAT " + repeatCount + " POINT SIZE: " + pointList.size() + " COORDINATE SIZE: " + coordinates.size());
                    pointList.clear();
                    pointList.addAll(coordinates);
                    repeatCount++;
                }
            });
        }
    }

    /**
     * Counts repeats for logging in the two older path methods, starting at 1.
     */
    int repeatCount = 1;

    /**
     * The gray bottom source gets the full route at once, and the camera and markers are updated
     * before any animation starts.
     */
    private void animatePath2(Style style, List<Point> coordinates) {
        List<Feature> features = new ArrayList<>();
        features.clear();
        List<Point> pointList = new ArrayList<>();
        pointList.clear();

        // Each feature is the full route, so in the non-animated case both layers show the same
        // line.
        for (int i = 0; i < coordinates.size(); i++)
            features.add(Feature.fromGeometry(LineString.fromLngLats(coordinates)));

        GeoJsonSource source2 = style.getSourceAs(MapID.POLY_LINE_SOURCE_BELOW);
        GeoJsonSource source = style.getSourceAs(MapID.POLY_LINE_SOURCE);
        source2.setGeoJson(FeatureCollection.fromFeatures(features));

        setBounds(style, coordinates);

        // Cancelling and stripping the previous animator stops the last route's listener from
        // writing into the top source alongside the new one.
        if (widthAnimator != null) {
            widthAnimator.cancel();
            widthAnimator.removeAllUpdateListeners();
        }

        // With animation off, the top line is set to the full route in one step.
        if (disablePathAnim) {
            source.setGeoJson(FeatureCollection.fromFeatures(features));
            return;
        }

        // The animated value is how many leading coordinates the black line should hold; for
        // example, 50 coordinates are all drawn by the end of each 8000 ms cycle, and each cycle
        // starts again from 0.
        widthAnimator = ValueAnimator.ofInt(0, coordinates.size());
        widthAnimator.setDuration(MapID.UPDATE_INTERVAL * 2);
        // Growth is fast at the start of each cycle and slows toward the end.
        widthAnimator.setInterpolator(new FastOutSlowInInterpolator());
        widthAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // Grows the upper line one coordinate at a time, restarting from empty on each repeat
        widthAnimator.addUpdateListener(animation -> {
            int actualValue = (Integer) animation.getAnimatedValue();

            // A value of 0 empties the top line and both lists, so each cycle redraws from
            // nothing.
            if (actualValue == 0) {
                pointList.clear();
                features.clear();
                source.setGeoJson(emptyFeature);
                current = 1;
            } else while (actualValue >= current) {
                // current - 1 is the index of the coordinate being added. For example, when
                // current is 3, coordinates.get(2) joins the line. A skipped value adds each
                // coordinate it passed.
                pointList.add(coordinates.get(current - 1));
                // Each step appends a new feature holding the whole prefix so far, so after k
                // steps the collection has k overlapping lines, the longest covering the first k
                // coordinates. Since the value never exceeds coordinates.size(), the index current
                // - 1 stays within the list.
                features.add(Feature.fromGeometry(LineString.fromLngLats(pointList)));

                source.setGeoJson(FeatureCollection.fromFeatures(features));
                current += 1;
            }
        });
        widthAnimator.start();

        // Registered after start; only the repeat callback does anything, and it only logs.
        widthAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Log.e(TAG, "onAnimationRepeat: Coordinate size: " + coordinates.size() + " Repeat: " + repeatCount);
            }
        });
    }


    /**
     * Builds the camera target and then, as its last step, calls updateMarker, so a camera fit
     * always comes with a marker update.
     */
    private void setBounds(Style style, List<Point> coordinates) {
        List<LatLng> boundingList = new ArrayList<>();
        boundingList.clear();
        if (zoomLevel) {
            boundingList.add(pick);
            boundingList.add(drop);
        } else {
            // Includes every route point so the whole route, not just its ends, is in view.
            for (Point point : coordinates) {
                boundingList.add(new LatLng(point.latitude(), point.longitude()));
            }
        }

        double width = context.getResources().getDisplayMetrics().widthPixels;
        double height = context.getResources().getDisplayMetrics().heightPixels;

        // Each call also replaces the latLngBounds field.
        latLngBounds = new LatLngBounds.Builder().includes(boundingList).build();
        if (zoomLevel) {
            Timber.e("onStyleLoaded: %s", "ZOOM LEVEL: 100");
            CameraUpdate positionAnim = CameraUpdateFactory
                    .newLatLngBounds(latLngBounds, 110);
            mapboxMap.easeCamera(positionAnim);
        } else {
            Timber.e("onStyleLoaded: %s", "ZOOM LEVEL: padding");
            // Sides and top get 10% of the screen width and the bottom gets half the screen
            // height; on a 1080 x 2160 screen that is 108 px and 1080 px, which keeps the route in
            // the upper part of the view.
            int padding = (int) (width * 0.1);
            int paddingBottom = (int) (height * 0.5);
            CameraUpdate positionAnim = CameraUpdateFactory
                    .newLatLngBounds(latLngBounds, padding,
                            padding, padding,
                            paddingBottom);
            mapboxMap.easeCamera(positionAnim);
        }
        updateMarker(style, coordinates);
    }

    /**
     * The pick marker slides only when it is at least 10 m from pick, after which options moves to
     * pick so the next call measures from there; on the first route options already sits at pick,
     * the distance is 0 and MARKER_SOURCE is not written here.
     */
    private void updateMarker(Style style, List<Point> coordinates) {
        GeoJsonSource userLocationSource = style.getSourceAs(MapID.MARKER_SOURCE);

        float distance = getDistance(options.getPosition(), pick);

        // This bearing is only logged; the icon rotation comes from the lastBearing and
        // currentBearing pair.
        double bearingDouble = bearingBetweenLocations(options.getPosition(), pick);
        if (distance >= 10) {
            singleLatLngAnimator(options.getPosition(), pick, userLocationSource).start();
            options.setPosition(pick);
        }
        Log.e(TAG, "updateMarker: Bearing: " + bearingDouble);
        // A rotation animation starts on every call, even when both bearings are equal.
        createBearingAnimator(lastBearing, currentBearing).start();

        GeoJsonSource markerSource2 = style.getSourceAs(MapID.MARKER_SOURCE_2);
        // The drop icon goes at the route's last coordinate rather than at the requested drop
        // point, so the list must hold at least one coordinate.
        markerSource2.setGeoJson(FeatureCollection.fromFeatures(new Feature[]{
                Feature.fromGeometry(coordinates.get(coordinates.size() - 1))}));
    }

    /**
     * Strips the update listeners from the animator stored for id and drops the entry; the
     * latLngAnimator field is left pointing at that animator, or null if none was stored.
     */
    public void removeAnimator(String id) {
        latLngAnimator = animatorList.get(id);
        if (latLngAnimator != null) latLngAnimator.removeAllUpdateListeners();
        animatorList.remove(id);
    }

    /**
     * Only listeners are removed; the marker animator is let go, so the next trip's
     * singleLatLngAnimator builds a new one with its listener.
     */
    public void removeAllAnimation() {
        if (latLngAnimator != null) {
            latLngAnimator.removeAllUpdateListeners();
            latLngAnimator.removeAllListeners();
            latLngAnimator = null;
        }
        // bearingAnimator keeps running without its listener; widthAnimator is not cancelled here
        // either, but animatePath2 cancels and replaces it on the next route.
        if (bearingAnimator != null) bearingAnimator.removeAllUpdateListeners();
        if (widthAnimator != null) {
            widthAnimator.removeAllUpdateListeners();
            widthAnimator.removeAllListeners();
        }
    }

    /**
     * Does nothing before the style is loaded; the line and marker sources are emptied rather than
     * removed, so initSource's layers stay ready for the next route.
     */
    public void resetMap() {
        Style style = mapboxMap.getStyle();
        if (style == null) return;
        GeoJsonSource source = style.getSourceAs(MapID.POLY_LINE_SOURCE);
        if (source != null) source.setGeoJson(emptyFeature);

        GeoJsonSource source2 = style.getSourceAs(MapID.POLY_LINE_SOURCE_BELOW);
        if (source2 != null) source2.setGeoJson(emptyFeature);

        // Layers with these two ids are removed only if present; none of the layers created in
        // this class use them.
        SymbolLayer symbolLayerPick = (SymbolLayer) style.getLayer("PICK_LAYER_IMAGE");
        if (symbolLayerPick != null) style.removeLayer(symbolLayerPick);

        SymbolLayer symbolLayerDrop = (SymbolLayer) style.getLayer("DROP_LAYER_IMAGE");
        if (symbolLayerDrop != null) style.removeLayer(symbolLayerDrop);

        GeoJsonSource markerSource = style.getSourceAs(MapID.MARKER_SOURCE);
        if (markerSource != null) markerSource.setGeoJson(emptyFeature);

        GeoJsonSource markerSource2 = style.getSourceAs(MapID.MARKER_SOURCE_2);
        if (markerSource2 != null) markerSource2.setGeoJson(emptyFeature);
        removeAllAnimation();
    }

    /**
     * Returns the distance in meters between the two points; the provider string is only a label
     * on the Location objects.
     */
    public float getDistance(LatLng currentLoc, LatLng targetLoc) {

        Location currentLocation = new Location("locationA");
        currentLocation.setLatitude(currentLoc.getLatitude());
        currentLocation.setLongitude(currentLoc.getLongitude());

        Location targetLocation = new Location("locationA");
        targetLocation.setLatitude(targetLoc.getLatitude());
        targetLocation.setLongitude(targetLoc.getLongitude());

        return currentLocation.distanceTo(targetLocation);
    }

    /**
     * Stores a null placeholder, so the next createLatLngAnimator for this id builds a new
     * animator.
     */
    public void addAnimator(String id) {
        Log.e(TAG, "addAnimator: " + id);
        animatorList.put(id, null);
    }

    /**
     * Returns the animator without starting it. The first call builds it with a listener bound to
     * this geoJsonSource and registers it by that source's id; later calls only retarget it, so
     * the listener keeps writing to the first source.
     */
    public Animator singleLatLngAnimator(final LatLng startPosition, final LatLng endPosition, GeoJsonSource geoJsonSource) {

        if (latLngAnimator == null) {
            Log.e(TAG, "createLatLngAnimator: NULL");
            latLngAnimator = ValueAnimator
                    .ofObject(new LatLngEvaluator(), startPosition, endPosition);
            latLngAnimator.setDuration(MapID.UPDATE_INTERVAL);
            latLngAnimator.setInterpolator(new FastOutSlowInInterpolator());

            latLngAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    LatLng newPos = (LatLng) animation.getAnimatedValue();

                    Feature anim = Feature.fromGeometry(
                            Point.fromLngLat(newPos.getLongitude(), newPos.getLatitude()));

                    geoJsonSource.setGeoJson(anim);
                }
            });
            animatorList.put(geoJsonSource.getId(), latLngAnimator);
            return latLngAnimator;
        } else {
            if (latLngAnimator.isRunning()) {
                // While running, the new leg starts from the marker's current animated position,
                // so the icon does not jump back to startPosition.
                latLngAnimator.setObjectValues((LatLng) latLngAnimator.getAnimatedValue(), endPosition);
                Log.e(TAG, "createLatLngAnimator: isRunning");
                return latLngAnimator;
            } else {
                latLngAnimator.setObjectValues(startPosition, endPosition);
                Log.e(TAG, "createLatLngAnimator: STOPPED");
                return latLngAnimator;
            }
        }
    }

    /**
     * Per-source variant: the animator is looked up by the source id, built when the entry is
     * missing or null, and retargeted otherwise; it also becomes the shared latLngAnimator.
     */
    public Animator createLatLngAnimator(LatLng currentLatLng, LatLng targetLatLng, GeoJsonSource geoJsonSource) {
        Log.e(TAG, "createLatLngAnimator: " + geoJsonSource.getId());
        latLngAnimator = animatorList.get(geoJsonSource.getId());
        if (latLngAnimator == null) {
            Log.e(TAG, "createLatLngAnimator: NULL");
            latLngAnimator = ValueAnimator
                    .ofObject(new LatLngEvaluator(), currentLatLng, targetLatLng);
            latLngAnimator.setDuration(MapID.UPDATE_INTERVAL);
            latLngAnimator.setInterpolator(new FastOutSlowInInterpolator());

            latLngAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    LatLng newPos = (LatLng) animation.getAnimatedValue();

                    Feature anim = Feature.fromGeometry(
                            Point.fromLngLat(newPos.getLongitude(), newPos.getLatitude()));

                    geoJsonSource.setGeoJson(anim);
                }
            });
            animatorList.put(geoJsonSource.getId(), latLngAnimator);
            return latLngAnimator;
        } else {
            if (latLngAnimator.isRunning()) {
                latLngAnimator.setObjectValues((LatLng) latLngAnimator.getAnimatedValue(), targetLatLng);
                Log.e(TAG, "createLatLngAnimator: isRunning");
                return latLngAnimator;
            } else {
                latLngAnimator.setObjectValues(currentLatLng, targetLatLng);
                Log.e(TAG, "createLatLngAnimator: STOPPED");
                return latLngAnimator;
            }
        }
    }

    /**
     * Rotates the pick icon layer. Any failure in an update, such as a null style or a missing
     * layer, is caught and logged so the animation keeps running; the angle is interpolated as a
     * plain number, so 350 to 10 sweeps down through 180 rather than across 0.
     */
    public Animator createBearingAnimator(float current, float targetBearing) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(current, targetBearing);
        valueAnimator.setDuration(MapID.UPDATE_INTERVAL);
        valueAnimator.setInterpolator(new FastOutSlowInInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            try {
                Objects.requireNonNull(mapboxMap.getStyle()).getLayer(MapID.MARKER_SOURCE_ID)
                        .setProperties(iconRotate(((float) animation.getAnimatedValue())));
            } catch (Exception e) {
                Timber.e("createBearingAnimator: %s", e.getLocalizedMessage());
            }
        });
        return valueAnimator;
    }

    /**
     * Same as above for any layer id, but with no null check or catch in the listener.
     */
    public Animator createBearingAnimator(float current, float targetBearing, final String layerId) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(current, targetBearing);
        valueAnimator.setDuration(MapID.UPDATE_INTERVAL);
        valueAnimator.setInterpolator(new FastOutSlowInInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mapboxMap.getStyle().getLayer(layerId)
                        .setProperties(iconRotate(((float) animation.getAnimatedValue())));
            }
        });
        return valueAnimator;
    }

    /**
     * Starts from the layer's present icon rotation and aims at the bearing from current to
     * target; the animator is also kept in bearingAnimator so removeAllAnimation can detach it.
     */
    public Animator createBearingAnimator(final LatLng current, LatLng target, final String layerId) {
        SymbolLayer symbolLayer = (SymbolLayer) mapboxMap.getStyle()
                .getLayer(layerId);

        float currentRotation = symbolLayer.getIconRotate().value;
        float targetRotation = (float) bearingBetweenLocations(current, target);
        Log.e(TAG, "createBearingAnimator: " + currentRotation + " " + targetRotation);
        bearingAnimator = ValueAnimator.ofFloat(currentRotation, targetRotation);

        bearingAnimator.setDuration(MapID.UPDATE_INTERVAL);
        bearingAnimator.setInterpolator(new FastOutSlowInInterpolator());
        bearingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                symbolLayer.setProperties(iconRotate(((float) animation.getAnimatedValue())));
            }
        });
        return bearingAnimator;
    }

    /**
     * Computes the initial great-circle bearing and returns 360 minus it, a counter-clockwise
     * angle; due east, a compass bearing of 90, gives 270. The radian and degree steps cancel out,
     * so result equals bear.
     */
    public double getBearing(LatLng begin, LatLng end) {
        double lat1 = Math.toRadians(begin.getLatitude());
        double long1 = Math.toRadians(begin.getLongitude());
        double lat2 = Math.toRadians(end.getLatitude());
        double dLon = Math.toRadians(end.getLongitude()) - long1;

        double bear = 360.0 - (Math.toDegrees(Math.atan2(Math.sin(dLon) * Math.cos(lat2),
                Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon)))
                + 360.0) % 360.0;

        double angle = bear * Math.PI / 180.0;
        double result = 180.0 * angle / Math.PI;

        Log.e(TAG, "getBearing: " + bear + " " + angle + " " + result);
        return result;
    }

    /**
     * Location.bearingTo gives degrees east of true north in the range -180 to 180.
     */
    public float bearingBetweenLatLngs(LatLng begin, LatLng end) {
        Location beginL = new Location("start");
        Location endL = new Location("stop");
        beginL.setLatitude(begin.getLatitude());
        beginL.setLongitude(begin.getLongitude());
        endL.setLatitude(end.getLatitude());
        endL.setLongitude(end.getLongitude());
        return beginL.bearingTo(endL);
    }

    /**
     * Initial great-circle bearing from the first point to the second, folded into 0 to under 360;
     * a point due north gives 0 and a point due east on the equator gives about 90.
     */
    public double bearingBetweenLocations(LatLng latLng1, LatLng latLng2) {

        double PI = 3.14159;
        double lat1 = latLng1.getLatitude() * PI / 180;
        double long1 = latLng1.getLongitude() * PI / 180;
        double lat2 = latLng2.getLatitude() * PI / 180;
        double long2 = latLng2.getLongitude() * PI / 180;

        double dLon = (long2 - long1);

        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                * Math.cos(lat2) * Math.cos(dLon);

        double brng = Math.atan2(y, x);

        brng = Math.toDegrees(brng);
        brng = (brng + 360) % 360;

        return brng;
    }

    /**
     * The feature's geometry must be a Point, or the cast throws.
     */
    private LatLng convertToLatLng(Feature feature) {
        Point symbolPoint = (Point) feature.geometry();
        return new LatLng(symbolPoint.latitude(), symbolPoint.longitude());
    }

    /**
     * True only when the map exists and its style is loaded, which is what the source lookups
     * need.
     */
    private boolean mapExist() {
        if (mapboxMap == null) return false;
        return mapboxMap.getStyle() != null;
    }

    /**
     * Values from 0 to 180 pass through unchanged; any other value has 360 added, so -90 becomes
     * 270.
     */
    private float normalizeDegree(float value) {
        if (value >= 0.0f && value <= 180.0f) return value;
        else return 180f + (180f + value);
    }

    /**
     * Interpolates latitude and longitude separately in a straight line: fraction 0.25 from (0, 0)
     * to (4, 8) gives (1, 2). The same LatLng instance is returned on every call, so each value
     * must be read before the next evaluation.
     */
    private static class LatLngEvaluator implements TypeEvaluator<LatLng> {

        private final LatLng latLng = new LatLng();

        @Override
        public LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {
            latLng.setLatitude(
                    startValue.getLatitude()
                            + ((endValue.getLatitude() - startValue.getLatitude()) * fraction));
            latLng.setLongitude(
                    startValue.getLongitude()
                            + ((endValue.getLongitude() - startValue.getLongitude()) * fraction));
            return latLng;
        }
    }

    /**
     * Callback set through showInfoWindow and called with the duration of each route once it is
     * drawn.
     */
    public interface showInfoWindow {
        void showInfoView(double duration);
    }

}
