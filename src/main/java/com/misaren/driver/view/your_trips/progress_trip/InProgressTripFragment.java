/*
 * Hosts the in-progress trips list and routes a tapped trip either to its receipt or to the live
 * trip screen. onViewCreated binds the views, applies the empty-state label and builds an
 * InProgressAdapter over tripList. That list instance is shared with the adapter, so updateTrip
 * refills it in place before toggling the list and empty views and notifying the adapter.
 * Navigation goes through the inherited base reference.
 */
package com.misaren.driver.view.your_trips.progress_trip;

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
import butterknife.OnClick;

import com.misaren.driver.R;
import com.misaren.driver.model.my_trip.TripData;
import com.misaren.driver.view.BaseFragment;
import com.misaren.driver.view.dashboard.trip.currentTrip.CurrentTripFragment;
import com.misaren.driver.view.dashboard.trip.recepit.ReceiptFragment;
import com.elrotix.language.utils.Language;

import java.util.ArrayList;
import java.util.Objects;

import timber.log.Timber;

public class InProgressTripFragment extends BaseFragment {
    private static final String TAG = "InProgressTripFragment";
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.rvPast)
    RecyclerView rvPast;
    /**
     * Shared by reference with the adapter, so it is refilled with clear and addAll rather than
     * replaced.
     */
    ArrayList<TripData> tripList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the past-trips layout, which is why the list view is bound as rvPast.
        return inflater.inflate(R.layout.fragment_trips_past, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setLabel();
        setRecycleView();
        Log.e(TAG, "onViewCreated: ");
    }

    private void setLabel() {
        // Skips the label when no language strings are loaded, leaving the layout's own text.
        if (Language.lngList.size() == 0) return;
        tvEmpty.setText(Language.lngList.get("NO_TRIP_AVAILABLE"));
    }

    private void setRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvPast.setLayoutManager(linearLayoutManager);
        rvPast.setItemAnimator(new DefaultItemAnimator());
        InProgressAdapter adapter = new InProgressAdapter(tripList);
        adapter.setListener(pos -> {
            // The case-insensitive check sends "complete", "COMPLETE" or "Complete" to the
            // receipt. Every other status, including cancelled ones, goes to the current-trip
            // screen.
            if (tripList.get(pos).getStatus().equalsIgnoreCase("complete")) {
                Bundle bundle = new Bundle();
                // Only the trip id is passed here, unlike the past list, which passes the whole
                // TripData.
                bundle.putString("tripId", tripList.get(pos).tripId);
                ReceiptFragment receiptFragment = new ReceiptFragment();
                receiptFragment.setArguments(bundle);
                base.setFragment(receiptFragment, true);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("tripId", tripList.get(pos).tripId);
                CurrentTripFragment currentTripFragment = new CurrentTripFragment();
                currentTripFragment.setArguments(bundle);
                // The current-trip screen is opened through a different setFragment overload than
                // the receipt, with its own pair of flags.
                base.setFragment(currentTripFragment, false, true);
            }
        });
        rvPast.setAdapter(adapter);
    }

    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void updateTrip(ArrayList<TripData> inProgressList) {
        // An empty list empties the screen and shows the empty state.
        tripList.clear();
        tripList.addAll(inProgressList);
        Timber.e("updateTrip: InProgress SIZE: %d", inProgressList.size());
        updateRecycleView();
    }

    public void updateRecycleView() {
        try {
            // With no trips the list is hidden and tvEmpty is shown; with any trips the reverse.
            rvPast.setVisibility(tripList.size() == 0 ? View.GONE : View.VISIBLE);
            tvEmpty.setVisibility(tripList.size() == 0 ? View.VISIBLE : View.GONE);
            Objects.requireNonNull(rvPast.getAdapter()).notifyDataSetChanged();
        } catch (Exception e) {
            // Covers calls made before the views and adapter exist; the trips stay in tripList for
            // the adapter built later.
            Log.e(TAG, "updateRecycleView: " + e.getLocalizedMessage());
        }
    }
}
