/*
 * Gives each screen of the driver app shared setup and helpers. attachBaseContext loads the stored
 * settings and labels, and setContentView finds the toolbar. A receiver is registered in onResume
 * and removed in onPause, so only the activity in front reacts to the app's broadcasts.
 * setFragment, addFragment and clearBackStack all work on the back stack of main_frame. The
 * toolbar methods need a layout that had a toolbar, and appPrefrence is one static field that each
 * attaching activity sets again.
 */
package com.misaren.driver.view;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.misaren.driver.R;
import com.misaren.driver.service.LocationUpdater;
import com.misaren.driver.utilis.AppPrefrence;
import com.misaren.driver.view.dashboard.DashboardActivity;
import com.misaren.driver.view.dashboard.dashboard.DashboardFragment;
import com.misaren.driver.view.dashboard.trip.newTrip.NewJobFragment;
import com.elrotix.language.utils.Language;
import com.elrotix.language.utils.LanguagePreference;

/**
 * Base of the driver app's activities: stored settings and labels, the toolbar, the fragment area
 * main_frame, loading and messages, the location service and the app's own broadcasts.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * The driver API's base URL, a setting: the stub server on this machine unless set otherwise.
     */
    public static String DRIVER_URL = "http://127.0.0.1:8080/";
    /**
     * Static, so all activities share one reference, and it is reassigned each time any activity
     * attaches.
     */
    public static AppPrefrence appPrefrence;

    public Toolbar toolbar;
    public ImageView imgMenu;
    TextView tvTitle;
    /**
     * The loading dialog, built by the first showLoading call and reused after that; hideLoading
     * only dismisses it.
     */
    Dialog dialog;

    /**
     * Runs before onCreate, so that a presenter built before super.onCreate already finds the
     * stored settings and labels.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        appPrefrence = AppPrefrence.getInstance(newBase);
        LanguagePreference.init(newBase);
        // Reloads the labels for the current language id on every attach, so Language.lngList
        // holds this language's texts before any view sets its text.
        Language.updateLabelList(newBase, Language.getId());
    }

    /**
     * A layout with a toolbar gets it as the action bar, with its menu icon and title.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // This is null for layouts without a toolbar, and the fields below then stay unset, so
        // setToolbar and the other toolbar methods must not be called on such screens.
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            imgMenu = toolbar.findViewById(R.id.imgMenu);
            tvTitle = toolbar.findViewById(R.id.tvTitle);
            setSupportActionBar(toolbar);
            // The built-in title is turned off, so the text appears only in tvTitle.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The action is the package name followed by "_broadcast", for example
        // com.misaren.driver_broadcast for a package com.misaren.driver. Pairing this call with
        // onPause keeps exactly one registration while the activity is in front.
        registerReceiver(appReceiver, new IntentFilter(getPackageName() + "_broadcast"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must match the registration made in onResume, because unregistering a receiver that is
        // not registered throws.
        unregisterReceiver(appReceiver);
    }

    /**
     * Positions go to the dashboard's map; a new job opens the new-job screen, and a job taken by
     * another driver or cancelled refreshes it.
     */
    private final BroadcastReceiver appReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Whichever fragment is now in main_frame decides what the broadcast does.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_frame);
            // Location broadcasts carry a double array under "location". Only the dashboard uses
            // it; on any other screen they are dropped.
            if (intent.getBooleanExtra("isLocation", false)) {
                if (fragment instanceof DashboardFragment)
                    ((DashboardFragment) fragment).showLocationIcon(intent.getDoubleArrayExtra("location"));
            } else if (intent.getStringExtra("data") != null) {
                JsonObject data = new JsonParser().parse(intent.getStringExtra("data")).getAsJsonObject();
                // A missing type becomes "", which matches no case below.
                String type = data.has("type") ? data.get("type").getAsString() : "";
                // When the offer list is already showing, any data broadcast reloads it, whatever
                // its type. Otherwise only type "new" (in any case), and only on the dashboard
                // activity, opens the list.
                if (fragment instanceof NewJobFragment) {
                    ((NewJobFragment) fragment).getTripList();
                } else if (type.equalsIgnoreCase("new") && BaseActivity.this instanceof DashboardActivity) {
                    // Added to the back stack with state loss allowed, so Back returns to the
                    // previous screen.
                    setFragment(new NewJobFragment(), true, true);
                }
            }
        }
    };

    public void setToolbar(String title, boolean isHome) {
        toolbar.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        imgMenu.setImageResource(isHome ? R.drawable.ic_menu : R.drawable.ic_back);
        imgMenu.setOnClickListener(view -> {
            // The menu icon opens the drawer only on the dashboard activity; on any other activity
            // it acts as Back, even when isHome is true.
            if (isHome && this instanceof DashboardActivity)
                ((DashboardActivity) this).toggleDrawer();
            else
                onBackPressed();
        });
    }

    public void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    public void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
    }

    public void enableAppBarElevation() {
        // getDimension turns the _4sdp resource into pixels for setElevation.
        toolbar.setElevation(getResources().getDimension(R.dimen._4sdp));
    }

    public void disableAppBarElevation() {
        toolbar.setElevation(0);
    }

    public void setFragment(Fragment fragment, boolean addToBackStack) {
        // A plain commit throws if it runs after the activity has saved its state.
        setFragment(fragment, addToBackStack, false);
    }

    /**
     * allowStateLoss lets a reply that arrives while the activity is stopping still swap the
     * screen.
     */
    public void setFragment(Fragment fragment, boolean addToBackStack, boolean allowStateLoss) {
        // replace takes out every fragment now in main_frame, including ones stacked there by
        // addFragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_frame, fragment);
        commit(transaction, addToBackStack, allowStateLoss);
    }

    /**
     * Puts the fragment over the current one, which stays below it.
     */
    public void addFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .add(R.id.main_frame, fragment);
        commit(transaction, addToBackStack, false);
    }

    private void commit(FragmentTransaction transaction, boolean addToBackStack, boolean allowStateLoss) {
        if (addToBackStack)
            transaction.addToBackStack(null);
        if (allowStateLoss)
            transaction.commitAllowingStateLoss();
        else
            transaction.commit();
    }

    public void clearBackStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry. The pop is
        // asynchronous.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Shows a web page, or the given text when it is not a link.
     */
    public void showWebView(String urlOrText, String title) {
        // A new full-screen dialog in the app theme is built on each call; its menu icon closes
        // it.
        Dialog webDialog = new Dialog(this, R.style.AppTheme);
        webDialog.setContentView(R.layout.dialog_web_view);
        ((TextView) webDialog.findViewById(R.id.tvTitle)).setText(title);
        webDialog.findViewById(R.id.imgMenu).setOnClickListener(view -> webDialog.dismiss());
        WebView webView = webDialog.findViewById(R.id.webView);
        // Any value starting with "http", so https too, is loaded as a page; everything else is
        // rendered as HTML text in UTF-8.
        if (urlOrText != null && urlOrText.startsWith("http"))
            webView.loadUrl(urlOrText);
        else
            webView.loadData(urlOrText, "text/html", "UTF-8");
        webDialog.show();
    }

    public void startService() {
        // An explicit intent; calling this again while the service runs hands it another start
        // request instead of making a second service.
        startService(new Intent(this, LocationUpdater.class));
    }

    public void stopService() {
        stopService(new Intent(this, LocationUpdater.class));
    }

    /**
     * Sets the driver's online status kept on this device.
     */
    public void addDriverStatus(boolean isOnline) {
        appPrefrence.setStatus(isOnline);
    }

    public boolean isOnline() {
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // No active network returns null and counts as offline, and so does a network that is
        // there but not connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    public boolean isGps() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so network-based location alone gives false.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Synchronized on the activity, so that two callers at the same time cannot each build a
     * dialog.
     */
    public synchronized void showLoading() {
        if (dialog == null) {
            dialog = new Dialog(this);
            dialog.setContentView(R.layout.progress_bar);
            dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            dialog.setCancelable(false);
        }
        // Showing a dialog for an activity that is finishing can fail with a window error, so it
        // is skipped in that case.
        if (!isFinishing())
            dialog.show();
    }

    public void hideLoading() {
        // The check makes hideLoading harmless when nothing is showing, or when showLoading was
        // never called.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    public void showMsg(String msg) {
        if (isFinishing())
            return;
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setPositiveButton(Language.lngList.get("LBL_OK"), null)
                .show();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
