/*
 * Puts the row holder's nine views into its fields in the constructor and empties them in unbind.
 * Every id is required, so a row layout that lacks one, or has a view of the wrong type, fails
 * when the row is bound. The reject and accept views are also kept here, so that unbind can take
 * off the listeners it set. Both buttons call the same OnClick, which tells them apart by view id.
 * unbind can run once; a second call finds target null and throws.
 */
package com.misaren.driver.view.dashboard.trip.newTrip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misaren.driver.R;

/**
 * Binds the new-job row's views by id, and both buttons to OnClick.
 */
public class NewJobAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewJobAdapter.ViewHolder target;

  private View btRejectView;

  private View btAcceptView;

  @UiThread
  public NewJobAdapter$ViewHolder_ViewBinding(final NewJobAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView; the message names the field.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPickup = Utils.findRequiredViewAsType(source, R.id.tvPickup, "field 'tvPickup'", TextView.class);
    target.tvPickupAddress = Utils.findRequiredViewAsType(source, R.id.tvPickupAddress, "field 'tvPickupAddress'", TextView.class);
    target.tvDrop = Utils.findRequiredViewAsType(source, R.id.tvDrop, "field 'tvDrop'", TextView.class);
    target.tvDropAddress = Utils.findRequiredViewAsType(source, R.id.tvDropAddress, "field 'tvDropAddress'", TextView.class);
    // One lookup serves both the field and the click listener for this button.
    view = Utils.findRequiredView(source, R.id.btReject, "field 'btReject' and method 'OnClick'");
    target.btReject = Utils.castView(view, R.id.btReject, "field 'btReject'", Button.class);
    btRejectView = view;
    // The library's debouncing listener drops a second quick tap, so a double tap does not send
    // the reject twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btAccept, "field 'btAccept' and method 'OnClick'");
    target.btAccept = Utils.castView(view, R.id.btAccept, "field 'btAccept'", Button.class);
    btAcceptView = view;
    // Accept has the same debouncing as reject.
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
    NewJobAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are emptied, so any later unbind call throws.
    this.target = null;

    target.tvTime = null;
    target.tvStatus = null;
    target.tvPrice = null;
    target.tvPickup = null;
    target.tvPickupAddress = null;
    target.tvDrop = null;
    target.tvDropAddress = null;
    target.btReject = null;
    target.btAccept = null;

    // Taking the listeners off means the buttons no longer hold the listener objects, each of
    // which refers to the holder.
    btRejectView.setOnClickListener(null);
    btRejectView = null;
    btAcceptView.setOnClickListener(null);
    btAcceptView = null;
  }
}
