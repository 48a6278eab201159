/*
 * Shows the driver's home screen: a map with a current-location marker, the driver's name, photo
 * and earnings, and an online/offline switch in the toolbar menu. The fragment is the view for
 * HomePresenter. It asks the presenter to update status and to fetch rating, earnings and new
 * jobs, and the answers come back through the HomeView methods. Online state is read from and
 * written to appPrefrence, so the switch, the offline panel and the location service follow the
 * saved status. setData writes to both the bound views and chkStatus, so it runs from the first
 * menu build, once both exist.
 */
package com.misaren.driver.view.dashboard.dashboard;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.misaren.driver.R;
import com.misaren.driver.base.MvpFragment;
import com.misaren.driver.model.AvgRatingRes;
import com.misaren.driver.model.jobList.NewJobListRes;
import com.misaren.driver.model.vehicle.EarningRes;
import com.misaren.driver.utilis.Constants;
import com.misaren.driver.utilis.GlideHelper;
import com.misaren.driver.view.BaseActivity;
import com.misaren.driver.view.dashboard.DashboardActivity;
import com.misaren.driver.view.dashboard.trip.newTrip.NewJobFragment;
import com.elrotix.language.utils.Language;

import java.util.ArrayList;

import timber.log.Timber;

public class DashboardFragment extends MvpFragment<HomePresenter> implements HomeView {

    /**
     * Action view of the menu switch. It is null until onCreateOptionsMenu runs, which is why
     * onViewStateRestored checks it before use.
     */
    public CheckBox chkStatus;
    /**
     * Null means the map has no location marker yet, so the next location adds one instead of
     * moving it.
     */
    MarkerOptions options = null;
    Marker marker;
    /**
     * Set to false for each new view. The first menu build after that runs setData; later builds
     * only restore the switch from the saved status.
     */
    boolean isInit = false;
    /**
     * Assigned only once the map style has loaded, and set back to null in onDestroyView. Until
     * then showLocationIcon ignores locations.
     */
    MapboxMap mapboxMap;
    @BindView(R.id.llOffline)
    LinearLayout lloffline;
    @BindView(R.id.rlDetail)
    RelativeLayout rlDetail;
    @BindView(R.id.tvEarned)
    TextView tvEarned;
    @BindView(R.id.imgProfile)
    ImageView imgProfile;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvOffline)
    TextView tvOffline;
    @BindView(R.id.tvOfflineInfo)
    TextView tvOfflineInfo;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.mapView)
    MapView mapView;
    private static final String TAG = "DashboardFragment";


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View dashboardView = inflater.inflate(R.layout.fragment_dashboard, container, false);

        isInit = false;
        // Without this, onCreateOptionsMenu is never called, so neither the switch nor setData
        // would run.
        setHasOptionsMenu(true);

        return dashboardView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.e(TAG, "onViewCreated: ");
        ButterKnife.bind(this, view);
        // A new view brings a new map with no markers, so the marker must be added again on the
        // next location.
        options = null;
        setMapView(savedInstanceState);
        setLabel();


    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        Timber.e("onCreateOptionsMenu init: " + isInit);
        inflater.inflate(R.menu.menu_switch, menu);

        // The menu item's action view must be a CheckBox, or this cast fails.
        chkStatus = (CheckBox) menu.findItem(R.id.menu_switch).getActionView();

        if (!isInit) {
            Timber.e("onCreateOptionsMenu: %s", isInit);
            setData();
            isInit = true;
        } else
            chkStatus.setChecked(appPrefrence.getStatus());

        // The CheckBox has already toggled when this runs, so isChecked is the state the driver
        // asked for. Going online needs location permission, and a refusal unchecks the switch. It
        // also needs GPS, and if GPS is off a dialog is shown. Only when both hold is the service
        // started. Unchecking always stops the service.
        chkStatus.setOnClickListener(v -> {

            Timber.e("ChKStatus %s ", chkStatus.isChecked());
            Timber.e("Permission %s Gps %s ", hasLocationPermission(false), isGps());


            if (chkStatus.isChecked()) {

                if (!hasLocationPermission(true))
                    chkStatus.setChecked(false);
                else if (!isGps())
                    showLocationDialog();
                else
                    startService();

            } else {

                stopService();
            }
        });
    }

    private void setLabel() {

        // With no language strings loaded, the labels keep their layout text.
        if (Language.lngList.size() == 0)
            return;

        tvOffline.setText(Language.lngList.get("YOU_ARE_OFFLINE"));
        tvOfflineInfo.setText(Language.lngList.get("GO_ONLINE_ACCEPT_JOB"));
        tvEarned.setText(Language.lngList.get("LBL_EARNED")+" : ");


    }


    /**
     * Sends "On" or "Off" to the server, and the reply arrives in updateDriverStatus. A request to
     * go online is skipped when the saved status is already online, but going offline is always
     * sent.
     */
    public void changeDriverStatus(boolean isOnLine) {
        Timber.e("changeDriverStatus: " + isOnLine);
        if (isOnLine && appPrefrence.getStatus())
            return;

        String status = isOnLine ? "On" : "Off";
        mvpPresenter.updateDriverStatus(appPrefrence.getUserId(), status, "online_offline");
    }

    /**
     * The switch is checked only when the saved status is online and GPS is on. For example, saved
     * online with GPS off gives an unchecked switch, no service and the offline panel.
     * updateDriverStatus(true) is called locally, with no server request, to save IS_ONLINE and
     * show or hide the offline panel from that switch state.
     */
    public void setData() {


        boolean isOnline = appPrefrence.getBoolean("IS_ONLINE");
        Timber.e("setData: %s", isOnline);
        GlideHelper.init(getContext()).loadImage(imgProfile, appPrefrence.getString("PROFILE_IMAGE"), R.drawable.driver_placeholder);
        // The shown name is the last name, a space, then the first name.
        tvName.setText(appPrefrence.getString("LAST_NAME").concat(" ").concat(appPrefrence.getString("FIRST_NAME")));

        // A saved earning of 0 or below shows as the currency followed by 0. A saved 12.5 shows as
        // the currency followed by 12.5.
        if (appPrefrence.getFloat("EARNED") > 0)
            tvAmount.setText(appPrefrence.getCurrency() + " " + appPrefrence.getFloat("EARNED"));
        else
            tvAmount.setText(appPrefrence.getCurrency() + " 0");
        tvAmount.setTextColor(getContext().getResources().getColor(R.color.black));
        tvEarned.setVisibility(View.VISIBLE);
        chkStatus.setChecked(appPrefrence.getStatus() && isGps());
        updateDriverStatus(true);
        if (chkStatus.isChecked()) startService();

        // A job offered while no screen listened is fetched, and opens the new-job screen.
        if (appPrefrence.getBoolean("HAS_NEW_JOB"))
            mvpPresenter.getTripList(appPrefrence.getUserId(), Language.getId());


    }

    /**
     * Passes the saved state on to the MapView and loads the streets style asynchronously. The map
     * is stored only in the style-loaded callback, so map calls wait until the style is ready.
     */
    private void setMapView(Bundle savedInstanceState) {

        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(mapboxMap -> {
            mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11", new Style.OnStyleLoaded() {
                @Override
                public void onStyleLoaded(@NonNull Style style) {
                    DashboardFragment.this.mapboxMap = mapboxMap;
                }
            });

            Log.e(TAG, "onMapReady: ");

        });
    }

    /**
     * Reads latitude from index 0 and longitude from index 1. A non-null location adds or moves
     * the marker and animates the camera there over 1000 ms at Constants.Map.Zoom_Level. A null
     * location clears the map and forgets the marker options, so the next location adds a fresh
     * marker.
     */
    public void showLocationIcon(double[] location) {
        if (mapboxMap == null) return;

        if (location != null) {

            LatLng latLng = new LatLng(location[0], location[1]);

            // The first location adds a marker; later ones move it.
            if (options == null) {
                Timber.e("new option Location: " + latLng);
                options = new MarkerOptions();
                options.icon(IconFactory.getInstance(getContext()).fromResource(R.drawable.ic_current_location));
                options.position(new LatLng(latLng.getLatitude(), latLng.getLongitude()));
                marker = mapboxMap.addMarker(options);
            } else {
                Timber.e("update option Location: " + latLng);
                options.position(new LatLng(latLng.getLatitude(), latLng.getLongitude()));
                marker.setPosition(options.getPosition());
            }

            CameraPosition position = new CameraPosition.Builder()
                    .target(latLng) // Sets the new camera position
                    .zoom(Constants.Map.Zoom_Level) // Sets the zoom
                    .build(); // Creates a CameraPosition from the builder

            mapboxMap.animateCamera(CameraUpdateFactory
                    .newCameraPosition(position), 1000);


        } else {
            options = null;
            mapboxMap.clear();
        }

    }

    /**
     * Runs for each new view, with or without a saved bundle. It restores the switch if the menu
     * already exists, then requests rating and earnings, which return through updateRating and
     * updateEarn.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);


        Timber.e("onViewStateRestored: Status %s", appPrefrence.getStatus());
        Timber.e("onViewStateRestored: bundle %s", savedInstanceState);
        if (chkStatus != null)
            chkStatus.setChecked(appPrefrence.getStatus());

        mvpPresenter.getDriverRating(appPrefrence.getUserId());
        mvpPresenter.getDriverEarned(appPrefrence.getUserId());

    }

    @OnClick({R.id.rlDetail})
    public void onClick(View view) {
        if (view.getId() == R.id.rlDetail) {
            // Tapping the detail panel opens NewJobFragment.
            base.setFragment(new NewJobFragment(), true);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null)
            ((DashboardActivity) getActivity()).unlockDrawer();
        // This and the other lifecycle overrides below pass each callback on to the MapView, which
        // Mapbox needs in order to run and release the map.
        mapView.onResume();
        base.setToolbar("", true);
        ((BaseActivity) getActivity()).isGps();

    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e(TAG, "onDestroyView: ");
        if (mapView != null) {
            Log.e(TAG, "onDestroyView: MAP");
            mapView.onDestroy();
        }
        // The next view's map is kept once its style loads; until then locations are dropped.
        mapboxMap = null;
    }

    /**
     * Called with the server result, or with true from setData. On failure the switch flips to the
     * opposite state, the saved status and the service follow it. For example, if the switch is
     * checked and the request fails, it becomes unchecked, the status is saved as offline and the
     * service stops. In every case IS_ONLINE and the offline panel follow the final switch state.
     */
    @Override
    public void updateDriverStatus(boolean isUpdated) {
        if (!isUpdated) {
            // Request failed: flip the switch and the service state
            chkStatus.setChecked(!chkStatus.isChecked());
            appPrefrence.setStatus(chkStatus.isChecked());
            if (chkStatus.isChecked()) startService();
            else stopService();
        }
        appPrefrence.putBoolean("IS_ONLINE", chkStatus.isChecked());
        lloffline.setVisibility(chkStatus.isChecked() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void updateTripList(ArrayList<NewJobListRes.Data> list) {
        // Any job in the list opens NewJobFragment; an empty list leaves the dashboard as it is.
        if (list.size() != 0) {
            base.setFragment(new NewJobFragment(), true);
        }
    }

    @Override
    public void updateRating(AvgRatingRes.Data rating, boolean isRate) {
        // When isRate is true, the average rating is saved under RATING and nothing is shown, and
        // any exception is only logged. When isRate is false, the earned value in the rating data
        // is shown and the drawer header is refreshed.
        if (isRate) {
            try {
                appPrefrence.putFloat("RATING", rating.getRating());
            } catch (Exception e) {
                Timber.e("updateRating: %s", e.getLocalizedMessage());
            }

        } else {
            tvAmount.setText(appPrefrence.getCurrency() + " " + rating.getEarned());
            if (getActivity() != null)
                ((DashboardActivity) getActivity()).updateHeader();

        }
    }


    @Override
    public void updateEarn(EarningRes.Data res) {

        Timber.e("updateEarning: %s:", new Gson().toJson(res));

        // Returns early once detached, since the colour lookup below needs a context.
        if (getContext() == null)
            return;

        tvAmount.setTextColor(getContext().getResources().getColor(R.color.black));
        tvEarned.setVisibility(View.VISIBLE);
        tvAmount.setText(appPrefrence.getCurrency() + " " + res.getEarned());
        if (getActivity() != null)
            ((DashboardActivity) getActivity()).updateHeader();
    }
}
