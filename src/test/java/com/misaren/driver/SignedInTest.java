package com.misaren.driver;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrotix.language.utils.Language;
import com.elrotix.language.utils.LanguagePreference;
import com.misaren.driver.service.LocationUpdater;
import com.misaren.driver.utilis.AppPrefrence;
import com.misaren.driver.view.SplashActivity;
import com.misaren.driver.view.dashboard.DashboardActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tests that start signed in as the seeded driver: the preferences sign-in stores, the labels of
 * English, location permission granted and GPS on.
 */
public abstract class SignedInTest extends StubServerTest {

    /**
     * The seeded driver's id on the stub server. It is also the key of the driver's nodes in
     * Firebase and the x-api-key of calls made as the driver.
     */
    protected static final String DRIVER_ID = "1";
    protected final Application app = RuntimeEnvironment.getApplication();
    protected AppPrefrence prefs;
    private ServiceController<LocationUpdater> locationService;

    @Before
    public void signInAsTheSeededDriver() {
        // JUnit runs StubServerTest's @Before first, so the server is already up and the labels
        // are already cleared when this loads them.
        useLanguage("1");
        prefs = AppPrefrence.getInstance(app);
        prefs.putString("USER_ID", DRIVER_ID);
        // As sign-in stores them: LAST_NAME holds the first name.
        prefs.putString("LAST_NAME", "Sam");
        prefs.putString("FIRST_NAME", "Rivera");
        prefs.putString("EMAIL_ID", "driver@example.com");
        prefs.putString("CURRENCY", "$");
        prefs.putBoolean("ENB_NOTIFICATION", true);
        prefs.putBoolean("IS_LOGIN", true);
        // Granted so that going online passes the permission check. Tests that need it refused
        // deny it after this setup.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // GPS is on so that going online needs no location dialog. Tests that need it off call
        // setGps(false) afterwards.
        setGps(true);
    }

    /**
     * Runs what the last tap posted: ButterKnife lets taps through again by a post, and that
     * switch is static, so the next test's taps would count for nothing.
     */
    @After
    public void runPosted() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The labels of a language from language/get-label, kept as LanguageSelectionActivity keeps
     * them.
     */
    protected void useLanguage(String id) {
        LanguagePreference.init(app);
        // The reply's "data" is handed over as JSON text, in the form Language.setString takes it.
        Language.setString(call("language/get-label", null, "language_id", id).get("data").toString());
        Language.updateLabelList(app, id);
        Language.setId(id);
    }

    protected static String label(String code) {
        return Language.lngList.get(code);
    }

    protected void setGps(boolean on) {
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    /**
     * The app from its splash, which opens the dashboard.
     */
    protected static DashboardActivity startFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idleFor moves the main looper's clock on by one second, so anything the splash posted
        // with a delay of up to a second runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        return next(splash, DashboardActivity.class);
    }

    /**
     * The dashboard itself. The server's replies wait until the first frame has built the options
     * menu (the online switch), as they would on a device, where the network is slower than a frame.
     */
    protected DashboardActivity startDashboard() {
        // setup() runs to the first frame on this thread while the server's handlers wait on the
        // same lock. Their replies go out only once this block is left.
        synchronized (server.state) {
            return Robolectric.buildActivity(DashboardActivity.class).setup().get();
        }
    }

    /**
     * Builds the location service the dashboard asked for, as the system would.
     */
    protected void runLocationService() {
        // This is null if the dashboard started no service, and the next line then fails with a
        // NullPointerException rather than an assertion.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LocationUpdater.class.getName(), started.getComponent().getClassName());
        // No flags and start id 1, as for a service's first start.
        locationService = Robolectric.buildService(LocationUpdater.class, started).create().startCommand(0, 1);
    }

    /**
     * Destroys the location service that runLocationService built, if any.
     */
    @After
    public void stopLocationService() {
        // Null when the test never ran the service or has already stopped it. Clearing the field
        // makes a second call do nothing.
        if (locationService != null)
            locationService.destroy();
        locationService = null;
    }

    /**
     * Taps the drawer's item at the position and gives the screen it opens.
     */
    protected static <T> T openItem(DashboardActivity dashboard, int position, Class<T> screen) {
        RecyclerView items = dashboard.findViewById(R.id.rvNavItem);
        // A RecyclerView binds holders only for rows it lays out, so a row off screen has no
        // holder until the list is scrolled to it.
        items.scrollToPosition(position);
        idleUntil(() -> items.findViewHolderForAdapterPosition(position) != null);
        items.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.llLayout).performClick();
        idleUntil(() -> screen.isInstance(current(dashboard)));
        return screen.cast(current(dashboard));
    }

    /**
     * Taps the row of a list at the position, once the list shows it.
     */
    protected static void tapRow(RecyclerView list, int position) {
        // getChildAt counts laid-out children. Its index matches the adapter position only while
        // the list is unscrolled.
        idleUntil(() -> list.getChildCount() > position);
        list.getChildAt(position).findViewById(R.id.llLayout).performClick();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Whether a shown dialog has the message, as BaseActivity.showMsg shows it.
     */
    protected static boolean shows(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = dialog.findViewById(android.R.id.message);
            // getShownDialogs keeps every dialog shown during the test, so dismissed ones are
            // skipped. Dialogs without the standard message view have no text to compare.
            if (dialog.isShowing() && text != null && text.getText().toString().equals(message))
                return true;
        }
        return false;
    }
}
