/*
 * Binds a PastTripFragment's empty-state text and trip list views by id from the given root view,
 * throwing if either is missing. unbind nulls both fields exactly once.
 */
package com.misaren.driver.view.your_trips.past_trip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misaren.driver.R;

public class PastTripFragment_ViewBinding implements Unbinder {
  private PastTripFragment target;

  @UiThread
  public PastTripFragment_ViewBinding(PastTripFragment target, View source) {
    this.target = target;

    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.rvPast = Utils.findRequiredViewAsType(source, R.id.rvPast, "field 'rvPast'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PastTripFragment target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.rvPast = null;
  }
}
