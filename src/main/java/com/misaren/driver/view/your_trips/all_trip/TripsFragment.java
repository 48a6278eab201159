/*
 * Shows a driver's trips in a three-page swipeable pager, with past, upcoming and in-progress tabs
 * drawn as three TextViews above it. After the view is inflated, ButterKnife binds the fields,
 * setLabel fills the tab texts from the language map, and setViewPager builds the pages and asks
 * the presenter for trip data. Data comes back through updateTripList, which hands each list to
 * the page at a fixed index. Page order, tab order and the position mapping in onPageSelected must
 * therefore stay aligned. Tab clicks and swipes both go through updateTab, which restyles all
 * three tabs and moves the pager.
 */
package com.misaren.driver.view.your_trips.all_trip;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misaren.driver.R;
import com.misaren.driver.base.MvpFragment;
import com.misaren.driver.model.my_trip.MyTripsListRes;
import com.misaren.driver.utilis.ViewPagerAdapter;
import com.misaren.driver.view.your_trips.past_trip.PastTripFragment;
import com.misaren.driver.view.your_trips.progress_trip.InProgressTripFragment;
import com.misaren.driver.view.your_trips.upcoming_trip.UpcomingTripFragment;
import com.elrotix.language.utils.Language;

import java.util.ArrayList;

public class TripsFragment extends MvpFragment<TripPresenter> implements TripView {
    private static final String TAG = "TripsFragment";

    @BindView(R.id.tvPast)
    TextView tvPast;
    @BindView(R.id.tvUpcoming)
    TextView tvUpcoming;
    @BindView(R.id.tvInprogress)
    public TextView tvInprogress;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Pages are kept in a fixed order: index 0 is past, 1 is upcoming and 2 is in progress.
     * updateTripList and updateTab rely on these indices.
     */
    ArrayList<Fragment> list = new ArrayList<>();
    /**
     * Page titles handed to the adapter. All are empty strings, because the visible tab labels are
     * the separate TextViews.
     */
    ArrayList<String> title = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trips, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before setLabel and setViewPager, since both use the bound views and
        // would otherwise hit null fields.
        ButterKnife.bind(this, view);
        setLabel();
        setViewPager();
    }

    public void getTrips() {
        // Requests trips for the stored user id in the current language. The view callback that
        // receives trip data is updateTripList.
        mvpPresenter.getTrips(appPrefrence.getUserId(), Language.getId());
    }

    @Override
    protected TripPresenter createPresenter() {
        return new TripPresenter(this);
    }

    private void setViewPager() {
        // Clearing stops a recreated view from appending a second set of three pages to the list
        // this fragment instance keeps.
        if (list.size() != 0) {
            Log.e(TAG, "clear List");
            list.clear();
        }
        list.add(new PastTripFragment());
        list.add(new UpcomingTripFragment());
        list.add(new InProgressTripFragment());

        title.add("");
        title.add("");
        title.add("");
        Log.e(TAG, "Add List:" + "  " + "Frag Size:" + list.size() + " " + "Title Size:" + title.size());
        try {
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), list, title);
            viewPager.setAdapter(viewPagerAdapter);
            // With three pages, a limit of 3 keeps every page alive next to the current one, so no
            // page's view is torn down when swiping between tabs.
            viewPager.setOffscreenPageLimit(3);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Maps the swiped-to position back to its tab so the highlighted tab follows
                    // the pager.
                    if (position == 0) {
                        updateTab(R.id.tvPast);
                    } else if (position == 1) {
                        updateTab(R.id.tvUpcoming);
                    } else if (position == 2) {
                        updateTab(R.id.tvInprogress);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

        } catch (Exception ex) {
            // A failure while building the pager is only logged, and getTrips below still runs.
            Log.e(TAG, "setViewPager: " + ex.getLocalizedMessage());
        }
        getTrips();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume so the toolbar title is restored after another screen has changed
        // it.
        base.setToolbar(Language.lngList.get("LBL_MY_JOBS"), false);
    }

    private void setLabel() {
        // When no language strings are loaded, the tabs keep the text from the layout instead of
        // being set to null.
        if (Language.lngList.size() == 0)
            return;
        tvPast.setText(Language.lngList.get("LBL_PAST"));
        tvUpcoming.setText(Language.lngList.get("LBL_UPCOMING"));
        tvInprogress.setText(Language.lngList.get("LABEL_INPROGRESS"));
    }

    @OnClick({R.id.tvPast, R.id.tvUpcoming, R.id.tvInprogress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvPast:
                updateTab(R.id.tvPast);
                break;
            case R.id.tvUpcoming:
                updateTab(R.id.tvUpcoming);
                break;
            case R.id.tvInprogress:
                updateTab(R.id.tvInprogress);
                break;
        }
    }

    private void updateTab(int id) {
        // Before setViewPager has filled the list there are no pages to switch to, so the tab
        // styling is also left unchanged.
        if (list.size() == 0)
            return;
        switch (id) {
            case R.id.tvPast:
                setInPast(true);
                setUpcoming(false);
                setInProgress(false);
                viewPager.setCurrentItem(0);
                break;
            case R.id.tvUpcoming:
                setInPast(false);
                setUpcoming(true);
                setInProgress(false);
                viewPager.setCurrentItem(1);
                break;
            // default covers tvInprogress and any other id, selecting page 2. For a new page,
            // setCurrentItem fires onPageSelected, which calls updateTab again with the same id.
            // That second pass restyles identically and targets the page already shown.
            default:
                setInPast(false);
                setUpcoming(false);
                setInProgress(true);
                viewPager.setCurrentItem(2);
                break;
        }
    }

    public void setInPast(boolean isPast) {
        // The selected end tabs use their left or right shaped drawables with white text.
        // Unselected ones get no background and primary-colored text.
        tvPast.setBackground(isPast ? getResources().getDrawable(R.drawable.tab_left) : null);
        tvPast.setTextColor(isPast ? getResources().getColor(R.color.white) : getResources().getColor(R.color.colorPrimary));
    }

    public void setUpcoming(boolean isUpcoming) {
        // The middle tab uses a solid primary background when selected and a primary border
        // drawable when not.
        tvUpcoming.setBackgroundResource(isUpcoming ? R.color.colorPrimary : R.drawable.rectangle_border_primary);
        tvUpcoming.setTextColor(isUpcoming ? getResources().getColor(R.color.white) : getResources().getColor(R.color.colorPrimary));
    }

    public void setInProgress(boolean isInProgress) {
        tvInprogress.setBackground(isInProgress ? getResources().getDrawable(R.drawable.tab_right) : null);
        tvInprogress.setTextColor(isInProgress ? getResources().getColor(R.color.white) : getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Casts by index, so it needs setViewPager to have filled the list in its fixed order. With an
     * empty list, get(0) throws IndexOutOfBoundsException.
     */
    @Override
    public void updateTripList(MyTripsListRes.Data data) {
        ((PastTripFragment) list.get(0)).updateTrip(data.getPastTrip());
        ((UpcomingTripFragment) list.get(1)).updateTrip(data.getUpcomingTrips());
        ((InProgressTripFragment) list.get(2)).updateTrip(data.getInProgress());
    }
}
