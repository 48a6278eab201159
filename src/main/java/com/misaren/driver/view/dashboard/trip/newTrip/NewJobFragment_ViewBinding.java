/*
 * Looks up the empty-state label and the job list in the inflated view and stores them in
 * NewJobFragment's fields. unbind nulls those fields again, so the fragment keeps no views after
 * its layout is gone.
 */
package com.misaren.driver.view.dashboard.trip.newTrip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misaren.driver.R;

/**
 * Binds the new-job screen's empty text and list.
 */
public class NewJobFragment_ViewBinding implements Unbinder {
  private NewJobFragment target;

  @UiThread
  public NewJobFragment_ViewBinding(NewJobFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in source or the view is not of the given
    // class, so a layout mismatch fails here at bind time rather than as a null later.
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.rvNewJob = Utils.findRequiredViewAsType(source, R.id.rvNewJob, "field 'rvNewJob'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewJobFragment target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.rvNewJob = null;
  }
}
