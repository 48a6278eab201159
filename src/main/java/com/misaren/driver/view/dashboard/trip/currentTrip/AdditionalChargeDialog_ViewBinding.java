/*
 * Connects the dialog's annotated fields to views in its inflated layout and routes confirm-button
 * clicks to its OnClick method. unbind reverses all of this.
 */
package com.misaren.driver.view.dashboard.trip.currentTrip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misaren.driver.R;

public class AdditionalChargeDialog_ViewBinding implements Unbinder {
  private AdditionalChargeDialog target;

  private View view2131361908;

  @UiThread
  public AdditionalChargeDialog_ViewBinding(final AdditionalChargeDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, so the layout must
    // contain all five views.
    target.lblAddCharge = Utils.findRequiredViewAsType(source, R.id.lblAddCharge, "field 'lblAddCharge'", TextView.class);
    target.lblSelectChargeType = Utils.findRequiredViewAsType(source, R.id.lblSelectChargeType, "field 'lblSelectChargeType'", TextView.class);
    target.spnrAdditional = Utils.findRequiredViewAsType(source, R.id.spnrAdditional, "field 'spnrAdditional'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btConfirm, "field 'btConfirm' and method 'OnClick'");
    target.btConfirm = Utils.castView(view, R.id.btConfirm, "field 'btConfirm'", Button.class);
    // Kept so that unbind can detach the click listener after the target's fields are cleared.
    view2131361908 = view;
    // Debouncing ignores a click that arrives before the previous one has been handled, which
    // prevents a double confirmation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edtAmount, "field 'edtAmount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdditionalChargeDialog target = this.target;
    // A second unbind throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblAddCharge = null;
    target.lblSelectChargeType = null;
    target.spnrAdditional = null;
    target.btConfirm = null;
    target.edtAmount = null;

    view2131361908.setOnClickListener(null);
    view2131361908 = null;
  }
}
