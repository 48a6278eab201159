/*
 * Completes a trip and walks through the screens that follow it: the receipt, then the rating,
 * then back to the dashboard. completeTrip adds a toll of 3 on the server, stores the drop point
 * as the last position, taps complete and waits for a receipt showing the rider's name. rateUs
 * confirms that receipt to reach RateUsFragment. The fare, trip list and rating checks read the
 * server's records back through call.
 */
package com.misaren.driver.view.dashboard.trip;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.misaren.driver.R;
import com.misaren.driver.view.dashboard.dashboard.DashboardFragment;
import com.misaren.driver.view.dashboard.trip.rate_us.RateUsFragment;
import com.misaren.driver.view.dashboard.trip.recepit.ReceiptFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Completing the trip: the server's fare on the receipt, the cash payment confirmed, then the
 * rider's rating.
 */
public class ReceiptRateUsTest extends TripTest {

    /**
     * A started trip with a toll of 3, completed at the drop point; waits for its receipt.
     */
    private View completeTrip() {
        acceptTrip();
        arriveAndStart();
        // The toll is added on the server before completion, so the fare computed at completion
        // includes it.
        call("trip/add-additional-charges", DRIVER_ID, "trip_id", tripId, "code", "TOLL_TAX", "amount", "3");
        // The driver is at the drop point: the position LocationUpdater keeps.
        prefs.putDouble("lat", 12.9352);
        prefs.putDouble("lng", 77.6245);
        // The stored lat and lng must be in place before this click, since they stand for the
        // driver's position at completion.
        screen.findViewById(R.id.btComplete).performClick();
        // Waiting for the rider's name as well as the fragment type makes sure the server's
        // receipt data is bound.
        idleUntil(() -> current(dashboard) instanceof ReceiptFragment
                && text(current(dashboard).getView(), R.id.tvName).equals("Maya Patel"));
        return current(dashboard).getView();
    }

    private View rateUs() {
        completeTrip().findViewById(R.id.btConfirm).performClick();
        idleUntil(() -> current(dashboard) instanceof RateUsFragment);
        return current(dashboard).getView();
    }

    @Test
    public void theReceiptShowsTheServersFareAndACashTripConfirmsPayment() {
        View receipt = completeTrip();
        // 5185 m by Economy: 2.50 + 1.10 a km, and the toll.
        assertEquals("$ 11.20", text(receipt, R.id.tvPrice));
        assertEquals("5.185 km", text(receipt, R.id.tvDistance));
        assertEquals("MG Road", text(receipt, R.id.tvPickupAddress));
        assertEquals("Koramangala", text(receipt, R.id.tvDropAddress));
        assertEquals(View.VISIBLE, receipt.findViewById(R.id.llAdditional).getVisibility());
        // The toll appears in the additional section as $ 3.0, formatted unlike the fare.
        assertEquals("$ 3.0", text(receipt, R.id.tvTax));
        assertEquals("Cash", text(receipt, R.id.tvPayType));

        // Confirming the cash payment moves on to rating, and the trip then heads the server's
        // pastTrips list.
        receipt.findViewById(R.id.btConfirm).performClick();
        idleUntil(() -> current(dashboard) instanceof RateUsFragment);
        JsonObject trips = call("trip/get-driver-trips", DRIVER_ID, "driver_id", DRIVER_ID, "language_id", "1").getAsJsonObject("data");
        assertEquals(tripId, trips.getAsJsonArray("pastTrips").get(0).getAsJsonObject().get("trip_id").getAsString());
    }

    @Test
    public void noStarsIsRefused() {
        View rateUs = rateUs();
        rateUs.findViewById(R.id.btSubmit).performClick();
        // With no stars, submit shows PLEASE_PROVIDE_RATING and the rating screen stays.
        idleUntil(() -> shows(label("PLEASE_PROVIDE_RATING")));
        assertTrue(current(dashboard) instanceof RateUsFragment);
    }

    @Test
    public void aRatingIsSentAndTheDashboardReturns() {
        View rateUs = rateUs();
        ((RatingBar) rateUs.findViewById(R.id.rating)).setRating(4);
        ((TextView) rateUs.findViewById(R.id.edtMessage)).setText("Friendly");
        rateUs.findViewById(R.id.btSubmit).performClick();
        idleUntil(() -> current(dashboard) instanceof DashboardFragment
                && shows(label("LBL_RATING_UPDATED")));
        JsonObject trip = call("trip/get-past-trip-details", DRIVER_ID, "trip_id", tripId, "type", "driver").getAsJsonObject("data");
        // The stars are stored as consumer2driver_rating, read back as 4.0, and the text as
        // comment.
        assertEquals("4.0", trip.get("consumer2driver_rating").getAsString());
        assertEquals("Friendly", trip.get("comment").getAsString());
    }
}
