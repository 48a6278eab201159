/*
 * Drives the location service of an online driver through three cases: the GPS going off, a
 * refused status report, and job assignments written to the database. Tests that need the service
 * store the online status and open the dashboard before running it. Status reports go through
 * UpdateDriverStatus. The test takes that service's started intent from the shadow application and
 * calls onHandleIntent on the test thread, because Robolectric records started services without
 * running them.
 */
package com.misaren.driver.service;

import android.app.NotificationManager;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.misaren.driver.R;
import com.misaren.driver.SignedInTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The location service of an online driver, its job listener and its status reports.
 */
public class LocationUpdaterTest extends SignedInTest {

    @Test
    public void gpsSwitchedOffWhileOnlineIsReportedToTheServer() {
        prefs.setStatus(true);
        startDashboard();
        runLocationService();
        setGps(false);
        // Idling the main looper lets the service react to the GPS change before the started
        // services are inspected.
        shadowOf(getMainLooper()).idle();
        Intent report = shadowOf(app).getNextStartedService();
        assertEquals(UpdateDriverStatus.class.getName(), report.getComponent().getClassName());
        // The recorded intent is handed to a service built by hand, because startService was only
        // recorded.
        Robolectric.buildService(UpdateDriverStatus.class, report).create().get().onHandleIntent(report);
        // The server keeps this report under the notification field, not online_offline.
        idleUntil(() -> "Off".equals(server.state.status(DRIVER_ID, "notification")));
    }

    @Test
    public void aRefusedStatusReportStillClearsTheOnlineNotification() {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Notification id 2 is posted first so its removal can be seen; userId 99 is not the
        // seeded driver, so the report is refused, yet the notification must still go.
        notifications.notify(2, new NotificationCompat.Builder(app, "DRIVER_ID").setSmallIcon(R.mipmap.ic_launcher).build());
        Intent report = new Intent(app, UpdateDriverStatus.class).putExtra("userId", "99").putExtra("status", "Off");
        Robolectric.buildService(UpdateDriverStatus.class, report).create().get().onHandleIntent(report);
        idleUntil(() -> shadowOf(notifications).getNotification(2) == null);
    }

    @Test
    public void anAssignmentWithoutStatusIsSkippedAndBroadcastsStayInTheApp() {
        prefs.setStatus(true);
        startDashboard();
        runLocationService();
        DatabaseReference assignment = FirebaseDatabase.getInstance().getReference("assigntrip").child(DRIVER_ID);
        // A node without a status field must leave HAS_NEW_JOB false; the same node rewritten with
        // status new must set it.
        assignment.setValue(Collections.singletonMap("trip_id", "7"));
        shadowOf(getMainLooper()).idle();
        assertFalse(prefs.getBoolean("HAS_NEW_JOB"));
        assignment.setValue(Collections.singletonMap("status", "new"));
        shadowOf(getMainLooper()).idle();
        assertTrue(prefs.getBoolean("HAS_NEW_JOB"));
        // Stopping sends the last position, none.
        stopLocationService();
        // Each in-app broadcast must be limited by package to this app, so only its own receivers
        // get it.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        for (Intent intent : sent)
            if (intent.getAction().equals(app.getPackageName() + "_broadcast"))
                assertEquals(app.getPackageName(), intent.getPackage());
        // The last broadcast is the one sent on stopping; it carries a location extra even though
        // no fix was ever simulated.
        assertTrue(sent.get(sent.size() - 1).hasExtra("location"));
    }
}
