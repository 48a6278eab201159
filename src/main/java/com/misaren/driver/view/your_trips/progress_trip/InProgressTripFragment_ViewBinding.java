/*
 * Looks up the in-progress fragment's empty-state text and trip list by id in the root view and
 * assigns them to its fields, throwing if either id is absent. unbind clears both once.
 */
package com.misaren.driver.view.your_trips.progress_trip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misaren.driver.R;

public class InProgressTripFragment_ViewBinding implements Unbinder {
  private InProgressTripFragment target;

  @UiThread
  public InProgressTripFragment_ViewBinding(InProgressTripFragment target, View source) {
    this.target = target;

    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    // The list is found under rvPast because the fragment shares the past-trips layout.
    target.rvPast = Utils.findRequiredViewAsType(source, R.id.rvPast, "field 'rvPast'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InProgressTripFragment target = this.target;
    // A repeated unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.rvPast = null;
  }
}
