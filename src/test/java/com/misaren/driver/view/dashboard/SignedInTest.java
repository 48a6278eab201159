package com.misaren.driver.view.dashboard;

import android.Manifest;
import android.app.Application;
import android.location.LocationManager;

import com.elrotix.language.utils.Language;
import com.elrotix.language.utils.LanguagePreference;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.misaren.driver.StubServerTest;
import com.misaren.driver.utilis.AppPrefrence;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Tests that start after sign-in: the seeded driver's preferences as sign-in stores them, the
 * English labels of stub-data.json, location permission granted and GPS on.
 */
public abstract class SignedInTest extends StubServerTest {

    protected static final String DRIVER_ID = "1";
    protected Application app;
    protected AppPrefrence prefs;

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        LanguagePreference.init(app);
        Language.setId("1");
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                getClass().getResourceAsStream("/stub-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject labels = seed.getAsJsonArray("languages").get(0).getAsJsonObject().getAsJsonObject("labels");
        for (Map.Entry<String, JsonElement> label : labels.entrySet())
            Language.lngList.put(label.getKey(), label.getValue().getAsString());

        prefs = AppPrefrence.getInstance(app);
        prefs.putString("USER_ID", DRIVER_ID);
        prefs.putString("LAST_NAME", "Sam");
        prefs.putString("FIRST_NAME", "Rivera");
        prefs.putString("CURRENCY", "$");
        prefs.putBoolean("IS_LOGIN", true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        setGps(true);
    }

    protected void setGps(boolean on) {
        shadowOf((LocationManager) app.getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    /**
     * The server's replies wait until the first frame has built the options menu (the online
     * switch), as they would on a device, where the network is slower than a frame.
     */
    protected DashboardActivity startDashboard() {
        synchronized (server.state) {
            return Robolectric.buildActivity(DashboardActivity.class).setup().get();
        }
    }
}
