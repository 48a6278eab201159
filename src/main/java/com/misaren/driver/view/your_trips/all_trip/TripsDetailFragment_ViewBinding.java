/*
 * Looks up each trip detail view of a TripsDetailFragment in the given root view and stores it in
 * that fragment's field of the same name, then clears those fields again on unbind. The
 * constructor runs on the UI thread after the layout is inflated. Every lookup is required: a
 * missing id or a view of another class makes ButterKnife's Utils throw instead of leaving a null
 * field. unbind() is the counterpart and may be called only once per binding.
 */
package com.misaren.driver.view.your_trips.all_trip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misaren.driver.R;

public class TripsDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind() sets it to null so that a second call can be
   * detected and the fragment is no longer referenced.
   */
  private TripsDetailFragment target;

  @UiThread
  public TripsDetailFragment_ViewBinding(TripsDetailFragment target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the result to the given class. The quoted string
    // only names the field in the error raised when the view is absent or has the wrong type.
    target.imgMap = Utils.findRequiredViewAsType(source, R.id.imgMap, "field 'imgMap'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvTopFare = Utils.findRequiredViewAsType(source, R.id.tvTopFare, "field 'tvTopFare'", TextView.class);
    target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.tvVehicle, "field 'tvVehicle'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvRatingProvided = Utils.findRequiredViewAsType(source, R.id.tvRatingProvided, "field 'tvRatingProvided'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.tvTripFareLbl = Utils.findRequiredViewAsType(source, R.id.tvTripFareLbl, "field 'tvTripFareLbl'", TextView.class);
    target.tvTripFare = Utils.findRequiredViewAsType(source, R.id.tvTripFare, "field 'tvTripFare'", TextView.class);
    // llAdditional and llDiscount are bound as LinearLayout containers rather than TextViews. The
    // layout must declare those ids on LinearLayout views or the type check fails.
    target.llAdditional = Utils.findRequiredViewAsType(source, R.id.llAdditional, "field 'llAdditional'", LinearLayout.class);
    target.tvAdditionalFare = Utils.findRequiredViewAsType(source, R.id.tvAdditionalFare, "field 'tvAdditionalFare'", TextView.class);
    target.tvTaxLbl = Utils.findRequiredViewAsType(source, R.id.tvTaxLbl, "field 'tvTaxLbl'", TextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.tvTax, "field 'tvTax'", TextView.class);
    target.tvParkingLbl = Utils.findRequiredViewAsType(source, R.id.tvParkingLbl, "field 'tvParkingLbl'", TextView.class);
    target.tvParking = Utils.findRequiredViewAsType(source, R.id.tvParking, "field 'tvParking'", TextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.llDiscount, "field 'llDiscount'", LinearLayout.class);
    target.tvDiscountLbl = Utils.findRequiredViewAsType(source, R.id.tvDiscountLbl, "field 'tvDiscountLbl'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvPayableLbl = Utils.findRequiredViewAsType(source, R.id.tvPayableLbl, "field 'tvPayableLbl'", TextView.class);
    target.tvPayable = Utils.findRequiredViewAsType(source, R.id.tvPayable, "field 'tvPayable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripsDetailFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, then nulls each view field so the fragment stops
    // holding the destroyed view hierarchy.
    this.target = null;

    target.imgMap = null;
    target.tvDate = null;
    target.tvTopFare = null;
    target.tvVehicle = null;
    target.tvPayType = null;
    target.tvName = null;
    target.tvRatingProvided = null;
    target.tvComment = null;
    target.tvTripFareLbl = null;
    target.tvTripFare = null;
    target.llAdditional = null;
    target.tvAdditionalFare = null;
    target.tvTaxLbl = null;
    target.tvTax = null;
    target.tvParkingLbl = null;
    target.tvParking = null;
    target.llDiscount = null;
    target.tvDiscountLbl = null;
    target.tvDiscount = null;
    target.tvPayableLbl = null;
    target.tvPayable = null;
  }
}
