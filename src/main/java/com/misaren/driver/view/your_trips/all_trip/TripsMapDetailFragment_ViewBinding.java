/*
 * Looks up fifteen views in the inflated root, including a Mapbox MapView, a Button and thirteen
 * TextViews, and assigns each to the fragment field of the same name. unbind reverses this by
 * nulling the same fields.
 */
package com.misaren.driver.view.your_trips.all_trip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mapbox.mapboxsdk.maps.MapView;
import com.misaren.driver.R;

/**
 * Binds the views of TripsMapDetailFragment to its fields; unbind() must be called once when the
 * view is torn down.
 */
public class TripsMapDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private TripsMapDetailFragment target;

  @UiThread
  public TripsMapDetailFragment_ViewBinding(TripsMapDetailFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view that is not the requested class makes Utils
    // throw, naming the field from the quoted string.
    target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.tvVehicle, "field 'tvVehicle'", TextView.class);
    target.tvVehNo = Utils.findRequiredViewAsType(source, R.id.tvVehNo, "field 'tvVehNo'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.tvDistancelbl = Utils.findRequiredViewAsType(source, R.id.tvDistancelbl, "field 'tvDistancelbl'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvPick = Utils.findRequiredViewAsType(source, R.id.tvPick, "field 'tvPick'", TextView.class);
    target.tvConsumerInfo = Utils.findRequiredViewAsType(source, R.id.tvConsumerInfo, "field 'tvConsumerInfo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tvContact, "field 'tvContact'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    // btDone is only bound as a field and no click listener is set here, so any handling has to be
    // attached by the fragment itself.
    target.btDone = Utils.findRequiredViewAsType(source, R.id.btDone, "field 'btDone'", Button.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripsMapDetailFragment target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVehicle = null;
    target.tvVehNo = null;
    target.tvDistance = null;
    target.tvDistancelbl = null;
    target.tvTime = null;
    target.tvPick = null;
    target.tvConsumerInfo = null;
    target.tvName = null;
    target.tvContact = null;
    target.tvPrice = null;
    target.tvTotal = null;
    target.tvPayType = null;
    target.tvType = null;
    target.btDone = null;
    // Clearing mapView only drops the fragment's reference. This binding makes no MapView
    // lifecycle call, so starting, stopping and destroying the map stay with the fragment.
    target.mapView = null;
  }
}
