/*
 * Wires one trip row's views to its ViewHolder. The constructor finds each view in the row by id
 * and stores it in the holder's matching field. It also routes taps on both buttons to the
 * holder's OnClick. unbind reverses all of this, using the two button references kept here to
 * detach their listeners.
 */
package com.misaren.driver.view.your_trips.upcoming_trip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misaren.driver.R;

public class UpcomigAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private UpcomigAdapter.ViewHolder target;

  private View btCancelView;

  private View btAcceptView;

  @UiThread
  public UpcomigAdapter$ViewHolder_ViewBinding(final UpcomigAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the row layout or the view is not a TextView; the quoted
    // text names the field in that error.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.tvVehicle, "field 'tvVehicle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvPickup = Utils.findRequiredViewAsType(source, R.id.tvPickup, "field 'tvPickup'", TextView.class);
    target.tvPickupAddress = Utils.findRequiredViewAsType(source, R.id.tvPickupAddress, "field 'tvPickupAddress'", TextView.class);
    target.tvDrop = Utils.findRequiredViewAsType(source, R.id.tvDrop, "field 'tvDrop'", TextView.class);
    target.tvDropAddress = Utils.findRequiredViewAsType(source, R.id.tvDropAddress, "field 'tvDropAddress'", TextView.class);
    // Looked up as a plain View first, so the same reference can be cast to Button, kept for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.btCancel, "field 'btCancel' and method 'OnClick'");
    target.btCancel = Utils.castView(view, R.id.btCancel, "field 'btCancel'", Button.class);
    btCancelView = view;
    // DebouncingOnClickListener ignores a tap that arrives while a previous one is still being
    // handled, so a quick double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btAccept, "field 'btAccept' and method 'OnClick'");
    target.btAccept = Utils.castView(view, R.id.btAccept, "field 'btAccept'", Button.class);
    btAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpcomigAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvVehicle = null;
    target.tvPrice = null;
    target.tvStatus = null;
    target.tvPickup = null;
    target.tvPickupAddress = null;
    target.tvDrop = null;
    target.tvDropAddress = null;
    target.btCancel = null;
    target.btAccept = null;

    // Detaching the listeners drops the anonymous classes' references to the holder.
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btAcceptView.setOnClickListener(null);
    btAcceptView = null;
  }
}
