/*
 * Main screen for a logged-in driver: a navigation drawer plus a main_frame container that starts
 * on the dashboard fragment. On creation it records the login, sets up Mapbox and PaymentModule,
 * binds views and builds the menu. Drawer rows swap fragments, and every row that opens a screen
 * other than home locks the drawer closed. The panic button and the legal link go through
 * DashboardPresenter, which answers through onPanic and updateCmsLink. Logout asks for
 * confirmation and calls the server; only an HTTP 200 reply stops the location service, clears
 * preferences and opens login.
 */
package com.misaren.driver.view.dashboard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mapbox.mapboxsdk.Mapbox;
import com.misaren.driver.R;
import com.misaren.driver.api.ApiService;
import com.misaren.driver.api.NetworkManager;
import com.misaren.driver.base.CustomObserver;
import com.misaren.driver.base.MvpActivity;
import com.misaren.driver.model.BaseRes;
import com.misaren.driver.model.cms.CmsData;
import com.misaren.driver.utilis.ConfirmDialog;
import com.misaren.driver.utilis.Constants;
import com.misaren.driver.utilis.GlideHelper;
import com.misaren.driver.view.dashboard.dashboard.DashboardFragment;
import com.misaren.driver.view.dashboard.dashboard.NavItemAdapter;
import com.misaren.driver.view.free_rides.CreditFragment;
import com.misaren.driver.view.login.LoginActivity;
import com.misaren.driver.view.setting.profile.ProfileEditFragment;
import com.misaren.driver.view.setting.setting.SettingFragment;
import com.misaren.driver.view.your_trips.all_trip.TripsFragment;
import com.misaren.support.view.SupportFragment;
import com.misaren.support.view.feedback.FeedBackFragment;
import com.elrotix.language.utils.Language;
import com.elrotix.payment.PaymentModule;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Response;

public class DashboardActivity extends MvpActivity<DashboardPresenter> implements DashboardView {

    private static final String TAG = "DashboardActivity";
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * These header views are looked up in updateHeader from the navigation header, not bound by
     * annotation.
     */
    public ImageView imgUser;
    public TextView tvUserName;
    public TextView tvRating;
    @BindView(R.id.tvLegal)
    public TextView tvLegal;
    public Button btPanic;
    @BindView(R.id.rvNavItem)
    RecyclerView rvNavItem;
    /**
     * Parallel lists: entry i in each one describes drawer row i, and that index is the position
     * the row listener receives. updateLabel refills both.
     */
    ArrayList<String> itemMenu = new ArrayList<>();
    ArrayList<Integer> itemImage = new ArrayList<>();

    /**
     * Null until the first CMS reply. The first tap on the legal text fetches the link, and later
     * taps open it directly.
     */
    String legalUrl=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SplashActivity reads this flag on the next launch to come straight here.
        appPrefrence.putBoolean("IS_LOGIN", true);
        // Mapbox needs its token before any MapView is inflated, so this runs before
        // setContentView and before the dashboard fragment is added.
        Mapbox.getInstance(this, getString(R.string.map_token));
        setContentView(R.layout.drawer_navigation);
        PaymentModule.init(this, appPrefrence.getUserId(),
                Constants.role);
        PaymentModule.setCurrency(appPrefrence.getString("CURRENCY"));
        PaymentModule.setBaseUrl(DRIVER_URL);
        // Must come before setFragment and the tvLegal calls, because it binds the annotated
        // fields, which are null until then.
        init();
        setFragment(new DashboardFragment(), false);

        tvLegal.setText(Language.lngList.get("LBL_LEGAL"));
        tvLegal.setOnClickListener(this::onClick);

        addOnlineListener();
    }

    @Override
    protected DashboardPresenter createPresenter() {
        return new DashboardPresenter(this);
    }

    private void init() {
        ButterKnife.bind(this);
        updateHeader();
        setRecycleView();
    }

    private void setRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvNavItem.setLayoutManager(layoutManager);
        rvNavItem.setItemAnimator(new DefaultItemAnimator());
        NavItemAdapter itemAdapter = new NavItemAdapter(itemMenu, itemImage);
        // Each choice closes the drawer and calls clearBackStack before switching screens.
        // Positions follow the fill order in updateLabel: 0 is home and 6 is logout.
        itemAdapter.setListener(position -> {
            drawer.closeDrawer(GravityCompat.START);
            clearBackStack();

            switch (position) {
                // Home passes false to setFragment and leaves the drawer unlocked. The other
                // screens pass true and lock the drawer.
                case 0:/*Home*/
                    setFragment(new DashboardFragment(), false);
                    break;

                case 1:/*My Jobs*/
                    setFragment(new TripsFragment(), true);
                    lockDrawer();
                    break;

                case 2:/*Credit*/
                    setFragment(new CreditFragment(), true);
                    lockDrawer();
                    break;

                case 3:/*Support*/
                    setFragment(new SupportFragment(), true);
                    lockDrawer();
                    break;

                case 4:/*Setting*/
                    setFragment(new SettingFragment(), true);
                    lockDrawer();
                    break;
                case 5:/*Feedback*/
                    setFragment(new FeedBackFragment(), true);
                    lockDrawer();
                    break;
                case 6:/*Logout*/
                    logout();
                    break;
            }
        });
        rvNavItem.setAdapter(itemAdapter);
        // Runs after setAdapter because updateLabel ends with a notifyDataSetChanged on
        // rvNavItem's adapter, which would be null earlier.
        updateLabel();
    }

    /**
     * Locked closed, the drawer cannot be swiped open over a sub-screen. unlockDrawer undoes this.
     */
    public void lockDrawer() {
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void unlockDrawer() {
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * Both lists are cleared before being refilled, so repeated calls, for example after
     * Language.lngList changes, keep seven rows instead of adding more.
     */
    public void updateLabel() {
        itemImage.clear();
        itemImage.add(R.drawable.nav_home);
        itemImage.add(R.drawable.nav_free_rides);
        itemImage.add(R.drawable.nav_credits);
        itemImage.add(R.drawable.nav_help);
        itemImage.add(R.drawable.nav_settings);
        itemImage.add(R.drawable.ic_feedback);
        itemImage.add(R.drawable.nav_logout);

        itemMenu.clear();
        itemMenu.add(Language.lngList.get("LBL_HOME"));
        itemMenu.add(Language.lngList.get("LBL_MY_JOBS"));
        itemMenu.add(Language.lngList.get("LBL_YOUR_CREDIT_BALANCE"));
        itemMenu.add(Language.lngList.get("LBL_SUPPORT"));
        itemMenu.add(Language.lngList.get("LBL_SETTINGS"));
        itemMenu.add(Language.lngList.get("LBL_FEEDBACK"));
        itemMenu.add(Language.lngList.get("LBL_LOGOUT"));
        rvNavItem.getAdapter().notifyDataSetChanged();
        tvLegal.setText(Language.lngList.get("LBL_LEGAL"));
    }

    /**
     * Shared click handler for the panic button, legal text and profile image. Clicks on views
     * with other ids do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btPanic:
                mvpPresenter.panic(appPrefrence.getUserId());
                break;
            case R.id.tvLegal:
                // The first tap asks for CMS links in the current language. updateCmsLink then
                // stores legalUrl and opens it.
                if (legalUrl == null) {
                    mvpPresenter.getCms(Language.getId());
                } else {
                    showWebView(legalUrl, tvLegal.getText().toString());
                }
                break;
            case R.id.imgUser:
                drawer.closeDrawer(GravityCompat.START);
                lockDrawer();
                setFragment(new ProfileEditFragment(), true);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so provider changes are received only while
        // the activity is in the foreground. The two calls must stay paired, or unregisterReceiver
        // throws.
        registerReceiver(gpsReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

// Listens for location provider changes

    private BroadcastReceiver gpsReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {

                Log.e(TAG, "onReceive: GpsLocationReceiver");
                boolean isDashboard = getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof DashboardFragment;
            }
        }
    };

    private void logout() {
        ConfirmDialog confirmDialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("tvMsgText", "Are your sure you want to logout?");
        bundle.putString("cancelTxt", "No");
        bundle.putString("okTxt", "Yes");
        // The translated texts replace the fixed ones put under the same keys just above, so the
        // dialog shows the chosen language.
        bundle.putString("tvMsgText", Language.lngList.get("LBL_ARE_YOU_SURE_YOU_WANT_TO_LOGOUT"));
        bundle.putString("cancelTxt", Language.lngList.get("LBL_NO"));
        bundle.putString("okTxt", Language.lngList.get("LBL_YES"));
        confirmDialog.setArguments(bundle);
        confirmDialog.setListener(confirm ->
        {
            // A confirmed logout stops the location service once the server has logged the driver
            // out. Offline, callLogoutApi returns at once and the driver stays online.
            if (confirm) {
                callLogoutApi();
            } else {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Returns at once when offline. The request runs on an io thread and its reply is handled on
     * the main thread, where the UI calls below are allowed. On 200, stopService runs before
     * appPrefrence.clear, then login opens and this activity finishes so Back cannot return to it.
     * Any other status shows the message NetworkManager.getErrorMsg builds from the error body.
     */
    public void callLogoutApi() {
        if (!isOnline())
            return;
        NetworkManager.createRetrofit().
                create(ApiService.class).logout(appPrefrence.getUserId(),
                Constants.role, appPrefrence.getString("FCM_TOKEN"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<Response<BaseRes>>() {
                    @Override
                    public void onNext(Response<BaseRes> result) {
                        super.onNext(result);
                        if (result.code() == 200) {
                            stopService();
                            appPrefrence.clear();
                            startActivity(new Intent(DashboardActivity.this, LoginActivity.class));
                            finish();
                        } else {
                            showMsg(NetworkManager.getErrorMsg(result.errorBody(), "SERVER_ERROR"));
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(gpsReceiver);
    }

    /**
     * Opens the drawer from the start edge. Opening it in code works even while lockDrawer holds
     * it locked closed, because the lock only blocks user gestures.
     */
    public void toggleDrawer() {
        drawer.openDrawer(GravityCompat.START);
    }

    /**
     * Fills the header from stored preferences. The name shows last name first, and the rating
     * float becomes text (4.5f shows as 4.5). The photo loads with a placeholder, and this
     * activity's onClick is set on the photo and panic button.
     */
    public void updateHeader() {
        View headerView = navigationView.getHeaderView(0);
        imgUser = headerView.findViewById(R.id.imgUser);
        tvUserName = headerView.findViewById(R.id.tvUserName);
        tvRating = headerView.findViewById(R.id.tvRating);
        btPanic = headerView.findViewById(R.id.btPanic);

        btPanic.setText(Language.lngList.get("LBL_PANIC"));

        Log.e(TAG, "setNavView: " + appPrefrence.getString("PROFILE_IMAGE"));
        Log.e(TAG, "setNavView: " + appPrefrence.getFloat("RATING"));

        tvUserName.setText(appPrefrence.getString("LAST_NAME") + " " + appPrefrence.getString("FIRST_NAME"));
        String rating = appPrefrence.getFloat("RATING") + "";
        tvRating.setText(rating);

        GlideHelper.init(this).loadImage(imgUser, appPrefrence.getString("PROFILE_IMAGE"), R.drawable.driver_placeholder);

        imgUser.setOnClickListener(this::onClick);
        btPanic.setOnClickListener(this::onClick);
    }


    /**
     * ACTION_DIAL opens the dialler with the support number filled in but does not place the call,
     * so no call permission is needed.
     */
    @Override
    public void onPanic(String callUs) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + callUs));
        startActivity(intent);
    }

    /**
     * Keeps the link of the last entry whose code matches LEGAL, ignoring case, then opens it
     * titled with the legal label. If no entry matches, legalUrl keeps its earlier value, which
     * may be null.
     */
    @Override
    public void updateCmsLink(ArrayList<CmsData> cms) {
        for (CmsData data : cms) {
            if (data.getCode().equalsIgnoreCase("LEGAL")) {
                legalUrl = data.getLink();
            }
        }
        showWebView(legalUrl, tvLegal.getText().toString());
    }

    private void addOnlineListener() {
    }
}
