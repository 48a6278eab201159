/*
 * Follows one trip from an accepted offer through the current-trip screen. Each test starts with
 * acceptTrip from TripTest and then uses screen, dashboard and tripId. The single btStartTrip
 * button changes meaning: the first click reports arrive and relabels the button, and the second
 * reports enroute, hides the rider details, and shows the drop address and the complete panel.
 * Labels are compared through label, so the expected text follows the loaded language. The route
 * checks read the drawn line source and the navigation route, both starting at 77.59, 12.975 and
 * reaching 77.5946, 12.9716.
 */
package com.misaren.driver.view.dashboard.trip;

import android.content.Intent;
import android.view.View;

import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.services.android.navigation.ui.v5.NavigationLauncher;
import com.misaren.driver.R;
import com.misaren.driver.utilis.ConfirmDialog;
import com.misaren.driver.view.dashboard.trip.currentTrip.AdditionalChargeDialog;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The current trip, from an accepted offer: rider and route to the pickup, arrive and start, an
 * extra charge, calling the rider and navigation.
 */
public class CurrentTripFragmentTest extends TripTest {

    private static List<Point> line(GeoJsonSource source) {
        // Takes the geometry of the first feature in the source, which must be a LineString, and
        // returns its points in order.
        return ((LineString) source.querySourceFeatures(Expression.all()).get(0).geometry()).coordinates();
    }

    @Test
    public void acceptingShowsTheRiderAndTheRouteToThePickup() {
        acceptTrip();
        assertEquals("MG Road", text(screen, R.id.tvOnGoingAddress));
        assertEquals(label("LBL_ARRIVE"), text(screen, R.id.btStartTrip));
        // Right after acceptance, the server's trip status is inprogress, not yet arrive.
        assertEquals("inprogress", status());

        MapboxMap[] map = new MapboxMap[1];
        ((MapView) screen.findViewById(R.id.mapView)).getMapAsync(mapboxMap -> map[0] = mapboxMap);
        // The map, its style and the drawn line all come later, so the test waits until the line
        // source has a feature.
        idleUntil(() -> map[0] != null && !((GeoJsonSource) map[0].getStyle()
                .getSourceAs(DrawPath.MapID.POLY_LINE_SOURCE)).querySourceFeatures(Expression.all()).isEmpty());
        List<Point> route = line(map[0].getStyle().getSourceAs(DrawPath.MapID.POLY_LINE_SOURCE));
        assertEquals(Point.fromLngLat(77.59, 12.975), route.get(0));
        assertEquals(Point.fromLngLat(77.5946, 12.9716), route.get(route.size() - 1));
    }

    @Test
    public void arriveThenStartReachTheServerAndTheViewFollows() {
        acceptTrip();
        screen.findViewById(R.id.btStartTrip).performClick();
        // After arrive succeeds, the same button reads the start-trip label.
        idleUntil(() -> text(screen, R.id.btStartTrip).equals(label("LBL_START_TRIP")));
        assertEquals("arrive", status());

        screen.findViewById(R.id.btStartTrip).performClick();
        idleUntil(() -> screen.findViewById(R.id.llComplete).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.rlDetail).getVisibility());
        assertEquals("Koramangala", text(screen, R.id.tvOnGoingAddress));
        assertEquals("enroute", status());
    }

    @Test
    public void anExtraChargeNeedsAnAmountAndReachesTheServer() {
        acceptTrip();
        arriveAndStart();
        screen.findViewById(R.id.btAddCharge).performClick();
        idleUntil(() -> current(dashboard).getChildFragmentManager().findFragmentByTag("") != null);
        AdditionalChargeDialog dialog = (AdditionalChargeDialog) current(dashboard).getChildFragmentManager().findFragmentByTag("");

        // With no amount, confirming puts the required error on edtAmount and the dialog stays.
        dialog.btConfirm.performClick();
        assertEquals(label("LBL_REQUIRED"), dialog.edtAmount.getError().toString());

        idleUntil(() -> true); // ButterKnife takes the next click after the looper runs
        // Item 1 is the parking charge, read back below as parking_charge.
        dialog.spnrAdditional.setSelection(1);
        dialog.edtAmount.setText("2.5");
        dialog.btConfirm.performClick();
        idleUntil(() -> shows(label("MSG_TRIP_UPDATED_SUCCESSFULLY")));
        // The server's trip details hold the 2.5 under parking_charge.
        assertEquals(2.5, call("trip/get-past-trip-details", DRIVER_ID, "trip_id", tripId, "type", "driver")
                .getAsJsonObject("data").get("parking_charge").getAsDouble(), 0);
    }

    @Test
    public void callingTheRiderAsksThenOpensTheDialer() {
        acceptTrip();
        screen.findViewById(R.id.btCall).performClick();
        idleUntil(() -> dashboard.getSupportFragmentManager().findFragmentByTag("") instanceof ConfirmDialog);
        ConfirmDialog confirm = (ConfirmDialog) dashboard.getSupportFragmentManager().findFragmentByTag("");
        assertEquals(label("CALL_CONSUMER"), text(confirm.getView(), R.id.tvMsg));

        // Ok starts the dial intent at once, with the rider's number.
        confirm.getView().findViewById(R.id.btOk).performClick();
        Intent dial = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550109999", dial.getDataString());
    }

    @Test
    public void navigationGetsTheRouteToThePickup() {
        acceptTrip();
        // The test waits until the navigation item is in the toolbar menu before triggering it.
        idleUntil(() -> dashboard.toolbar.getMenu().findItem(R.id.menu_start_navigation) != null);
        dashboard.toolbar.getMenu().performIdentifierAction(R.id.menu_start_navigation, 0);
        idleUntil(() -> NavigationLauncher.extractRoute(dashboard) != null);
        DirectionsRoute route = NavigationLauncher.extractRoute(dashboard);
        // The route geometry is a polyline at precision 6; its first point is the start, and its
        // second is already the pickup.
        List<Point> points = LineString.fromPolyline(route.geometry(), 6).coordinates();
        assertEquals(Point.fromLngLat(77.59, 12.975), points.get(0));
        assertEquals(Point.fromLngLat(77.5946, 12.9716), points.get(1));
    }
}
