package com.misaren.driver.view.dashboard.trip;

import android.app.Application;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrotix.language.utils.Language;
import com.elrotix.language.utils.LanguagePreference;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.misaren.driver.R;
import com.misaren.driver.StubServerTest;
import com.misaren.driver.service.LocationUpdater;
import com.misaren.driver.utilis.AppPrefrence;
import com.misaren.driver.utilis.Constants;
import com.misaren.driver.view.dashboard.DashboardActivity;
import com.misaren.driver.view.dashboard.trip.currentTrip.CurrentTripFragment;
import com.misaren.driver.view.dashboard.trip.newTrip.NewJobFragment;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;

/**
 * Base of the trip tests: the seeded driver (id 1) signed in with English labels, online on the
 * server at a stored position, LocationUpdater listening to assigntrip/1 and the dashboard open;
 * a rider's requests and other drivers' calls go to the stub server over HTTP.
 */
public abstract class TripTest extends StubServerTest {

    protected static final String DRIVER = "1";
    protected static final String OTHER_DRIVER = "2";

    protected DashboardActivity dashboard;
    private ServiceController<LocationUpdater> updater;
    private final OkHttpClient http = new OkHttpClient();

    /**
     * Online on the server, signed in, and LocationUpdater listening to assigntrip/1.
     */
    protected DashboardActivity startOnline() {
        goOnline(DRIVER);
        signIn();
        updater = Robolectric.buildService(LocationUpdater.class).create();
        return dashboard;
    }

    /**
     * The seeded driver signed in with English labels, at a stored position; the dashboard open.
     */
    protected DashboardActivity signIn() {
        Application app = RuntimeEnvironment.getApplication();
        LanguagePreference.init(app);
        Language.setId("1");
        Language.setString(call("language/get-label", null, "language_id", "1").get("data").toString());
        AppPrefrence prefs = AppPrefrence.getInstance(app);
        prefs.putBoolean(Constants.IS_LOGIN, true);
        prefs.putString(Constants.Prefrence.USER_ID, DRIVER);
        prefs.setCurrency("$");
        prefs.setStatus(true);
        // The position LocationUpdater keeps, a little north-west of the pickup.
        prefs.putDouble("lat", 12.9750);
        prefs.putDouble("lng", 77.5900);
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        return dashboard;
    }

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
        idleUntil(() -> list.getChildCount() == 1);
        row(list, 0, R.id.btAccept).performClick();
        idleUntil(() -> current(dashboard) instanceof CurrentTripFragment
                && text(current(dashboard).getView(), R.id.tvName_inprogress).equals("Maya Patel"));
        screen = current(dashboard).getView();
    }

    protected void arriveAndStart() {
        screen.findViewById(R.id.btStartTrip).performClick();
        idleUntil(() -> text(screen, R.id.btStartTrip).equals(Language.lngList.get("LBL_START_TRIP")));
        screen.findViewById(R.id.btStartTrip).performClick();
        idleUntil(() -> screen.findViewById(R.id.llComplete).getVisibility() == View.VISIBLE);
    }

    protected String status() {
        return call("trip/get-trip-details", DRIVER, "trip_id", tripId, "language_id", "1")
                .getAsJsonObject("data").get("status").getAsString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @After
    public void stopUpdater() {
        if (updater != null)
            updater.destroy();
    }

    protected void goOnline(String driverId) {
        call("driver/notification-status", driverId, "driver_id", driverId, "status", "On", "type", "online_offline");
    }

    /**
     * A rider's request for now, by Economy, cash; returns the trip id.
     */
    protected String requestTrip(String pickupAddress, String... more) {
        String[] fields = {"first_name", "Maya", "last_name", "Patel", "mobile", "5550109999",
                "start_latitude", "12.9716", "start_longitude", "77.5946", "start_address", pickupAddress,
                "finish_latitude", "12.9352", "finish_longitude", "77.6245", "finish_address", "Koramangala",
                "vehicle_type_id", "1", "book_type", "Now"};
        String[] all = new String[fields.length + more.length];
        System.arraycopy(fields, 0, all, 0, fields.length);
        System.arraycopy(more, 0, all, fields.length, more.length);
        return call("rider/request-trip", null, all).getAsJsonObject("data").get("trip_id").getAsString();
    }

    /**
     * Posts the form to the stub server, as the given user (with a token) or as nobody; asserts a
     * 200 and returns the body.
     */
    protected JsonObject call(String path, String userId, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2)
            form.add(fields[i], fields[i + 1]);
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path).post(form.build());
        if (userId != null) {
            String token = call("token/generate-token", null, "user_id", userId).get("payload").getAsString();
            request.header("x-api-key", userId).header("x-access-token", token);
        }
        try (Response response = http.newCall(request.build()).execute()) {
            String body = response.body().string();
            assertEquals(path + ": " + body, 200, response.code());
            return new JsonParser().parse(body).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Whether a shown dialog has the message, as BaseActivity.showMsg shows it.
     */
    protected static boolean shows(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = dialog.findViewById(android.R.id.message);
            if (dialog.isShowing() && text != null && text.getText().toString().equals(message))
                return true;
        }
        return false;
    }

    protected static View row(RecyclerView list, int position, int id) {
        return list.getChildAt(position).findViewById(id);
    }
}
