/*
 * Finds the upcoming-trips fragment's empty label and recycler view by id on bind, failing if
 * either is missing or of the wrong type. unbind clears both fields, and a second unbind throws
 * because target is already null.
 */
package com.misaren.driver.view.your_trips.upcoming_trip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misaren.driver.R;

public class UpcomingTripFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind.
   */
  private UpcomingTripFragment target;

  @UiThread
  public UpcomingTripFragment_ViewBinding(UpcomingTripFragment target, View source) {
    this.target = target;

    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.rvUpcoming = Utils.findRequiredViewAsType(source, R.id.rvUpcoming, "field 'rvUpcoming'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpcomingTripFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.rvUpcoming = null;
  }
}
