package com.misaren.driver.api;

import android.widget.TextView;

import com.misaren.driver.R;
import com.misaren.driver.SignedInTest;
import com.misaren.driver.view.BaseActivity;
import com.misaren.driver.view.dashboard.DashboardActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

/**
 * The silent token refresh: a call the server refuses with 401 gets a new token and is repeated;
 * a refused refresh and other codes reach the caller as the server answered.
 */
public class NetworkManagerTest extends SignedInTest {

    @Test
    public void aStaleTokenIsReplacedAndTheCallRepeated() {
        // The stale token makes the dashboard's first call get a 401 and go through the refresh.
        prefs.putString("AUTH_TOKEN", "stale");
        DashboardActivity dashboard = startDashboard();
        TextView amount = dashboard.findViewById(R.id.tvAmount);
        // The amount appears only if the repeated call succeeded.
        idleUntil(() -> amount.getText().toString().equals("$ 19.74"));
        assertNotEquals("stale", prefs.getString("AUTH_TOKEN"));
        assertFalse(prefs.getString("AUTH_TOKEN").isEmpty());
    }

    @Test
    public void aRefusedRefreshAndA509ReachTheCaller() throws Exception {
        int[] code = {401};
        BaseActivity.DRIVER_URL = answering(code);
        ApiService api = NetworkManager.createRetrofit().create(ApiService.class);
        // The answering server refuses the refresh too, so the 401 reaches the caller instead of
        // being retried again.
        assertEquals(401, api.getDriverRating(DRIVER_ID).blockingFirst().code());
        // Any code other than 401 comes back unchanged, with no refresh.
        code[0] = 509;
        assertEquals(509, api.getDriverRating(DRIVER_ID).blockingFirst().code());
    }
}
