/*
 * Connects ReceiptFragment's annotated fields to the views of its inflated layout, routes
 * confirm-button taps to its OnClick method, and later undoes both. ButterKnife.bind in the
 * fragment builds this object from the fragment and the root view. The constructor looks up each
 * id as a required view of the expected type and stores it in the matching field. unbind clears
 * those fields and the click listener, and may run only once per instance.
 */
package com.misaren.driver.view.dashboard.trip.recepit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misaren.driver.R;

public class ReceiptFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private ReceiptFragment target;

  /**
   * The confirm button is kept separately so unbind can remove the click listener attached to it.
   */
  private View view2131361908;

  @UiThread
  public ReceiptFragment_ViewBinding(final ReceiptFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type makes Utils throw, with the
    // quoted field name in the message.
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.tvPickupAddress = Utils.findRequiredViewAsType(source, R.id.tvPickupAddress, "field 'tvPickupAddress'", TextView.class);
    target.tvDropAddress = Utils.findRequiredViewAsType(source, R.id.tvDropAddress, "field 'tvDropAddress'", TextView.class);
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tvCash, "field 'tvCash'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvPaidAmount = Utils.findRequiredViewAsType(source, R.id.tvPaidAmount, "field 'tvPaidAmount'", TextView.class);
    target.tvPickup = Utils.findRequiredViewAsType(source, R.id.tvPickup, "field 'tvPickup'", TextView.class);
    target.tvDrop = Utils.findRequiredViewAsType(source, R.id.tvDrop, "field 'tvDrop'", TextView.class);
    target.lblTripFare = Utils.findRequiredViewAsType(source, R.id.lblTripFare, "field 'lblTripFare'", TextView.class);
    target.lblCash = Utils.findRequiredViewAsType(source, R.id.lblCash, "field 'lblCash'", TextView.class);
    target.lblDiscount = Utils.findRequiredViewAsType(source, R.id.lblDiscount, "field 'lblDiscount'", TextView.class);
    target.lblPaid = Utils.findRequiredViewAsType(source, R.id.lblPaid, "field 'lblPaid'", TextView.class);
    target.lblTax = Utils.findRequiredViewAsType(source, R.id.lblTax, "field 'lblTax'", TextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.tvTax, "field 'tvTax'", TextView.class);
    target.llAdditional = Utils.findRequiredViewAsType(source, R.id.llAdditional, "field 'llAdditional'", LinearLayout.class);
    target.lblAdditional = Utils.findRequiredViewAsType(source, R.id.lblAdditional, "field 'lblAdditional'", TextView.class);
    target.lblParking = Utils.findRequiredViewAsType(source, R.id.lblParking, "field 'lblParking'", TextView.class);
    target.tvParking = Utils.findRequiredViewAsType(source, R.id.tvParking, "field 'tvParking'", TextView.class);
    // The confirm button is fetched as a plain view first, so the same object can be cast into the
    // field and also given the listener. Its description names the method as well because the
    // click binding depends on this view.
    view = Utils.findRequiredView(source, R.id.btConfirm, "field 'btConfirm' and method 'OnClick'");
    target.btConfirm = Utils.castView(view, R.id.btConfirm, "field 'btConfirm'", TextView.class);
    view2131361908 = view;
    // DebouncingOnClickListener ignores taps that come right after one it has accepted, so a rapid
    // double tap does not reach OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.llDiscount, "field 'llDiscount'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptFragment target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views after they are released.
    target.imgProfile = null;
    target.tvName = null;
    target.tvPayType = null;
    target.tvPrice = null;
    target.tvDistance = null;
    target.tvPickupAddress = null;
    target.tvDropAddress = null;
    target.tvCash = null;
    target.tvDiscount = null;
    target.tvPaidAmount = null;
    target.tvPickup = null;
    target.tvDrop = null;
    target.lblTripFare = null;
    target.lblCash = null;
    target.lblDiscount = null;
    target.lblPaid = null;
    target.lblTax = null;
    target.tvTax = null;
    target.llAdditional = null;
    target.lblAdditional = null;
    target.lblParking = null;
    target.tvParking = null;
    target.btConfirm = null;
    target.llDiscount = null;

    // Removing the listener drops its reference to the fragment, which it holds through target.
    view2131361908.setOnClickListener(null);
    view2131361908 = null;
  }
}
