/*
 * Drives the Feedback screen, drawer item 5, under Robolectric: a test sets the RatingBar, types
 * into the counter-wrapped message field and clicks send. On success it waits to be back on the
 * dashboard, then reads the first entry the stub server kept for DRIVER_ID.
 */
package com.misaren.support;

import android.widget.RatingBar;

import com.misaren.driver.R;
import com.misaren.driver.SignedInTest;
import com.misaren.driver.view.dashboard.DashboardActivity;
import com.misaren.driver.view.dashboard.dashboard.DashboardFragment;
import com.misaren.stub.Kept;
import com.misaren.support.utils.EditTextCounter;
import com.misaren.support.view.feedback.FeedBackFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Feedback (drawer item 5): a rating and a message are sent and kept; an empty message is refused.
 */
public class FeedbackTest extends SignedInTest {

    private DashboardActivity dashboard;

    private FeedBackFragment openFeedback() {
        dashboard = startFromSplash();
        return openItem(dashboard, 5, FeedBackFragment.class);
    }

    private static void send(FeedBackFragment feedback, String message) {
        ((EditTextCounter) feedback.getView().findViewById(R.id.edtMessage)).getView().setText(message);
        feedback.getView().findViewById(R.id.btSend).performClick();
    }

    @Test
    public void aRatingAndMessageAreKeptWithThanks() {
        FeedBackFragment feedback = openFeedback();
        ((RatingBar) feedback.getView().findViewById(R.id.rating)).setRating(4);
        send(feedback, "Smooth trips all week.");
        // A successful send returns to the dashboard, and the test waits for that before checking
        // the thanks and the kept entry.
        idleUntil(() -> current(dashboard) instanceof DashboardFragment);
        assertTrue(shows("Thank you for your feedback!"));
        Map<String, String> kept = Kept.feedback(server, DRIVER_ID).get(0);
        // setRating takes a float, and the rating is kept as that float's string, so 4 becomes
        // "4.0".
        assertEquals("4.0", kept.get("rating"));
        assertEquals("Smooth trips all week.", kept.get("message"));
    }

    @Test
    public void anEmptyMessageShowsItsError() {
        FeedBackFragment feedback = openFeedback();
        send(feedback, "");
        // Read straight after the click with no idling, and the screen must still be
        // FeedBackFragment.
        assertEquals("Please enter a message.", ShadowToast.getTextOfLatestToast());
        assertTrue(current(dashboard) instanceof FeedBackFragment);
    }
}
