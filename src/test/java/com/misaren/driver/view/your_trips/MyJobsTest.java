/*
 * Tests My Jobs against the stub server. It opens from drawer row 1 into TripsFragment, whose
 * ViewPager holds the past (0), upcoming (1) and in-progress (2) tabs as child fragments. Each
 * test seeds trips through HTTP calls before the dashboard opens, then uses tab to wait until a
 * list holds the expected number of rows. It checks prices, statuses, a past trip's detail, and
 * what starting, cancelling or changes on the server do to the tabs. The past tab already holds
 * two seeded trips, so one finished trip makes three rows.
 */
package com.misaren.driver.view.your_trips;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.misaren.driver.R;
import com.misaren.driver.view.dashboard.trip.TripTest;
import com.misaren.driver.view.dashboard.trip.currentTrip.CurrentTripFragment;
import com.misaren.driver.view.dashboard.trip.recepit.ReceiptFragment;
import com.misaren.driver.view.your_trips.all_trip.TripsDetailFragment;
import com.misaren.driver.view.your_trips.all_trip.TripsFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * My Jobs, from the drawer: the past, upcoming and in-progress tabs filled from the server, a
 * past trip's detail, starting and cancelling an upcoming trip, opening one in progress. A tall
 * screen, so that the past tab's rows with the seeded trips are all laid out.
 */
@Config(qualifiers = "h1000dp")
public class MyJobsTest extends TripTest {

    /**
     * TripsFragment's view, set by openMyJobs and used for tvUpcoming, tvInprogress and the pager.
     */
    private View jobs;

    /**
     * Opens My Jobs from the drawer.
     */
    private void openMyJobs() {
        RecyclerView drawer = dashboard.findViewById(R.id.rvNavItem);
        // More than one row must exist before row 1 can be clicked.
        idleUntil(() -> drawer.getChildCount() > 1);
        drawer.getChildAt(1).performClick();
        idleUntil(() -> current(dashboard) instanceof TripsFragment);
        jobs = current(dashboard).getView();
    }

    /**
     * The list of the tab at the given page once it has the given number of rows.
     */
    private RecyclerView tab(int page, int rows) {
        // Child fragments are indexed by page; page 1 holds rvUpcoming, while pages 0 and 2 both
        // use the id rvPast.
        View view = ((TripsFragment) current(dashboard)).getChildFragmentManager().getFragments().get(page).getView();
        RecyclerView list = view.findViewById(page == 1 ? R.id.rvUpcoming : R.id.rvPast);
        // An emptied list is hidden, its old rows still attached.
        idleUntil(() -> list.getAdapter().getItemCount() == rows
                && (rows == 0 ? list.getVisibility() == View.GONE : list.getChildCount() == rows));
        return list;
    }

    /**
     * A cash trip by driver 1 from the given pickup with the coupon SAVE5 and a parking charge of
     * 2, finished at the drop point; paid (and rated 5) or not.
     */
    private String finishedTrip(String pickup, boolean paid) {
        // The coupon is appended to requestTrip's default fields.
        String id = requestTrip(pickup, "coupon_code", "SAVE5");
        // Accept, arrive, start, the added charge and the finish follow the order a trip goes
        // through.
        call("trip/accept-trip", DRIVER_ID, "driver_id", DRIVER_ID, "trip_id", id);
        call("trip/arrive-driver", DRIVER_ID, "trip_id", id, "driver_id", DRIVER_ID);
        call("trip/start-trip", DRIVER_ID, "trip_id", id, "start_latitude", "12.9716", "start_longitude", "77.5946", "start_address", pickup);
        call("trip/add-additional-charges", DRIVER_ID, "trip_id", id, "code", "PARKING", "amount", "2");
        call("trip/finish-trip", DRIVER_ID, "trip_id", id, "start_latitude", "12.9716", "start_longitude", "77.5946",
                "finish_latitude", "12.9352", "finish_longitude", "77.6245", "finish_address", "Koramangala",
                "driver_id", DRIVER_ID, "language_id", "1", "image_url", "");
        // An unpaid finished trip stays in the in-progress tab; paying and rating it makes it a
        // past trip.
        if (paid) {
            call("trip/confirm-trip-payment", DRIVER_ID, "trip_id", id, "type", "driver");
            call("trip/rating-trip", DRIVER_ID, "trip_id", id, "driver2consumer_rating", "5.0", "driver2consumer_comment", "Polite");
        }
        return id;
    }

    private String upcomingTrip(String pickup) {
        // A Later booking with a scheduled time is what fills the upcoming tab.
        return requestTrip(pickup, "book_type", "Later", "schedule_datetime", "2030-01-15 09:30");
    }

    private static String text(RecyclerView list, int position, int id) {
        return text(list.getChildAt(position), id);
    }

    @Test
    public void theThreeTabsFillFromTheServerByTapOrSwipe() {
        goOnline(DRIVER_ID);
        finishedTrip("Airport", true);
        upcomingTrip("Library");
        // Accepted but not started, this trip is the in-progress tab's one row.
        String started = requestTrip("Station");
        call("trip/accept-trip", DRIVER_ID, "driver_id", DRIVER_ID, "trip_id", started);
        openDashboard();
        openMyJobs();
        // Latest first, before the two seeded trips.
        assertEquals("$ 5.20", text(tab(0, 3), 0, R.id.tvPrice));
        // The newest past trip is the finished paid one, shown with the completed label.
        assertEquals(label("LBL_COMPLETE"), text(tab(0, 3), 0, R.id.tvStatus));

        ViewPager pager = jobs.findViewById(R.id.viewPager);
        jobs.findViewById(R.id.tvUpcoming).performClick();
        // Tapping the Upcoming title moves the pager to page 1.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Library", text(tab(1, 1), 0, R.id.tvPickupAddress));

        pager.setCurrentItem(2);
        // Moving the pager to page 2 turns the In progress title white.
        assertEquals(dashboard.getResources().getColor(R.color.white), ((TextView) jobs.findViewById(R.id.tvInprogress)).getCurrentTextColor());
        assertEquals("inprogress", text(tab(2, 1), 0, R.id.tvStatus));
    }

    @Test
    public void anEmptyTabShowsItsEmptyText() {
        // A driver new to the service, with no trips.
        prefs.putString("USER_ID", call("driver/driver-register", null, "email", "new@example.com", "password", "Driver@123",
                "vehicle_type_id", "1").getAsJsonObject("data").get("driver_id").getAsString());
        openDashboard();
        openMyJobs();
        // Waits until the past tab has no items and its list is hidden, which is when tvEmpty
        // shows.
        tab(0, 0);
        View empty = ((TripsFragment) current(dashboard)).getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.tvEmpty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(label("NO_TRIP_AVAILABLE"), ((TextView) empty).getText().toString());
    }

    @Test
    public void aPastTripOpensItsDetail() {
        goOnline(DRIVER_ID);
        finishedTrip("Airport", true);
        openDashboard();
        openMyJobs();
        // Row 0 is the newest trip, the one just finished.
        tab(0, 3).getChildAt(0).findViewById(R.id.llLayout).performClick();
        idleUntil(() -> current(dashboard) instanceof TripsDetailFragment
                && text(current(dashboard).getView(), R.id.tvName).equals("Maya Patel"));
        View detail = current(dashboard).getView();
        // Fare 8.20, parking 2, less the coupon's 5.
        assertEquals("$ 8.20", text(detail, R.id.tvTripFare));
        // Parking is printed as "$ 2.0", without the two decimals of the other amounts.
        assertEquals("$ 2.0", text(detail, R.id.tvParking));
        assertEquals("$ 5.00", text(detail, R.id.tvDiscount));
        assertEquals("$ 5.20", text(detail, R.id.tvPayable));
        // The rating and comment are the ones finishedTrip sent after payment.
        assertEquals("You have rated 5.0", text(detail, R.id.tvRatingProvided));
        assertEquals("Polite", text(detail, R.id.tvComment));
    }

    @Test
    public void startingAnUpcomingTripMovesItToInProgress() {
        goOnline(DRIVER_ID);
        upcomingTrip("Library");
        openDashboard();
        openMyJobs();
        jobs.findViewById(R.id.tvUpcoming).performClick();
        // btAccept on an upcoming row starts the trip, and the pager moves to page 2 by itself.
        tab(1, 1).getChildAt(0).findViewById(R.id.btAccept).performClick();
        ViewPager pager = jobs.findViewById(R.id.viewPager);
        idleUntil(() -> pager.getCurrentItem() == 2);
        assertEquals("inprogress", text(tab(2, 1), 0, R.id.tvStatus));
        // The started trip has left the upcoming tab.
        tab(1, 0);
    }

    @Test
    public void cancellingAnUpcomingTripRemovesItAndFreesIt() {
        goOnline(DRIVER_ID);
        // A second online driver lets the cancelled booking be offered again.
        goOnline(OTHER_DRIVER);
        String booked = upcomingTrip("Library");
        openDashboard();
        openMyJobs();
        jobs.findViewById(R.id.tvUpcoming).performClick();
        tab(1, 1).getChildAt(0).findViewById(R.id.btCancel).performClick();
        idleUntil(() -> shows(label("MSG_TRIP_SUCCESSFULLY_CANCELLED")));
        tab(1, 0);
        JsonArray offers = call("trip/get-new-trip-driver", OTHER_DRIVER, "driver_id", OTHER_DRIVER, "language_id", "1").getAsJsonArray("data");
        // The cancelled booking is the first offer for OTHER_DRIVER, so cancelling freed it for
        // others.
        assertEquals(booked, offers.get(0).getAsJsonObject().get("trip_id").getAsString());
    }

    @Test
    public void tripsThatLeaveTheServersListsLeaveTheirTabs() {
        goOnline(DRIVER_ID);
        String booked = upcomingTrip("Library");
        String finished = finishedTrip("Airport", false);
        openDashboard();
        openMyJobs();
        jobs.findViewById(R.id.tvUpcoming).performClick();
        tab(1, 1);
        tab(2, 1);
        call("trip/cancel-driver-trip", DRIVER_ID, "driver_id", DRIVER_ID, "trip_id", booked);
        // Both changes happen on the server only; the getTrips call that follows reloads the
        // lists.
        call("trip/confirm-trip-payment", DRIVER_ID, "trip_id", finished, "type", "driver");
        ((TripsFragment) current(dashboard)).getTrips();
        // After the reload the cancelled booking and the paid trip are gone from their tabs.
        tab(1, 0);
        tab(2, 0);
    }

    @Test
    public void aTripInProgressOpensTheCurrentTrip() {
        goOnline(DRIVER_ID);
        String started = requestTrip("Station");
        call("trip/accept-trip", DRIVER_ID, "driver_id", DRIVER_ID, "trip_id", started);
        openDashboard();
        openMyJobs();
        jobs.findViewById(R.id.tvInprogress).performClick();
        tab(2, 1).getChildAt(0).findViewById(R.id.llLayout).performClick();
        // The current trip opens on the accepted trip, whose address reads "Station".
        idleUntil(() -> current(dashboard) instanceof CurrentTripFragment
                && text(current(dashboard).getView(), R.id.tvOnGoingAddress).equals("Station"));
    }

    @Test
    public void aCompletedTripInProgressOpensItsReceipt() {
        goOnline(DRIVER_ID);
        // An unpaid finished trip stays in progress, and opening it leads to the receipt: fare
        // 8.20 plus parking 2 less coupon 5 gives "$ 5.20".
        finishedTrip("Airport", false);
        openDashboard();
        openMyJobs();
        jobs.findViewById(R.id.tvInprogress).performClick();
        tab(2, 1).getChildAt(0).findViewById(R.id.llLayout).performClick();
        idleUntil(() -> current(dashboard) instanceof ReceiptFragment
                && text(current(dashboard).getView(), R.id.tvPrice).equals("$ 5.20"));
    }
}
