package com.misaren.driver.service;

import android.content.Intent;

import com.misaren.driver.view.dashboard.SignedInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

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
        Intent started = shadowOf(app).getNextStartedService();
        ServiceController<LocationUpdater> service = Robolectric.buildService(LocationUpdater.class, started).create().startCommand(0, 1);
        try {
            setGps(false);
            shadowOf(getMainLooper()).idle();
            Intent report = shadowOf(app).getNextStartedService();
            assertEquals(UpdateDriverStatus.class.getName(), report.getComponent().getClassName());
            Robolectric.buildService(UpdateDriverStatus.class, report).create().get().onHandleIntent(report);
            idleUntil(() -> "Off".equals(server.state.status(DRIVER_ID, "notification")));
        } finally {
            service.destroy();
        }
    }
}
