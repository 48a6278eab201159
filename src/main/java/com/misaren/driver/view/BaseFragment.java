/*
 * Base for the app's fragments. On attach it keeps the host activity as BaseActivity, and as
 * DashboardActivity when the host is one. It passes loading, toast, message, connectivity and GPS
 * calls to that host. It starts the location service only when fine location is granted, and it
 * shows a dialog that sends the driver to location settings when GPS is off. When the layout has a
 * mapView id, each lifecycle callback is passed on to that MapView.
 */
package com.misaren.driver.view;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.mapbox.mapboxsdk.maps.MapView;
import com.misaren.driver.R;
import com.misaren.driver.utilis.AppPrefrence;
import com.misaren.driver.utilis.ConfirmDialog;
import com.misaren.driver.view.dashboard.DashboardActivity;
import com.misaren.driver.view.dashboard.dashboard.DashboardFragment;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BaseFragment extends Fragment {

    /**
     * Set in onAttach. showMsg, isOnline, isGps, startService and stopService use it without a
     * null check, so they need a BaseActivity host.
     */
    public BaseActivity base;
    public DashboardActivity main;
    public AppPrefrence appPrefrence;
    /**
     * LOCATION_PERMISSION is matched in onRequestPermissionsResult. LOCATION_DIALOG is the request
     * code for the settings screen and is matched in onActivityResult.
     */
    public static final int LOCATION_PERMISSION = 1;
    public static final int LOCATION_DIALOG = 2;
    /**
     * Created on first use and then reused, so isAdded can tell when it is already on screen.
     */
    ConfirmDialog confirmDialog;
    MapView mapView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof DashboardActivity) {
            main = (DashboardActivity) context;
        }
        if (context instanceof BaseActivity) {
            base = (BaseActivity) context;
        }
        // This cast has no instanceof check, so attaching to a host that is not a BaseActivity
        // throws ClassCastException here.
        appPrefrence = ((BaseActivity) context).appPrefrence;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null for layouts without a mapView id, and every lifecycle relay below checks for that.
        mapView = view.findViewById(R.id.mapView);

    }

    /**
     * The null check on getActivity makes this and the next two methods do nothing while the
     * fragment is detached.
     */
    public void showLoading() {
        if (getActivity() != null)
            ((BaseActivity) getActivity()).showLoading();
    }

    public void hideLoading() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

    public void showToast(String msg) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showToast(msg);
        }
    }

    public void showMsg(String msg) {
        base.showMsg(msg);
    }

    public boolean isOnline() {
        return base.isOnline();
    }

    public boolean isGps() {
        return base.isGps();
    }

    /**
     * Checks the permission without asking for it (req false). If it is missing, only an error is
     * logged. When it is granted, a DashboardFragment also marks the driver online through
     * changeDriverStatus(true).
     */
    public void startService() {
        if (!hasLocationPermission(false)) {
            Timber.e("startService: %s", "REQUIRE LOCATION PERMISSION");
        } else {
            base.startService();
            if (this instanceof DashboardFragment)
                ((DashboardFragment) this).changeDriverStatus(true);
        }
    }

    public void stopService() {
        base.stopService();
        if (this instanceof DashboardFragment)
            ((DashboardFragment) this).changeDriverStatus(false);
    }

    /**
     * Returns true only when every permission in perms is granted. With req true, the missing ones
     * are requested under LOCATION_PERMISSION, but the method still returns false, because the
     * answer arrives later in onRequestPermissionsResult.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean hasLocationPermission(boolean req) {
        String[] perms = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};

        List<String> permissionsNeeded = new ArrayList<>();
        for (String perm : perms) {
            int result = ContextCompat.checkSelfPermission(getContext(), perm);
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(perm);
            }
        }
        if (!permissionsNeeded.isEmpty()) {
            if (req)
                requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]), LOCATION_PERMISSION);
            return false;
        } else
            return true;
    }

    /**
     * Returns early if the dialog is already added, so repeated calls show it only once. Confirm
     * opens the location settings for a result. Decline unticks the status switch and stops the
     * service on the DashboardFragment found in main_frame.
     */
    protected void showLocationDialog() {
        Timber.e("showLocationDialog: " + appPrefrence.getStatus());

        if (confirmDialog == null)
            confirmDialog = new ConfirmDialog();

        if (confirmDialog.isAdded()) {
            Log.e("Constraints", "showLocationDialog isAdded: " + confirmDialog.isVisible());
            return;
        }
        confirmDialog.setListener(confirm -> {
            if (confirm) {
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                startActivityForResult(intent, LOCATION_DIALOG);
                confirmDialog.dismiss();
            } else {
                Fragment fragment = base.getSupportFragmentManager().findFragmentById(R.id.main_frame);
                if (fragment instanceof DashboardFragment) {
                    DashboardFragment dash = (DashboardFragment) fragment;
                    dash.chkStatus.setChecked(false);
                    dash.stopService();
                }
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is read, since only one permission is requested. A grant on
        // the dashboard while GPS is off leads straight to showLocationDialog.
        switch (requestCode) {
            case LOCATION_PERMISSION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Timber.e("onActivityResult: %s", "GRANTED");
                    if (this instanceof DashboardFragment) {
                        if (!isGps()) {
                            Timber.e("Open Gps Dialog: ");
                            showLocationDialog();
                        }
                    }
                } else {
                    Timber.e("onActivityResult: %s", "DENIED");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from settings with GPS on clicks the status switch again, repeating the
        // driver's attempt to go online; the switch, still ticked from that attempt, is unticked
        // first, so that the click ticks it.
        if (requestCode == LOCATION_DIALOG && isGps()) {
            if (this instanceof DashboardFragment) {
                ((DashboardFragment) this).chkStatus.setChecked(false);
                ((DashboardFragment) this).chkStatus.performClick();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null)
            mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null)
            mapView.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mapView != null)
            mapView.onStart();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null)
            mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null)
            mapView.onLowMemory();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mapView != null)
            mapView.onStop();
    }

    /**
     * The map is destroyed along with the view it was found in; onViewCreated looks up a new one
     * when the view is recreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mapView != null)
            mapView.onDestroy();
    }

}
