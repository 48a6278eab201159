/*
 * Shows one trip on a Mapbox map together with its details. Once the map style loads, it inflates
 * an unattached bubble view, creates a DrawPath, fills the trip fields and places the pick and
 * drop markers with the route. When DrawPath reports a travel time, two InfoWindows render the
 * pick and drop bubbles from the same bubble view. The MapView lifecycle is forwarded from
 * onStart, onStop and onDestroyView.
 */
package com.misaren.driver.view.your_trips.all_trip;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.annotations.BubbleLayout;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.misaren.driver.R;
import com.misaren.driver.model.my_trip.TripData;
import com.misaren.driver.utilis.DateTimeHelper;
import com.misaren.driver.view.BaseFragment;
import com.misaren.driver.view.dashboard.trip.DrawPath;
import com.misaren.driver.view.dashboard.trip.DrawPath.MapID;
import com.misaren.driver.view.your_trips.InfoWindow;

import static com.elrotix.language.utils.Language.lngList;

public class TripsMapDetailFragment extends BaseFragment{

    private static final String TAG = "TripsFragment";
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvContact)
    TextView tvContact;
    @BindView(R.id.tvVehicle)
    TextView tvVehicle;
    @BindView(R.id.tvPayType)
    TextView tvPayType;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.btDone)
    Button btDone;
    @BindView(R.id.tvPick)
    TextView tvPick;
    @BindView(R.id.tvVehNo)
    TextView tvVehNo;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvDistancelbl)
    TextView tvDistancelbl;
    @BindView(R.id.tvConsumerInfo)
    TextView tvConsumerInfo;
    // MAP
    private MapboxMap mapboxMap;
    BubbleLayout bubbleLayout;
    DrawPath drawPath;

    TripData trip = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Mapbox.getInstance(getContext(), getString(R.string.map_token));
        return inflater.inflate(R.layout.fragment_tripdetail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // The map is set up before trip is read, which works because setData runs only inside the
        // later style callback. If trip is still null by then, setData returns early.
        setMapView(view, savedInstanceState);
        if(getArguments() != null)
            trip = (TripData) getArguments().getSerializable("data");
    }

    private void setMapView(View view, Bundle savedInstanceState) {
        Log.e(TAG, "setMapView: SET MAP");
        // The MapView must receive onCreate before getMapAsync; its other lifecycle calls are
        // forwarded in the overrides below.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(mapboxMap -> {
            TripsMapDetailFragment.this.mapboxMap = mapboxMap;
            mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11", style -> {
                // Inflated with no parent and never attached; InfoWindow only measures it and
                // draws it into bitmaps.
                bubbleLayout = (BubbleLayout) getLayoutInflater()
                        .inflate(R.layout.infowindowcustom, null);
                drawPath = new DrawPath(getContext(), mapboxMap);
                // DrawPath's sources are initialised before setData, which places markers and the
                // route through it.
                drawPath.initSource();
                setData();
            });
        });
        // Labels are set right away, without waiting for the map to load.
        setLabel();
    }

    private void setLabel() {
        // With an empty language table the layout's default label texts are kept.
        if(lngList.size()==0)
            return;
        tvDistancelbl.setText(lngList.get("LBL_DISTANCE"));
        tvPick.setText(lngList.get("PICKUP_DATE_AND_TIME"));
        tvConsumerInfo.setText(lngList.get("CONSUMER_INFO"));
        tvTotal.setText(lngList.get("LBL_TOTAL_FARE")+" : ");
        btDone.setText(lngList.get("LBL_DONE"));
    }

    private void setData() {

        if(trip == null)
            return;

        tvVehicle.setText(trip.getVehicleName());
        // The distance is divided by 1000 with double precision, so 12500 becomes "12.5" followed
        // by the unit_distance string.
        tvDistance.setText((trip.getDistance()/1000d)+getString(R.string.unit_distance));
        // Converts a 24-hour schedule time into day/month/year with a 12-hour clock and an AM/PM
        // marker.
        tvTime.setText(DateTimeHelper.parse(trip.getScheduleDatetime(), "yyyy-MM-dd HH:mm","dd/MM/yyyy hh:mm a"));
        tvName.setText(trip.getConsumerName());
        tvContact.setText(trip.getConsumerMobile());
        tvPrice.setText(appPrefrence.getCurrency() + " " + trip.getTotalPrice());
        // The raw status is shown first; setStatus replaces it for known statuses, and any unknown
        // status keeps the raw text and the default colour.
        tvType.setText(trip.getStatus());
        tvVehNo.setText(trip.getVehicleNumber());
        // Any payment type other than "cash", in any letter case, is labelled as wallet.
        tvPayType.setText(trip.getPaymentType().equalsIgnoreCase("cash")? lngList.get("LBL_CASH"):lngList.get("LBL_WALLET"));
        setStatus(trip.getStatus());
        drawPath();
    }

    private void setStatus(String status) {
        // The status is upper-cased first, so "complete" also matches. CANCEL is the only case
        // coloured colorPrimary; every other known status is green.
        switch (status.toUpperCase()){
            case "NEW":
                tvType.setText(lngList.get("LBL_NEW"));
                tvType.setTextColor(getResources().getColor(R.color.green));
                break;
            case "LATER":
                tvType.setText(lngList.get("LBL_LATER"));
                tvType.setTextColor(getResources().getColor(R.color.green));
                break;
            case "NOW":
                tvType.setText(lngList.get("LBL_NOW"));
                tvType.setTextColor(getResources().getColor(R.color.green));
                break;
            case "CANCEL":
                tvType.setText(lngList.get("LBL_CANCEL"));
                tvType.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case "COMPLETE":
                tvType.setText(lngList.get("LBL_COMPLETE"));
                tvType.setTextColor(getResources().getColor(R.color.green));
                break;
            case "SCHEDULE":
                tvType.setText(lngList.get("LBL_SCHEDULE"));
                tvType.setTextColor(getResources().getColor(R.color.green));
                break;
        }
    }

    private void drawPath() {
        // Coordinates are stored as strings, so a non-numeric value makes Double.parseDouble throw
        // NumberFormatException.
        LatLng pickLoc = new LatLng(Double.parseDouble(trip.getStartLatitude()), Double.parseDouble(trip.getStartLongitude()));
        LatLng dropLoc = new LatLng(Double.parseDouble(trip.getFinishLatitude()), Double.parseDouble(trip.getFinishLongitude()));
        drawPath.updateMarkerPosition(MapID.MARKER_SOURCE, pickLoc);
        drawPath.updateMarkerPosition(MapID.MARKER_SOURCE_2, dropLoc);
        // The pick marker uses a pin image scaled by the two dimension resources, while the drop
        // marker image is used unscaled.
        drawPath.updateMarkerScaledImage(MapID.IMG_PICK_MARKER, R.drawable.ic_map_pin, R.dimen._10sdp, R.dimen._20sdp);
        drawPath.updateMarkerImage(MapID.IMG_DROP_MARKER, R.drawable.ic_rectangle_destination);
        drawPath.updatePath(pickLoc, dropLoc, true, true);
        drawPath.showInfoWindow(new DrawPath.showInfoWindow() {
            @Override
            public void showInfoView(double timeInSeconds) {
                // The cast binds before the division, so 754.9 seconds becomes 754, which gives 12
                // minutes. Anything under 60 seconds gives 0, and InfoWindow then hides the time
                // box.
                showInfoWindow((int) timeInSeconds/60);
            }
        });
    }

    /**
     * Both InfoWindows share one bubbleLayout. Each update snapshots the bubble before the next
     * one changes its text. The pick bubble shows the start address with no time, and the drop
     * bubble shows the finish address with the minutes.
     */
    private void showInfoWindow(int time) {
        InfoWindow infoWindowPick = new InfoWindow(mapboxMap, bubbleLayout);
        InfoWindow infoWindowDrop = new InfoWindow(mapboxMap, bubbleLayout);
        infoWindowPick.updateInfoWindow("PICK_LAYER", trip.getStartAddress(), 0, MapID.MARKER_SOURCE);
        infoWindowDrop.updateInfoWindow("DROP_LAYER", trip.getFinishAddress(), time, MapID.MARKER_SOURCE_2);
    }

    @Override
    public void onResume() {
        super.onResume();
        base.setToolbar(lngList.get("LBL_TRIP_DETAIL"), false);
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
        // The MapView is destroyed together with the fragment's view, and the toolbar returns to
        // the jobs-list title.
        mapView.onDestroy();
        base.setToolbar(lngList.get("LBL_MY_JOBS"), false);
    }
}
