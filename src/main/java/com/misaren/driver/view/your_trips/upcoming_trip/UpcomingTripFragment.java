/*
 * Displays the driver's upcoming trips inside a parent TripsFragment and lets the driver cancel or
 * start each one. The fragment owns tripList and hands that same list to the adapter. updateTrip
 * refills the list in place, and updateRecycleView redraws it and switches between the list and
 * the empty label. Row taps look up the trip by position and send it to the presenter, whose
 * callbacks remove that trip and refresh the view.
 */
package com.misaren.driver.view.your_trips.upcoming_trip;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misaren.driver.R;
import com.misaren.driver.base.MvpFragment;
import com.misaren.driver.model.my_trip.TripData;
import com.misaren.driver.view.your_trips.all_trip.TripsFragment;
import com.elrotix.language.utils.Language;

import java.util.ArrayList;
import java.util.Objects;

import timber.log.Timber;

public class UpcomingTripFragment extends MvpFragment<UpcomingPresenter> implements UpcomingView {
    private static final String TAG = "UpcomingTripFragment";
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.rvUpcoming)
    RecyclerView rvUpcoming;
    /**
     * Kept as one instance for the fragment's life; assigning a new list instead of mutating this
     * one would leave the adapter showing the old one.
     */
    ArrayList<TripData> tripList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trips_upcoming, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before setLabel and setRecycleView, which both use the bound views.
        ButterKnife.bind(this, view);

        setLabel();
        setRecycleView();
    }

    @Override
    protected UpcomingPresenter createPresenter() {
        return new UpcomingPresenter(this);
    }

    private void setLabel() {
        // An empty language map leaves the layout's own text in place.
        if (Language.lngList.size() == 0)
            return;

        tvEmpty.setText(Language.lngList.get("NO_TRIP_AVAILABLE"));
    }

    private void setRecycleView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvUpcoming.setLayoutManager(manager);
        rvUpcoming.setItemAnimator(new DefaultItemAnimator());

        UpcomigAdapter adapter = new UpcomigAdapter(tripList);
        adapter.setListener(new UpcomigAdapter.OnSelect() {
            @Override
            public void cancel(int position) {
                // The trip is read from tripList at click time and passed through so the same trip
                // can be removed on success, even if the list was replaced meanwhile.
                mvpPresenter.rejectTrip(appPrefrence.getUserId(), tripList.get(position));
            }

            @Override
            public void accept(int position) {
                mvpPresenter.acceptTrip(appPrefrence.getUserId(), tripList.get(position));
            }
        });
        rvUpcoming.setAdapter(adapter);
    }

    public void updateTrip(ArrayList<TripData> data) {
        // data must not be null, since size() is called on it before the list is touched.
        Timber.e("updateTrip: Upcoming SIZE: %d", data.size());
        // An empty result empties the list and shows the empty label.
        tripList.clear();
        tripList.addAll(data);

        updateRecycleView();
    }

    public void updateRecycleView() {
        // Calls made before the adapter is set or after the views are unbound end up in the catch
        // and are only logged.
        try {
            rvUpcoming.setVisibility(tripList.size() == 0 ? View.GONE : View.VISIBLE);
            tvEmpty.setVisibility(tripList.size() == 0 ? View.VISIBLE : View.GONE);
            // Redraws every row, because updates replace or shrink the whole list rather than
            // report single items.
            Objects.requireNonNull(rvUpcoming.getAdapter()).notifyDataSetChanged();
        } catch (Exception e) {
            Log.e(TAG, "updateRecycleView: " + e.getLocalizedMessage());
        }
    }

    @Override
    public void onTripReject(TripData trip) {
        showMsg(Language.lngList.get("MSG_TRIP_SUCCESSFULLY_CANCELLED"));
        // Removes the trip the request was made for; a list replaced meanwhile no longer holds it.
        tripList.remove(trip);
        updateRecycleView();
    }

    @Override
    public void onTripAccept(TripData trip) {
        showToast(Language.lngList.get("TRIP_ACCEPTED"));
        // ArrayList.remove(Object) drops the first element equal to trip and leaves the list
        // unchanged if none matches.
        tripList.remove(trip);
        updateRecycleView();

        ((TripsFragment) getParentFragment()).getTrips();
        ((TripsFragment) getParentFragment()).tvInprogress.performClick();
    }

    @Override
    public void onAlreadyCancel(TripData trip) {
        showMsg(Language.lngList.get("MSG_TRIP_ALREADY_CANCELLED_BY_CUSTOMER"));
        tripList.remove(trip);
        updateRecycleView();
    }
}
