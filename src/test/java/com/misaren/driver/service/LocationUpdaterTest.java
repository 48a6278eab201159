package com.misaren.driver.service;

import android.content.Intent;

import com.misaren.driver.SignedInTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The location service of an online driver.
 */
public class LocationUpdaterTest extends SignedInTest {

    @Test
    public void gpsSwitchedOffWhileOnlineIsReportedToTheServer() {
        prefs.setStatus(true);
        startDashboard();
        runLocationService();
        setGps(false);
        shadowOf(getMainLooper()).idle();
        Intent report = shadowOf(app).getNextStartedService();
        assertEquals(UpdateDriverStatus.class.getName(), report.getComponent().getClassName());
        Robolectric.buildService(UpdateDriverStatus.class, report).create().get().onHandleIntent(report);
        idleUntil(() -> "Off".equals(server.state.status(DRIVER_ID, "notification")));
    }
}
