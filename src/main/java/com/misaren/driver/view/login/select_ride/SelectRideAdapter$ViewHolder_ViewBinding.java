/*
 * Wires a SelectRideAdapter.ViewHolder to the views inside its row layout and later releases them.
 * The constructor looks up each required view by id, stores it in the holder's fields, and routes
 * clicks on both the checkbox and the row layout to the holder's OnClick. unbind may run only once
 * after that, and it clears those fields and listeners.
 */
package com.misaren.driver.view.login.select_ride;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misaren.driver.R;

public class SelectRideAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectRideAdapter.ViewHolder target;

  /**
   * Kept so that unbind can detach the click listener after the holder's field has been cleared.
   */
  private View chkVehicleView;

  private View llLayoutView;

  @UiThread
  public SelectRideAdapter$ViewHolder_ViewBinding(final SelectRideAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    // Throws if the row layout lacks this id, and the description text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.chkVehicle, "field 'chkVehicle' and method 'OnClick'");
    target.chkVehicle = Utils.castView(view, R.id.chkVehicle, "field 'chkVehicle'", CheckBox.class);
    chkVehicleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLayout, "field 'llLayout' and method 'OnClick'");
    target.llLayout = Utils.castView(view, R.id.llLayout, "field 'llLayout'", LinearLayout.class);
    llLayoutView = view;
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
    SelectRideAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;
    target.chkVehicle = null;
    target.llLayout = null;

    chkVehicleView.setOnClickListener(null);
    chkVehicleView = null;
    llLayoutView.setOnClickListener(null);
    llLayoutView = null;
  }
}
