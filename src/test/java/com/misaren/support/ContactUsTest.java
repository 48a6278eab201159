/*
 * Drives the Contact us screen through its views under Robolectric: each test starts the dashboard
 * from the splash, opens Support from the drawer, taps its fourth row and waits for ContactUS to
 * be on top. Results are read from the latest toast, the fragment on top afterwards and what the
 * stub server kept for DRIVER_ID.
 */
package com.misaren.support;

import com.misaren.driver.R;
import com.misaren.driver.SignedInTest;
import com.misaren.driver.view.dashboard.DashboardActivity;
import com.misaren.stub.Kept;
import com.misaren.support.utils.EditTextCounter;
import com.misaren.support.view.ContactUS;
import com.misaren.support.view.SupportFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Contact us (Support's fourth row): a message is sent and kept, an empty one is refused, an
 * unknown user is told so, and a reply that comes after the screen is left is dropped.
 */
public class ContactUsTest extends SignedInTest {

    private DashboardActivity dashboard;

    private ContactUS openContactUs() {
        dashboard = startFromSplash();
        SupportFragment support = openItem(dashboard, 3, SupportFragment.class);
        tapRow(support.getView().findViewById(R.id.rvSupport), 3);
        idleUntil(() -> current(dashboard) instanceof ContactUS);
        return (ContactUS) current(dashboard);
    }

    private static void send(ContactUS contact, String message) {
        ((EditTextCounter) contact.getView().findViewById(R.id.edtMessage)).getView().setText(message);
        contact.getView().findViewById(R.id.btSend).performClick();
    }

    @Test
    public void aMessageIsSentAndKeptAndTheScreenCloses() {
        send(openContactUs(), "The app logged me out twice today.");
        idleUntil(() -> current(dashboard) instanceof SupportFragment);
        assertTrue(shows("Your message has been sent."));
        assertEquals(Collections.singletonList("The app logged me out twice today."), Kept.contactMessages(server, DRIVER_ID));
    }

    @Test
    public void aReplyAfterTheScreenIsLeftIsDropped() {
        ContactUS contact = openContactUs();
        // What a reply's callback throws, which on a device ends the app.
        List<Throwable> crashes = new ArrayList<>();
        // Errors the app's Rx chains can no longer deliver land in this list instead of the
        // default handler; the finally block resets it so later tests get the default back.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // Sending and leaving both happen while this thread holds the monitor of server.state,
            // so stub-server code that locks the same state cannot answer before the fragment is
            // popped.
            synchronized (server.state) {
                send(contact, "Hello?");
                dashboard.getSupportFragmentManager().popBackStackImmediate();
            }
            // Then idle for one second of wall-clock time so the late reply arrives and is
            // handled.
            long replied = System.currentTimeMillis() + 1000;
            idleUntil(() -> System.currentTimeMillis() > replied);
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals(Collections.emptyList(), crashes);
        assertTrue(current(dashboard) instanceof SupportFragment);
    }

    @Test
    public void anEmptyMessageShowsItsError() {
        ContactUS contact = openContactUs();
        send(contact, "");
        // Checked straight after the click with no idling, so the refusal is shown at once.
        assertEquals("Please enter a message.", ShadowToast.getTextOfLatestToast());
        assertTrue(current(dashboard) instanceof ContactUS);
    }

    @Test
    public void anUnknownUserIsToldSo() {
        ContactUS contact = openContactUs();
        // The stored USER_ID is switched after the screen is open, so the send goes out under an
        // id the server does not know.
        prefs.putString("USER_ID", "99");
        send(contact, "Hello?");
        idleUntil(() -> "This user does not exist.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(current(dashboard) instanceof ContactUS);
    }
}
