/*
 * Hosts the past-trips list. After the layout is inflated, onViewCreated binds the views, sets the
 * empty-state label and wires a PastAdapter to tripList. The adapter and this fragment share that
 * one list instance, so updateTrip refills it in place and then refreshes visibility and the
 * adapter. Tapping a row opens TripsDetailFragment with the chosen TripData as its "data"
 * argument.
 */
package com.misaren.driver.view.your_trips.past_trip;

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
import com.misaren.driver.model.my_trip.TripData;
import com.misaren.driver.view.BaseFragment;
import com.misaren.driver.view.your_trips.all_trip.TripsDetailFragment;
import com.elrotix.language.utils.Language;

import java.util.ArrayList;
import java.util.Objects;

import timber.log.Timber;

public class PastTripFragment extends BaseFragment {
    private static final String TAG = "PastTripFragment";
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    @BindView(R.id.rvPast)
    RecyclerView rvPast;
    /**
     * Changed only with clear and addAll, never reassigned, because the adapter keeps a reference
     * to this exact instance.
     */
    ArrayList<TripData> tripList = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trips_past, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setLabel();
        setRecycleView();
        Timber.e("onViewCreated");
    }

    private void setLabel() {
        // With no language strings loaded, the label keeps the text from the layout.
        if (Language.lngList.size() == 0) return;
        tvEmpty.setText(Language.lngList.get("NO_TRIP_AVAILABLE"));
    }

    private void setRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rvPast.setLayoutManager(linearLayoutManager);
        rvPast.setItemAnimator(new DefaultItemAnimator());
        PastAdapter adapter = new PastAdapter(tripList);
        adapter.setListener(pos -> {
            Bundle bundle = new Bundle();
            // The position comes from the adapter over this same list, so it selects the tapped
            // trip. The TripData is stored in the bundle as a Serializable.
            bundle.putSerializable("data", tripList.get(pos));
            TripsDetailFragment detailFragment = new TripsDetailFragment();
            detailFragment.setArguments(bundle);
            base.addFragment(detailFragment, true);
        });
        rvPast.setAdapter(adapter);
    }

    public void updateTrip(ArrayList<TripData> pastList) {
        // An empty update empties the list and shows the empty view.
        tripList.clear();
        tripList.addAll(pastList);
        Timber.e("updateTrip: PAST SIZE: %d", pastList.size());
        updateRecycleView();
    }

    public void updateRecycleView() {
        try {
            // Zero trips hides the list and shows tvEmpty; one or more trips does the reverse.
            rvPast.setVisibility(tripList.size() == 0 ? View.GONE : View.VISIBLE);
            tvEmpty.setVisibility(tripList.size() == 0 ? View.VISIBLE : View.GONE);
            // If the views or adapter are not set up yet, the exception is caught and logged here.
            // tripList still keeps the new trips for the adapter built in onViewCreated.
            Objects.requireNonNull(rvPast.getAdapter()).notifyDataSetChanged();

        } catch (Exception ex) {
            Log.e(TAG, "updateRecycleView: " + ex.getLocalizedMessage());
        }
    }

}
