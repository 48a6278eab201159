package com.misaren.driver.view.dashboard.trip;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.misaren.driver.R;
import com.misaren.driver.view.dashboard.trip.newTrip.NewJobFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The new-job screen: an offer opens it through assigntrip/1 and the broadcast receiver; a
 * rejected offer goes and is not offered again; one taken by another driver or cancelled leaves.
 */
public class NewJobFragmentTest extends TripTest {

    /**
     * The fragment's view is only there once NewJobFragment is the current screen.
     */
    private RecyclerView offers() {
        idleUntil(() -> current(dashboard) instanceof NewJobFragment);
        return current(dashboard).getView().findViewById(R.id.rvNewJob);
    }

    /**
     * Position is a child index among laid-out rows, not an adapter position.
     */
    private static String pickup(RecyclerView list, int position) {
        return ((TextView) row(list, position, R.id.tvPickupAddress)).getText().toString();
    }

    @Test
    public void anOfferIsListedAndARejectedOneIsNotOfferedAgain() {
        startOnline();
        requestTrip("MG Road");
        RecyclerView list = offers();
        // Child count rises only after layout, so this also waits for the row to be drawn.
        idleUntil(() -> list.getChildCount() == 1);
        assertEquals("MG Road", pickup(list, 0));

        row(list, 0, R.id.btReject).performClick();
        View empty = current(dashboard).getView().findViewById(R.id.tvEmpty);
        // Both parts are needed: the adapter being empty and the empty-state text being shown.
        idleUntil(() -> list.getAdapter().getItemCount() == 0 && empty.getVisibility() == View.VISIBLE);
        assertEquals("No jobs are available for you right now.", ((TextView) empty).getText().toString());

        // The next offer reloads the list from the server: only the new trip is in it.
        requestTrip("Indiranagar");
        idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1
                && pickup(list, 0).equals("Indiranagar"));
    }

    @Test
    public void anOfferTakenByAnotherDriverOrCancelledLeavesTheList() {
        startOnline();
        // A second online driver, so the offer can be taken by someone else.
        goOnline(OTHER_DRIVER);
        String taken = requestTrip("MG Road");
        String cancelled = requestTrip("Indiranagar");
        RecyclerView list = offers();
        idleUntil(() -> list.getChildCount() == 2);

        call("trip/accept-trip", OTHER_DRIVER, "driver_id", OTHER_DRIVER, "trip_id", taken);
        idleUntil(() -> list.getChildCount() == 1);
        assertEquals("Indiranagar", pickup(list, 0));

        // The rider's call carries no driver id.
        call("rider/cancel-trip", null, "trip_id", cancelled);
        idleUntil(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void anOfferMadeWhileNoScreenListenedOpensWithTheDashboard() {
        // Online on the server, but with no dashboard and no LocationUpdater, so nothing receives
        // the offer.
        goOnline(DRIVER_ID);
        requestTrip("MG Road");
        // What LocationUpdater keeps when it passes an offer on with no screen to receive it.
        prefs.putBoolean("HAS_NEW_JOB", true);
        // The dashboard reads the stored flag when it opens and shows the new-job screen.
        openDashboard();
        RecyclerView list = offers();
        idleUntil(() -> list.getChildCount() == 1);
        assertEquals("MG Road", pickup(list, 0));
    }
}
