/*
 * Exercises the signed-in dashboard against the stub server: the header's driver details and
 * earnings, the drawer, the panic and legal actions, and logout through a confirm dialog. Each
 * test starts from startDashboard and waits with idleUntil until the server's answers reach the
 * views. Drawer items are reached by their position in rvNavItem: positions 0 to 5 open screens
 * and position 6 asks to log out, so reordering the drawer breaks these tests. The tall qualifier
 * keeps all seven rows laid out, because a RecyclerView holds only the rows it lays out as
 * children.
 */
package com.misaren.driver.view.dashboard;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.misaren.driver.R;
import com.misaren.driver.SignedInTest;
import com.misaren.driver.utilis.ConfirmDialog;
import com.misaren.driver.view.dashboard.dashboard.DashboardFragment;
import com.misaren.driver.view.free_rides.CreditFragment;
import com.misaren.driver.view.setting.setting.SettingFragment;
import com.misaren.driver.view.login.LoginActivity;
import com.misaren.driver.view.your_trips.all_trip.TripsFragment;
import com.misaren.support.view.SupportFragment;
import com.misaren.support.view.feedback.FeedBackFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dashboard after sign-in: the driver's details from the server, the drawer's screens, panic,
 * legal and logout. A tall screen, so that the drawer's whole list is laid out.
 */
@Config(qualifiers = "h1000dp")
public class DashboardActivityTest extends SignedInTest {

    /**
     * The seeded driver's completed trips: fares 8.07 and 11.67, the riders' 5 and 3 stars. The
     * driver's own rating of a rider counts for nothing.
     */
    @Test
    public void dashboardShowsTheDriverAndTheRidersAverageRatingAndEarnings() {
        // The driver gives the rider of trip 3 one star; the asserts below show that this leaves
        // the driver's own rating at 4.0.
        call("trip/rating-trip", DRIVER_ID, "trip_id", "3", "driver2consumer_rating", "1.0", "driver2consumer_comment", "");
        // As sign-in stores the server's rating; the stored earnings are stale.
        JsonObject signedIn = call("driver/driver-authentication", null, "email", "driver@example.com", "password", "Driver@123");
        // This mirrors sign-in: the rating comes from the server's answer, while EARNED gets a
        // stale 12.5 that must be replaced.
        prefs.putFloat("RATING", signedIn.getAsJsonObject("data").get("rating").getAsFloat());
        prefs.putFloat("EARNED", 12.5f);
        DashboardActivity dashboard = startDashboard();
        // 4.0 shows at once from the stored RATING, before the dashboard's own calls return.
        assertEquals("4.0", dashboard.tvRating.getText().toString());
        assertTrue(current(dashboard) instanceof DashboardFragment);
        TextView amount = dashboard.findViewById(R.id.tvAmount);
        // Earnings are the two completed fares, 8.07 + 11.67 = 19.74, replacing the stale 12.5.
        // The rating is the riders' average, (5 + 3) / 2 = 4, and is stored again.
        idleUntil(() -> amount.getText().toString().equals("$ 19.74") && prefs.getFloat("RATING") == 4);
        assertEquals("4.0", dashboard.tvRating.getText().toString());
        assertEquals("Sam Rivera", ((TextView) dashboard.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void drawerOpensEachScreenOfItsList() {
        DashboardActivity dashboard = startDashboard();
        RecyclerView items = dashboard.findViewById(R.id.rvNavItem);
        Class<?>[] screens = {DashboardFragment.class, TripsFragment.class, CreditFragment.class,
                SupportFragment.class, SettingFragment.class, FeedBackFragment.class};
        // Rows are clicked in order. After each screen other than home, back returns to
        // DashboardFragment, so every click starts from home.
        for (int i = 0; i < screens.length; i++) {
            items.getChildAt(i).performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(screens[i], current(dashboard).getClass());
            if (i > 0) {
                dashboard.onBackPressed();
                // The test waits for home to be current again before the next row is clicked.
                idleUntil(() -> current(dashboard) instanceof DashboardFragment);
            }
        }
    }

    @Test
    public void panicDialsTheServersSupportNumber() {
        DashboardActivity dashboard = startDashboard();
        dashboard.btPanic.performClick();
        // The dial intent is taken only once one has been started, because the number comes from a
        // server answer.
        idleUntil(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        Intent dial = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15550100911", dial.getDataString());
    }

    @Test
    public void legalOpensTheServersLegalPage() {
        DashboardActivity dashboard = startDashboard();
        dashboard.tvLegal.performClick();
        // Both conditions are needed: the latest dialog must be the one holding the web view.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.webView) != null);
        Dialog page = ShadowDialog.getLatestDialog();
        assertTrue(page.isShowing());
        assertEquals("Legal", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("https://example.com/driver/legal?language_id=1",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void logoutCancelledKeepsTheDriverIn() {
        DashboardActivity dashboard = startDashboard();
        ConfirmDialog confirm = askToLogout(dashboard);
        confirm.getView().findViewById(R.id.btCancel).performClick();
        shadowOf(getMainLooper()).idle();
        // Cancel only dismisses the dialog: the activity stays, and the user id and IS_LOGIN are
        // as sign-in left them.
        assertFalse(confirm.isAdded());
        assertFalse(dashboard.isFinishing());
        assertEquals(DRIVER_ID, prefs.getUserId());
        assertTrue(prefs.getBoolean("IS_LOGIN"));
    }

    @Test
    public void logoutConfirmedSignsOutOnTheServerClearsPreferencesAndOpensSignIn() {
        DashboardActivity dashboard = startDashboard();
        ConfirmDialog confirm = askToLogout(dashboard);
        confirm.getView().findViewById(R.id.btOk).performClick();
        idleUntil(dashboard::isFinishing);
        // A confirmed logout sets online_offline to Off on the server, empties the stored user id
        // and clears IS_LOGIN.
        assertEquals("Off", server.state.status(DRIVER_ID, "online_offline"));
        assertEquals("", prefs.getUserId());
        assertFalse(prefs.getBoolean("IS_LOGIN"));
        next(dashboard, LoginActivity.class);
    }

    private ConfirmDialog askToLogout(DashboardActivity dashboard) {
        RecyclerView items = dashboard.findViewById(R.id.rvNavItem);
        // Row 6 is the logout item, just after the six screen rows tested above.
        items.getChildAt(6).performClick();
        shadowOf(getMainLooper()).idle();
        // The confirm dialog is found on the activity's fragment manager by the empty tag it is
        // shown with.
        ConfirmDialog confirm = (ConfirmDialog) dashboard.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(confirm.isAdded());
        return confirm;
    }
}
