/*
 * Tests going online and offline through the dashboard fragment's chkStatus switch. Going online
 * needs the fine-location permission and GPS on. Without the permission, the switch reverts and
 * the permission is requested. With GPS off, a confirm dialog offers location settings: cancelling
 * it keeps the driver offline, while returning from settings with GPS on completes going online.
 * While online, the positions simulated through fix are stored in preferences, written with a
 * geohash under adrivers and the driver id, and shown as a single map marker. Going offline stops
 * the service and removes that node.
 */
package com.misaren.driver.view.dashboard;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;

import com.firebase.geofire.GeoLocation;
import com.firebase.geofire.core.GeoHash;
import com.google.firebase.database.FirebaseDatabase;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.misaren.driver.R;
import com.misaren.driver.SignedInTest;
import com.misaren.driver.service.LocationUpdater;
import com.misaren.driver.utilis.ConfirmDialog;
import com.misaren.driver.view.dashboard.dashboard.DashboardFragment;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Going online and offline with the dashboard's switch: the permission and GPS checks, the
 * location service and its positions on the map and in the database, and the status the server
 * keeps.
 */
public class DashboardFragmentTest extends SignedInTest {

    @Test
    public void goingOnlineRunsTheLocationServiceAndTheServerMarksTheDriverOnline() {
        DashboardActivity dashboard = startDashboard();
        DashboardFragment home = (DashboardFragment) current(dashboard);
        assertFalse(home.chkStatus.isChecked());

        home.chkStatus.performClick();
        // Both the server's online_offline field and the stored status must turn On, and then the
        // offline panel hides.
        idleUntil(() -> "On".equals(server.state.status(DRIVER_ID, "online_offline")) && prefs.getStatus());
        assertEquals(View.GONE, dashboard.findViewById(R.id.llOffline).getVisibility());
        // Robolectric only records the service start, so runLocationService is called to give the
        // fixes below a running service.
        runLocationService();
        fix(12.9716, 77.5946);
        fix(12.9720, 77.5950);
        // Only the later of the two fixes is kept: lat and lng hold 12.9720 and 77.5950, compared
        // with no tolerance.
        assertEquals(12.9720, prefs.getDouble("lat", 0), 0);
        assertEquals(77.5950, prefs.getDouble("lng", 0), 0);
        // The database node holds that same last fix.
        Map<?, ?> node = (Map<?, ?>) FirebaseDatabase.getInstance().getReference("adrivers/" + DRIVER_ID).readNow().getValue();
        assertEquals(12.9720, ((Number) node.get("latitude")).doubleValue(), 0);
        assertEquals(77.5950, ((Number) node.get("longitude")).doubleValue(), 0);
    }

    @Test
    public void aMovingDriverIsFollowedOnTheMapAndInTheGeoQueries() {
        prefs.setStatus(true);
        DashboardActivity dashboard = startDashboard();
        runLocationService();
        fix(12.9716, 77.5946);
        fix(12.9600, 77.6000);
        fix(12.9352, 77.6245);
        Map<?, ?> node = (Map<?, ?>) FirebaseDatabase.getInstance().getReference("adrivers/" + DRIVER_ID).readNow().getValue();
        // g is the geohash of the third fix, 12.9352, 77.6245, so each fix rewrites the node
        // instead of keeping an earlier one.
        assertEquals(new GeoHash(new GeoLocation(12.9352, 77.6245)).getGeoHashString(), node.get("g"));
        List<Marker> markers = new ArrayList<>();
        ((MapView) dashboard.findViewById(R.id.mapView)).getMapAsync(map -> markers.addAll(map.getMarkers()));
        shadowOf(getMainLooper()).idle();
        // Three fixes still give one marker, at the last position, so the marker is moved rather
        // than added again.
        assertEquals(1, markers.size());
        assertEquals(new LatLng(12.9352, 77.6245), markers.get(0).getPosition());
    }

    @Test
    public void goingOfflineStopsTheServiceAndTheServerMarksTheDriverOffline() {
        prefs.setStatus(true);
        DashboardActivity dashboard = startDashboard();
        DashboardFragment home = (DashboardFragment) current(dashboard);
        // Because the status was stored as true before the dashboard started, the switch comes up
        // checked.
        assertTrue(home.chkStatus.isChecked());
        runLocationService();
        fix(12.9716, 77.5946);
        fix(12.9720, 77.5950);

        home.chkStatus.performClick();
        idleUntil(() -> "Off".equals(server.state.status(DRIVER_ID, "online_offline")) && !prefs.getStatus());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.llOffline).getVisibility());
        // The stop is only recorded; stopLocationService runs it before the node is checked for
        // removal.
        assertEquals(LocationUpdater.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        stopLocationService();
        assertNull(FirebaseDatabase.getInstance().getReference("adrivers/" + DRIVER_ID).readNow().getValue());
    }

    @Test
    public void withoutLocationPermissionTheSwitchGoesBackOffAndThePermissionIsAsked() {
        // The permission is denied before the dashboard starts, so the switch reverts within the
        // click itself, with no idle.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        DashboardActivity dashboard = startDashboard();
        DashboardFragment home = (DashboardFragment) current(dashboard);
        home.chkStatus.performClick();
        assertFalse(home.chkStatus.isChecked());
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(dashboard).getLastRequestedPermission().requestedPermissions);
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void withGpsOffTheLocationDialogCancelledKeepsTheDriverOffline() {
        // GPS is off before the dashboard starts, so the first click on the switch leads to the
        // location dialog.
        setGps(false);
        DashboardActivity dashboard = startDashboard();
        DashboardFragment home = (DashboardFragment) current(dashboard);
        home.chkStatus.performClick();
        ConfirmDialog dialog = locationDialog(home);
        dialog.getView().findViewById(R.id.btCancel).performClick();
        // Cancel reports Off to the server, unchecks the switch, clears the stored status and
        // starts no service.
        idleUntil(() -> "Off".equals(server.state.status(DRIVER_ID, "online_offline")));
        assertFalse(home.chkStatus.isChecked());
        assertFalse(prefs.getStatus());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void withGpsOffTheLocationDialogLeadsToSettingsAndBackOnline() {
        setGps(false);
        DashboardActivity dashboard = startDashboard();
        DashboardFragment home = (DashboardFragment) current(dashboard);
        home.chkStatus.performClick();
        ConfirmDialog dialog = locationDialog(home);
        dialog.getView().findViewById(R.id.btOk).performClick();
        // Settings open for a result. GPS is then turned on and RESULT_CANCELED is delivered, so
        // going online must follow from the GPS state, not from the result code.
        Intent settings = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", settings.getAction());

        setGps(true);
        shadowOf(dashboard).receiveResult(settings, Activity.RESULT_CANCELED, null);
        idleUntil(() -> "On".equals(server.state.status(DRIVER_ID, "online_offline")) && prefs.getStatus());
        assertTrue(home.chkStatus.isChecked());
        assertEquals(LocationUpdater.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    private ConfirmDialog locationDialog(DashboardFragment home) {
        // One idle shows the dialog on the fragment's child manager under the empty tag; the
        // switch stays checked while the dialog is open.
        shadowOf(getMainLooper()).idle();
        ConfirmDialog dialog = (ConfirmDialog) home.getChildFragmentManager().findFragmentByTag("");
        assertEquals("Turn on location to go online", text(dialog.getView(), R.id.tvMsg));
        assertTrue(home.chkStatus.isChecked());
        return dialog;
    }

    private void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        // The time and elapsed realtime come from the current clocks, and the accuracy is 5 m.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // simulateLocation hands the fix to the listeners registered on the shadow
        // LocationManager.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
        // The service asks for a fix every 3 s.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
