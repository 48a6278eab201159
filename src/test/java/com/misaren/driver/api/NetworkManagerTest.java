package com.misaren.driver.api;

import android.widget.TextView;

import com.misaren.driver.R;
import com.misaren.driver.SignedInTest;
import com.misaren.driver.view.dashboard.DashboardActivity;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

/**
 * The silent token refresh: a call the server refuses with 401 gets a new token and is repeated.
 */
public class NetworkManagerTest extends SignedInTest {

    @Test
    public void aStaleTokenIsReplacedAndTheCallRepeated() {
        prefs.putString("AUTH_TOKEN", "stale");
        DashboardActivity dashboard = startDashboard();
        TextView amount = dashboard.findViewById(R.id.tvAmount);
        idleUntil(() -> amount.getText().toString().equals("$ 19.74"));
        assertNotEquals("stale", prefs.getString("AUTH_TOKEN"));
        assertFalse(prefs.getString("AUTH_TOKEN").isEmpty());
    }
}
