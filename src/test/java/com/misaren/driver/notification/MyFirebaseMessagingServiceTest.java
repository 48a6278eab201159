/*
 * Runs the push-message service under Robolectric by building and creating it directly, then
 * calling its callbacks the way the messaging library would. One test checks that a new token is
 * stored in the app preferences under FCM_TOKEN. The other feeds in a RemoteMessage whose data
 * entry carries a JSON string, then checks two results: exactly one notification showing the
 * message text, and a broadcast with the package-scoped action that passes the raw JSON on.
 */
package com.misaren.driver.notification;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.misaren.driver.utilis.AppPrefrence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push messages: a new token is kept for sign-in, a data message is shown as a notification and
 * handed to the app's screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * Every check goes through this application: the preferences, the notification shadow and the
     * recorded broadcasts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aNewTokenIsKeptAsFcmToken() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onNewToken("token-2");
        assertEquals("token-2", AppPrefrence.getInstance(app).getString("FCM_TOKEN"));
    }

    @Test
    public void aMessageIsShownAsANotification() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // Only a data entry is given, holding the payload as a JSON string with no notification
        // part, so the service has to parse the text and type itself.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("data",
                "{\"message\":\"The rider cancelled the trip\",\"type\":\"cancel\"}")));
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("The rider cancelled the trip", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        // get(0) is the first broadcast recorded in the test, so the message handling must be the
        // only thing that sends one.
        Intent broadcast = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(app.getPackageName() + "_broadcast", broadcast.getAction());
        assertTrue(broadcast.getStringExtra("data").contains("\"type\":\"cancel\""));
    }
}
