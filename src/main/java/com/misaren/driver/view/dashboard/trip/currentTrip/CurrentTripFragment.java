/*
 * Shows the driver's current trip on a map and moves it through its states. Once the map style
 * loads, the trip is requested by id from the presenter. Each callback (updateTripDetail,
 * onArrive, onStartTrip) stores or updates tripData and redraws the screen through setData and
 * updateView. The lower-cased status picks what is shown: before arrival, the pickup address, the
 * call button and a path from the driver to the pickup; after arrival, the path is cleared; once
 * ongoing or en route, the drop-off address and the complete panel. Button clicks send arrive,
 * start, add-charge and complete requests through the presenter, completion opens the receipt
 * screen, and the menu item opens turn-by-turn navigation.
 */
package com.misaren.driver.view.dashboard.trip.currentTrip;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.api.staticmap.v1.MapboxStaticMap;
import com.mapbox.api.staticmap.v1.models.StaticMarkerAnnotation;
import com.mapbox.core.utils.ColorUtils;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.annotations.BubbleLayout;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher;
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncherOptions;
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute;
import com.misaren.driver.R;
import com.misaren.driver.api.NetworkManager;
import com.misaren.driver.base.MvpFragment;
import com.misaren.driver.model.CommonBody;
import com.misaren.driver.model.trip.TripDetail;
import com.misaren.driver.model.trip.TripFinish;
import com.misaren.driver.utilis.ConfirmDialog;
import com.misaren.driver.utilis.GlideHelper;
import com.misaren.driver.view.BaseActivity;
import com.misaren.driver.view.dashboard.dashboard.DashboardFragment;
import com.misaren.driver.view.dashboard.trip.DrawPath;
import com.misaren.driver.view.dashboard.trip.recepit.ReceiptFragment;
import com.misaren.driver.view.your_trips.InfoWindow;
import com.elrotix.language.utils.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class CurrentTripFragment extends MvpFragment<CurrentTripPresenter> implements CurrentTripView {

    private static final String TAG = "CurrentTripFragment";
    @BindView(R.id.imgCustomer)
    ImageView imgCustomer;
    @BindView(R.id.llInProgress)
    LinearLayout llInProgress;
    @BindView(R.id.tvOnGoingAddress)
    TextView tvOnGoingAddress;
    @BindView(R.id.lblAddress)
    TextView lblAddress;
    @BindView(R.id.tvAddressNote)
    TextView tvAddressNote;
    @BindView(R.id.tvName_inprogress)
    TextView tvName_inprogress;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.llCall)
    LinearLayout llCall;
    @BindView(R.id.rlDetail)
    RelativeLayout rlDetail;
    @BindView(R.id.btStartTrip)
    Button btStartTrip;
    @BindView(R.id.btCall)
    Button btCall;
    @BindView(R.id.btAddCharge)
    Button btAddCharge;
    @BindView(R.id.btComplete)
    Button btComplete;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.llDetails)
    LinearLayout llDetails;
    @BindView(R.id.llComplete)
    LinearLayout llComplete;
    /**
     * Read from the fragment arguments under "tripId" only when the map style has loaded, so it is
     * null before then; every presenter request for this trip passes it.
     */
    String tripId = null;
    /**
     * Static map URL sent with the complete-trip request; stays empty until generateStaticImage or
     * getImageUrl assigns it.
     */
    String imageUrl = "";
    ConfirmDialog confirmDialog;
    /**
     * Created lazily by setDrawPathObject, and only once both the map and a context exist.
     */
    DrawPath drawPath;
    MapboxMap mapboxMap;
    /**
     * Inflated when the style loads and handed to each InfoWindow built in showInfoWindow.
     */
    BubbleLayout bubbleLayout;
    /**
     * Latest trip detail from the presenter, null until updateTripDetail runs; onArrive and
     * onStartTrip change its status locally instead of reloading it.
     */
    TripDetail.Data tripData;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_current_trip, container, false);
        // Without this flag onCreateOptionsMenu is never called and the navigation item does not
        // appear.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before setMapView and setLabel, because both use the bound views.
        ButterKnife.bind(this, view);
        setMapView(view, savedInstanceState);
        setLabel();
    }

    @Override
    protected CurrentTripPresenter createPresenter() {
        return new CurrentTripPresenter(this);
    }

    private void setLabel() {

        // When no translations are loaded, the texts from the layout are kept.
        if (Language.lngList.size() == 0)
            return;

        lblAddress.setText(Language.lngList.get("PICK_UP"));
        btCall.setText(Language.lngList.get("LBL_CALL"));
        btComplete.setText(Language.lngList.get("LBL_COMPLETE_TRIP"));
        btAddCharge.setText(Language.lngList.get("ADD_ADDITIONAL_CHARGES"));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_start_navigation, menu);
        menu.findItem(R.id.menu_start_navigation).setOnMenuItemClickListener(item -> {

            // The item can be tapped before the trip has loaded; returning false leaves the click
            // unhandled.
            if(tripData == null){
                showToast("Trip data not found");
                return false;
            }

            getNavigationRoute();
            return true;
        });
    }

    /**
     * The origin is the driver's last position stored in preferences, which is 0,0 if none was
     * saved. The destination depends on the status: "ongoing" or "enroute" route to the drop-off,
     * and any other status routes to the pickup. For example, status "arrive" routes to the start
     * coordinates. The presenter fetches the route and returns it through showNavigationActivity.
     */
    public void getNavigationRoute() {
        double latitude = appPrefrence.getDouble("lat", 0);
        double longitude = appPrefrence.getDouble("lng", 0);

        double endLatitude = 0;
        double endLongitude = 0;

        String status = tripData.getStatus().toLowerCase();

        if (status.equalsIgnoreCase("ongoing") || status.equalsIgnoreCase("enroute")) {
            endLatitude = Double.parseDouble(tripData.getFinish_latitude());
            endLongitude = Double.parseDouble(tripData.getFinish_longitude());
        } else {
            endLatitude = Double.parseDouble(tripData.getStart_latitude());
            endLongitude = Double.parseDouble(tripData.getStart_longitude());
        }

        // Point takes longitude first, the reverse of the LatLng order used elsewhere in this
        // class.
        Point orignPoint = Point.fromLngLat(longitude, latitude);
        Point destinationPoint = Point.fromLngLat(endLongitude, endLatitude);

        NavigationRoute navigationRoute = NavigationRoute.builder(getContext())
                .accessToken(Mapbox.getAccessToken())
                .origin(orignPoint)
                .destination(destinationPoint)
                .baseUrl(BaseActivity.DRIVER_URL)
                .build();

        mvpPresenter.getRoute(navigationRoute);
    }

    @SuppressLint("MissingPermission")
    private void setMapView(View view, Bundle savedInstanceState) {

        Timber.e("setMapView: %s", "SET MAP");

        // The MapView must get onCreate before getMapAsync; onStart, onStop and onDestroyView pass
        // the rest of its lifecycle on.
        mapView.onCreate(savedInstanceState);

        mapView.getMapAsync(mapboxMap -> {

            this.mapboxMap = mapboxMap;

            // The trip is requested only from this style-loaded callback, so drawing code that
            // runs later finds a ready map.
            mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11",
                    this::initDottedLineSourceAndLayer);
        });

    }


    private void initDottedLineSourceAndLayer(@NonNull Style loadedMapStyle) {

        bubbleLayout = (BubbleLayout) getLayoutInflater()
                .inflate(R.layout.infowindowcustom, null);
        setDrawPathObject();

        // getString falls back to null when the key is absent.
        tripId = getArguments().getString("tripId", null);

        mvpPresenter.getTripData(tripId, Language.getId());
    }

    /**
     * Safe to call repeatedly. It returns without creating anything while the map or context is
     * missing, for example when the fragment is detached, and drawPath then stays null.
     */
    private void setDrawPathObject() {
        if (drawPath == null) {
            if (mapboxMap == null || getContext() == null) return;
            drawPath = new DrawPath(getContext(), mapboxMap);
            drawPath.initSource();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        base.setToolbar("", false);
        // The toolbar menu button empties the back stack and returns to the dashboard instead of
        // going back one step.
        base.imgMenu.setOnClickListener(view -> {
            base.clearBackStack();
            base.setFragment(new DashboardFragment(), false);
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mapView.onDestroy();
    }

    @OnClick({R.id.btStartTrip, R.id.btCall, R.id.btAddCharge, R.id.btComplete})
    public void onClick(View view) {
        switch (view.getId()) {
            // This button's action depends on the status: "inprogress" sends arrive, "arrive"
            // sends start trip, and any other status does nothing. updateView runs before the
            // response arrives, so it draws the current status; the new state is drawn once
            // onArrive or onStartTrip changes tripData.
            case R.id.btStartTrip:
                String status = tripData.getStatus();

                Timber.e("onClick: %s", status);
                if (status.equalsIgnoreCase("inprogress")) {
                    mvpPresenter.callArrive(tripId, appPrefrence.getUserId());
                    updateView();
                } else if (status.equalsIgnoreCase("arrive")) {
                    // start trip
                    double latitude = appPrefrence.getDouble("lat", 0);
                    double longitude = appPrefrence.getDouble("lng", 0);

                    // Coordinates become text by concatenation; for example, 12.5 gives "12.5".
                    mvpPresenter.callStartTrip(tripId, latitude + "", longitude + "", tripData.getStart_address());
                    updateView();
                }
                break;
            case R.id.btCall:
                callConsumer();

                break;
            case R.id.btAddCharge:

                showChargeDialog();
                break;
            case R.id.btComplete:

                // Completion sends the trip's pickup coordinates as the start and the driver's
                // stored position as the end, plus the finish address, user id, language id and
                // the static map URL.
                double latitude = appPrefrence.getDouble("lat", 0);
                double longitude = appPrefrence.getDouble("lng", 0);

                Log.e(TAG, "onClick: " + imageUrl);

                mvpPresenter.callCompleleTrip(tripId,
                        tripData.getStart_latitude(),
                        tripData.getStart_longitude(),
                        latitude + "",
                        longitude + "",
                        tripData.getFinish_address(),
                        appPrefrence.getUserId(),
                        Language.getId(),
                        imageUrl
                );

                break;

        }
    }

    /**
     * The dialog texts come from translations. On confirm, the dialog closes and the selected type
     * id and amount go to the presenter for this trip.
     */
    private void showChargeDialog() {

        AdditionalChargeDialog additionalChargeDialog = AdditionalChargeDialog.getInstance();
        Bundle args = new Bundle();
        args.putString(AdditionalChargeDialog.DialogArgument.tvMsgText, Language.lngList.get("ADD_ADDITIONAL_CHARGES"));
        args.putString(AdditionalChargeDialog.DialogArgument.tvMsgInfoText, Language.lngList.get("SELECT_CHARGE_TYPE"));
        args.putString(AdditionalChargeDialog.DialogArgument.okTxt, Language.lngList.get("LBL_CONFIRM"));
        additionalChargeDialog.setArguments(args);
        additionalChargeDialog.show(getChildFragmentManager(), "");
        additionalChargeDialog.setListener(confirm -> {

            // Confirming sends the selected charge type and amount. Cancelling closes the dialog.
            if (confirm) {
                additionalChargeDialog.dismiss();

                mvpPresenter.addCharges(tripId,
                        additionalChargeDialog.getTypeId(),
                        additionalChargeDialog.getAmount()
                );
            } else {
                additionalChargeDialog.dismiss();
            }
        });
    }

    /**
     * The dial intent opens the phone dialer with the number filled in; the user still places the
     * call. A null mobile number shows a toast and opens no dialog.
     */
    private void callConsumer() {

        if (tripData.getMobile() == null) {
            Toast.makeText(getContext(), "Could not find consumer detail", Toast.LENGTH_SHORT).show();
            return;
        }

        // One dialog instance is kept and reused; its arguments and listener are replaced on each
        // call.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog();
        }
        Bundle args = new Bundle();
        args.putString("tvMsgText", Language.lngList.get("CALL_CONSUMER"));
        args.putString("cancelTxt", Language.lngList.get("LBL_CANCEL"));
        args.putString("okTxt", Language.lngList.get("LBL_OK"));
        confirmDialog.setArguments(args);
        confirmDialog.show(getFragmentManager(), "");

        confirmDialog.setListener(confirm -> {
            // The dialog closes for both answers, and only a confirm starts the dialer.
            confirmDialog.dismiss();
            if (confirm) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + tripData.getMobile()));
                startActivity(intent);
            }
        });
    }

    /**
     * Fills in the consumer's name and photo, then hands off to updateView for the status-specific
     * layout.
     */
    private void setData() {
        tvName_inprogress.setText(tripData.getConsumer_name());
        GlideHelper.init(base).loadImage(imgCustomer, tripData.getConsumer_photo(), R.drawable.driver_placeholder);

        // parseDouble throws NumberFormatException when a coordinate string is not numeric, and
        // NullPointerException when it is null.
        double sourceLat = Double.parseDouble(tripData.getStart_latitude());
        double sourceLng = Double.parseDouble(tripData.getStart_longitude());

        double destLat = Double.parseDouble(tripData.getFinish_latitude());
        double destLng = Double.parseDouble(tripData.getFinish_longitude());

        updateView();
    }

    /**
     * Builds a static map URL with a green marker at the pickup and a red one at the drop-off; %7C
     * is the URL-encoded '|' that separates a marker's style from its location.
     */
    private void getImageUrl(TripDetail.Data data) {

        String startPoint = data.getStart_latitude() + "," + data.getStart_longitude();
        String finishPoint = data.getFinish_latitude() + "," + data.getFinish_longitude();

        imageUrl = "https://maps.googleapis.com/maps/api/staticmap?" +
                "&zoom=12" +
                "&size=600x250" +
                "&maptype=roadmap" +
                "&markers=color:green%7C" +
                startPoint +
                "&markers=color:red%7C" +
                finishPoint +
                "&key=" + getString(R.string.google_api_key);

    }

    /**
     * Maps the lower-cased status to a state: inprogress 0, arrive 1, ongoing 2, enroute 3,
     * complete 4, and anything else -1. States 4 and -1 change nothing on screen. For example,
     * "EnRoute" becomes "enroute", then 3, which gives the drop-off layout.
     */
    private void updateView() {

        String status = tripData.getStatus().toLowerCase();
        Timber.e("updateView: %s", status);
        int tripState = -1;
        switch (status) {
            case "arrive":
                tripState = 1;
                break;
            case "inprogress":
                tripState = 0;
                break;
            case "ongoing":
                tripState = 2;
                break;
            case "enroute":
                tripState = 3;
                break;
            case "complete":
                tripState = 4;
                break;

        }

        switch (tripState) {
            case 0:

                tvOnGoingAddress.setText(tripData.getStart_address());
                // The note is shown only when it is non-empty; otherwise its visibility is left
                // unchanged.
                if (tripData.getNote() != null && !tripData.getNote().equalsIgnoreCase("")) {
                    tvAddressNote.setText(tripData.getNote());
                    tvAddressNote.setVisibility(View.VISIBLE);
                }

                lblAddress.setText(Language.lngList.get("PICK_UP"));
                llCall.setVisibility(View.VISIBLE);

                btStartTrip.setText(Language.lngList.get("LBL_ARRIVE"));
                // The driver-to-pickup path is drawn only in this pre-arrival state.
                showDestinationPath();
                break;
            case 1:
                tvOnGoingAddress.setText(tripData.getStart_address());

                lblAddress.setText(Language.lngList.get("PICK_UP"));
                llCall.setVisibility(View.VISIBLE);

                btStartTrip.setText(Language.lngList.get("LBL_START_TRIP"));

                // drawPath can be null when the map was not ready, so the reset is skipped.
                if (drawPath != null) {
                    drawPath.resetMap();
                }

                break;
            case 2:
            // Ongoing and en route share one layout: the pickup details, note and call row are
            // hidden and the complete panel is shown.
            case 3:
                tvOnGoingAddress.setText(tripData.getFinish_address());
                tvAddressNote.setVisibility(View.GONE);
                divider.setVisibility(View.INVISIBLE);
                rlDetail.setVisibility(View.GONE);
                llCall.setVisibility(View.GONE);

                llComplete.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * Places the driver's stored position and the pickup as the two markers, sets their images,
     * and draws the path between them. The travel time the path reports, in seconds, becomes whole
     * minutes for the info window; the cast applies before the division, so 150.9 s gives 150 / 60
     * = 2.
     */
    private void showDestinationPath() {

        double latitudeSource = Double.parseDouble(tripData.getStart_latitude());
        double longitudeSource = Double.parseDouble(tripData.getStart_longitude());

        double latitude = appPrefrence.getDouble("lat", 0);
        double longitude = appPrefrence.getDouble("lng", 0);

        LatLng userLocation = new LatLng(latitude, longitude);
        LatLng sourceLatLng = new LatLng(latitudeSource, longitudeSource);

        // Trip data is requested only from the style-loaded callback, so the map exists by the
        // time this creates the helper.
        setDrawPathObject();

        drawPath.updateMarkerPosition(DrawPath.MapID.MARKER_SOURCE, userLocation);
        drawPath.updateMarkerPosition(DrawPath.MapID.MARKER_SOURCE_2, sourceLatLng);

        drawPath.updateMarkerScaledImage(DrawPath.MapID.IMG_PICK_MARKER, R.drawable.car_top, R.dimen._10sdp, R.dimen._20sdp);
        drawPath.updateMarkerImage(DrawPath.MapID.IMG_DROP_MARKER, R.drawable.ic_rectangle_destination);
        drawPath.updatePath(userLocation, sourceLatLng, true, true);

        drawPath.showInfoWindow(((seconds) -> {

            showInfoWindow((int) seconds / 60);
        }));
    }

    /**
     * Shows the pickup address and the estimated minutes in a bubble anchored to the pickup
     * marker.
     */
    private void showInfoWindow(int minutes) {

        InfoWindow sourceInfoWindow = new InfoWindow(mapboxMap, bubbleLayout);

        sourceInfoWindow = new InfoWindow(mapboxMap, bubbleLayout);
        sourceInfoWindow.updateInfoWindow("DROP_LAYER", tripData.getStart_address(), minutes, DrawPath.MapID.MARKER_SOURCE_2);


    }

    @Override
    public void updateTripDetail(TripDetail.Data tripData) {
        this.tripData = tripData;
        setData();
    }

    @Override
    public void onArrive(String status) {
        // Sets the status locally so the screen moves to the start-trip state without fetching the
        // trip again.
        tripData.setStatus("arrive");
        setData();
    }

    @Override
    public void onStartTrip(CommonBody commonBody) {

        // "enroute" selects the drop-off layout with the complete panel.
        tripData.setStatus("enroute");
        setData();
    }

    @Override
    public void onTripComplete(TripFinish.Data data) {

        // The receipt screen gets the finish data as a Serializable along with the trip id.
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        args.putString("tripId", tripId);
        ReceiptFragment receiptFragment = new ReceiptFragment();
        receiptFragment.setArguments(args);

        base.setFragment(receiptFragment, false, true);
    }

    @Override
    public void showNavigationActivity(DirectionsRoute directionsRoute) {

        Log.e(TAG, "showNavigationActivity: " + directionsRoute.legs());

        // The route is followed with real location updates, not simulated ones.
        NavigationLauncherOptions options = NavigationLauncherOptions.builder()
                .directionsRoute(directionsRoute)
                .shouldSimulateRoute(false)
                .build();

        // requireNonNull throws when the fragment is no longer attached to an activity.
        NavigationLauncher.startNavigation(Objects.requireNonNull(getActivity()), options);

    }

    @Override
    public void generateStaticImage(List<LatLng> latLngList, String polyline) {

        LatLngBounds latLngBounds = new LatLngBounds.Builder()
                .includes(latLngList)
                .build();

        LatLng center = latLngBounds.getCenter();

        LineString lineString = LineString.fromPolyline(polyline, 6);

        int width = (int) getContext().getResources().getDimension(R.dimen._300sdp);
        int height = (int) getContext().getResources().getDimension(R.dimen._150sdp);

        List<StaticMarkerAnnotation> staticMarkerAnnotations = new ArrayList<>();

        StaticMarkerAnnotation startMarker = StaticMarkerAnnotation.builder()
                .name("pin-l")
                .lnglat(Point.fromLngLat(latLngList.get(0).getLongitude(), latLngList.get(0).getLatitude()))
                .color(ColorUtils.toHexString(140, 0, 0))
                .build();
        staticMarkerAnnotations.add(startMarker);

        StaticMarkerAnnotation endMarker = StaticMarkerAnnotation.builder()
                .name("pin-m")
                .color(ColorUtils.toHexString(0, 140, 0))
                .lnglat(Point.fromLngLat(latLngList.get(1).getLongitude(), latLngList.get(1).getLatitude()))
                .build();

        staticMarkerAnnotations.add(endMarker);

        width = (int) getContext().getResources().getDimension(R.dimen._400sdp);
        height = (int) getContext().getResources().getDimension(R.dimen._200sdp);

        MapboxStaticMap staticMap = MapboxStaticMap.builder()
                .accessToken(getString(R.string.map_token))
                .styleId("streets-v10")
                .cameraPoint(Point.fromLngLat(center.getLongitude(), center.getLatitude()))
                .width(1280)
                .height(720)
                .cameraAuto(true)
                .retina(false)
                .staticMarkerAnnotations(staticMarkerAnnotations)
                .logo(false)
                .geoJson(lineString)
                .build();

        // This replaces any earlier URL; it is the value btComplete later sends.
        imageUrl = staticMap.url().toString();
        NetworkManager.loge(imageUrl);

    }
}
