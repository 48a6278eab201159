package com.misaren.driver.view.dashboard.trip;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.driver.R;
import com.misaren.driver.SignedInTest;
import com.misaren.driver.view.dashboard.DashboardActivity;
import com.misaren.driver.view.dashboard.trip.currentTrip.CurrentTripFragment;
import com.misaren.driver.view.dashboard.trip.newTrip.NewJobFragment;

/**
 * Base of the trip tests: the signed-in driver online on the server at a stored position,
 * LocationUpdater listening to assigntrip/1 and the dashboard open; a rider's requests and other
 * drivers' calls go to the stub server over HTTP.
 */
public abstract class TripTest extends SignedInTest {

    /**
     * A second driver id, used for calls made on another driver's behalf.
     */
    protected static final String OTHER_DRIVER = "2";

    protected DashboardActivity dashboard;

    /**
     * Online on the server, the dashboard open, and LocationUpdater listening to assigntrip/1.
     */
    protected void startOnline() {
        // The driver is online on the server before any request, so requestTrip offers the trip to
        // it; LocationUpdater starts after the dashboard exists so that an offer finds a screen.
        goOnline(DRIVER_ID);
        openDashboard();
        runLocationService();
    }

    /**
     * The dashboard of the driver online at a stored position, a little north-west of the pickup.
     */
    protected void openDashboard() {
        // The app reads the driver's position from these prefs: 0.0034° north and 0.0046° west of
        // the pickup at 12.9716, 77.5946.
        prefs.setStatus(true);
        prefs.putDouble("lat", 12.9750);
        prefs.putDouble("lng", 77.5900);
        dashboard = startDashboard();
    }

    /**
     * Set by acceptTrip; null until then.
     */
    protected String tripId;
    /**
     * The current trip's view.
     */
    protected View screen;

    /**
     * Starts online, accepts a rider's request on the new-job screen and waits for the current
     * trip to load.
     */
    protected void acceptTrip() {
        startOnline();
        tripId = requestTrip("MG Road");
        idleUntil(() -> current(dashboard) instanceof NewJobFragment);
        RecyclerView list = current(dashboard).getView().findViewById(R.id.rvNewJob);
        // The row has to be laid out before its button can be clicked.
        idleUntil(() -> list.getChildCount() == 1);
        row(list, 0, R.id.btAccept).performClick();
        idleUntil(() -> current(dashboard) instanceof CurrentTripFragment
                && text(current(dashboard).getView(), R.id.tvName_inprogress).equals("Maya Patel"));
        screen = current(dashboard).getView();
    }

    protected void arriveAndStart() {
        // Arrive, then start, both on the same button, each waiting for the server's answer.
        screen.findViewById(R.id.btStartTrip).performClick();
        idleUntil(() -> text(screen, R.id.btStartTrip).equals(label("LBL_START_TRIP")));
        screen.findViewById(R.id.btStartTrip).performClick();
        idleUntil(() -> screen.findViewById(R.id.llComplete).getVisibility() == View.VISIBLE);
    }

    protected String status() {
        // The status as the server holds it, not as the view shows it.
        return call("trip/get-trip-details", DRIVER_ID, "trip_id", tripId, "language_id", "1")
                .getAsJsonObject("data").get("status").getAsString();
    }

    protected void goOnline(String driverId) {
        // The driver id is sent both as the caller and as the driver_id field.
        call("driver/notification-status", driverId, "driver_id", driverId, "status", "On", "type", "online_offline");
    }

    /**
     * A rider's request for now, by Economy, cash; returns the trip id.
     */
    protected String requestTrip(String pickupAddress, String... more) {
        // Alternating name and value; more must hold pairs too, or its last name is left without a
        // value.
        String[] fields = {"first_name", "Maya", "last_name", "Patel", "mobile", "5550109999",
                "start_latitude", "12.9716", "start_longitude", "77.5946", "start_address", pickupAddress,
                "finish_latitude", "12.9352", "finish_longitude", "77.6245", "finish_address", "Koramangala",
                "vehicle_type_id", "1", "book_type", "Now"};
        // Joins the fixed fields and the extra ones into one array for call.
        String[] all = new String[fields.length + more.length];
        System.arraycopy(fields, 0, all, 0, fields.length);
        System.arraycopy(more, 0, all, fields.length, more.length);
        return call("rider/request-trip", null, all).getAsJsonObject("data").get("trip_id").getAsString();
    }

    protected static View row(RecyclerView list, int position, int id) {
        // getChildAt gives null for a row that is not laid out, and findViewById then throws.
        return list.getChildAt(position).findViewById(id);
    }
}
