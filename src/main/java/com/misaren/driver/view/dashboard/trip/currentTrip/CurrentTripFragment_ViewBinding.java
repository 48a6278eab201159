/*
 * Connects CurrentTripFragment's fields and button clicks to its inflated layout. The constructor
 * looks up each required view by id and assigns it to the fragment, and the four trip buttons get
 * debouncing listeners that forward clicks to the fragment's onClick. unbind sets those fields to
 * null, detaches the listeners, and works only once per binding.
 */
package com.misaren.driver.view.dashboard.trip.currentTrip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mapbox.mapboxsdk.maps.MapView;
import com.misaren.driver.R;

public class CurrentTripFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private CurrentTripFragment target;

    /**
     * The button views are kept so unbind can remove their click listeners after the fragment's
     * fields are cleared.
     */
    private View btStartTripView;
    private View btCallView;
    private View btAddChargeView;
    private View btCompleteView;


    @UiThread
    public CurrentTripFragment_ViewBinding(final CurrentTripFragment target, View source) {
        this.target = target;

        View view;
        // A missing view or one of the wrong type throws at once; the description string names the
        // field in that error.
        target.imgCustomer = Utils
                .findRequiredViewAsType(source, R.id.imgCustomer, "field 'imgCustomer'", ImageView.class);
        target.llInProgress = Utils
                .findRequiredViewAsType(source, R.id.llInProgress, "field 'llInProgress'", LinearLayout.class);
        target.tvOnGoingAddress = Utils
                .findRequiredViewAsType(source, R.id.tvOnGoingAddress, "field 'tvOnGoingAddress'", TextView.class);
        target.lblAddress = Utils
                .findRequiredViewAsType(source, R.id.lblAddress, "field 'lblAddress'", TextView.class);
        target.tvAddressNote = Utils
                .findRequiredViewAsType(source, R.id.tvAddressNote, "field 'tvAddressNote'", TextView.class);
        target.tvName_inprogress = Utils
                .findRequiredViewAsType(source, R.id.tvName_inprogress, "field 'tvName_inprogress'", TextView.class);
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.llCall = Utils
                .findRequiredViewAsType(source, R.id.llCall, "field 'llCall'", LinearLayout.class);
        target.rlDetail = Utils
                .findRequiredViewAsType(source, R.id.rlDetail, "field 'rlDetail'", RelativeLayout.class);
        // The same view fills the field and carries the click listener, so the lookup message
        // names both.
        view = Utils.findRequiredView(source, R.id.btStartTrip, "field 'btStartTrip' and method 'onClick'");
        target.btStartTrip = Utils.castView(view, R.id.btStartTrip, "field 'btStartTrip'", Button.class);
        btStartTripView = view;
        // The debouncing listener ignores clicks that come in quick succession, so one tap does
        // not send the same trip request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btCall, "field 'btCall' and method 'onClick'");
        target.btCall = Utils.castView(view, R.id.btCall, "field 'btCall'", Button.class);
        btCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btAddCharge, "field 'btAddCharge' and method 'onClick'");
        target.btAddCharge = Utils.castView(view, R.id.btAddCharge, "field 'btAddCharge'", Button.class);
        btAddChargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btComplete, "field 'btComplete' and method 'onClick'");
        target.btComplete = Utils.castView(view, R.id.btComplete, "field 'btComplete'", Button.class);
        btCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mapView = Utils
                .findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.llDetails = Utils
                .findRequiredViewAsType(source, R.id.llDetails, "field 'llDetails'", LinearLayout.class);
        target.llComplete = Utils
                .findRequiredViewAsType(source, R.id.llComplete, "field 'llComplete'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CurrentTripFragment target = this.target;
        // A second unbind fails here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgCustomer = null;
        target.llInProgress = null;
        target.tvOnGoingAddress = null;
        target.lblAddress = null;
        target.tvAddressNote = null;
        target.tvName_inprogress = null;
        target.divider = null;
        target.llCall = null;
        target.rlDetail = null;
        target.btStartTrip = null;
        target.btCall = null;
        target.btAddCharge = null;
        target.btComplete = null;
        target.mapView = null;
        target.llDetails = null;
        target.llComplete = null;

        // Removing the listeners stops the buttons from keeping a reference to the fragment after
        // unbind.
        btStartTripView.setOnClickListener(null);
        btStartTripView = null;
        btCallView.setOnClickListener(null);
        btCallView = null;
        btAddChargeView.setOnClickListener(null);
        btAddChargeView = null;
        btCompleteView.setOnClickListener(null);
        btCompleteView = null;
    }
}
