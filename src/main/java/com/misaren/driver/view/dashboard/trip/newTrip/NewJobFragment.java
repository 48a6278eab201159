/*
 * Lists the trips offered to this driver in a RecyclerView backed by jobList. The list is loaded
 * through the presenter when the view is created, and again each time getTripList is called. The
 * presenter's replies come back through the NewTripView methods: a new list replaces jobList's
 * contents, an accepted trip opens CurrentTripFragment, and a rejected or already-cancelled trip
 * removes its row. After each change to the list, updateRecycleView switches between the list and
 * the empty text and redraws.
 */
package com.misaren.driver.view.dashboard.trip.newTrip;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misaren.driver.R;
import com.misaren.driver.base.MvpFragment;
import com.misaren.driver.model.jobList.NewJobListRes;
import com.misaren.driver.view.dashboard.trip.currentTrip.CurrentTripFragment;
import com.elrotix.language.utils.Language;

import java.util.ArrayList;

/**
 * The trips offered to this driver: each can be accepted, which opens the current trip, or
 * rejected, which drops its row. The host activity reloads the list when an offer is added,
 * cancelled or taken by another driver.
 */
public class NewJobFragment extends MvpFragment<NewTripPresenter> implements NewTripView {

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.rvNewJob)
    RecyclerView rvNewJob;

    /**
     * Shared with the adapter, so it is changed in place.
     */
    ArrayList<NewJobListRes.Data> jobList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_job, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // If the labels are not loaded yet, the layout's own empty text stays.
        if (Language.lngList.size() != 0)
            tvEmpty.setText(Language.lngList.get("NO_JOB_AVAILABLE_FOR_YOU"));
        // The adapter is set before the first load, so the reply always has an adapter to notify.
        setRecycleView();
        getTripList();
    }

    @Override
    protected NewTripPresenter createPresenter() {
        return new NewTripPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // isHome is false here, so the toolbar shows the back icon and tapping it acts as Back.
        base.setToolbar(Language.lngList.get("LBL_NEW_RIDE"), false);
    }

    private void setRecycleView() {
        rvNewJob.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvNewJob.setItemAnimator(new DefaultItemAnimator());
        NewJobAdapter adapter = new NewJobAdapter(jobList);
        adapter.setListener(new NewJobAdapter.OnSelect() {
            @Override
            public void accept(int position) {
                // position indexes jobList, the same object the adapter shows, so the row and its
                // trip id match.
                mvpPresenter.acceptTrip(appPrefrence.getUserId(), jobList.get(position).getTripId());
            }

            @Override
            public void reject(int position) {
                mvpPresenter.rejectTrip(appPrefrence.getUserId(), jobList.get(position).getTripId());
            }
        });
        rvNewJob.setAdapter(adapter);
    }

    /**
     * (Re)loads the offered trips from the server.
     */
    public void getTripList() {
        mvpPresenter.getTripList(appPrefrence.getUserId(), Language.getId());
    }

    private void updateRecycleView() {
        // An empty list hides the RecyclerView and shows tvEmpty in its place; a non-empty one
        // does the opposite.
        rvNewJob.setVisibility(jobList.isEmpty() ? View.GONE : View.VISIBLE);
        tvEmpty.setVisibility(jobList.isEmpty() ? View.VISIBLE : View.GONE);
        // A full refresh with no per-row animation, used after every kind of change.
        rvNewJob.getAdapter().notifyDataSetChanged();
    }

    private void removeTrip(String tripId) {
        // Only the first matching trip is removed. An unknown id leaves the list as it is, but the
        // view is still refreshed.
        for (int i = 0; i < jobList.size(); i++) {
            if (tripId.equals(jobList.get(i).getTripId())) {
                jobList.remove(i);
                break;
            }
        }
        updateRecycleView();
    }

    @Override
    public void updateTripList(ArrayList<NewJobListRes.Data> data) {
        // The contents are cleared and refilled instead of assigning a new list, so the adapter
        // keeps the same list object.
        jobList.clear();
        jobList.addAll(data);
        updateRecycleView();
    }

    @Override
    public void removeAllTrip(ArrayList<Object> list) {
        // The argument is not read; the list is simply emptied.
        jobList.clear();
        updateRecycleView();
    }

    /**
     * The accepted trip replaces the offers, with the dashboard below it.
     */
    @Override
    public void onTripAccept(String trip_id) {
        showToast(Language.lngList.get("TRIP_ACCEPTED"));
        Bundle bundle = new Bundle();
        bundle.putString("tripId", trip_id);
        CurrentTripFragment currentTripFragment = new CurrentTripFragment();
        currentTripFragment.setArguments(bundle);
        // The back stack is cleared first, and the trip is not added to it, so Back cannot return
        // to the offers. State loss is allowed because this runs from a server reply.
        base.clearBackStack();
        base.setFragment(currentTripFragment, false, true);
    }

    @Override
    public void onTripReject(String trip_id) {
        removeTrip(trip_id);
    }

    @Override
    public void onTripAlreadyCancel(String tripId) {
        // Handled like a reject: the trip's row is dropped.
        removeTrip(tripId);
    }
}
