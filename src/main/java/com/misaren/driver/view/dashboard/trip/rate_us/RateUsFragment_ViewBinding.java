/*
 * Connects RateUsFragment's annotated fields to views in the inflated layout and routes
 * submit-button clicks to its OnClick. The constructor fills the fields and installs the listener.
 * unbind undoes both, and it may run only once per instance.
 */
package com.misaren.driver.view.dashboard.trip.rate_us;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misaren.driver.R;

public class RateUsFragment_ViewBinding implements Unbinder {
  private RateUsFragment target;

  private View btSubmitView;

  @UiThread
  public RateUsFragment_ViewBinding(final RateUsFragment target, View source) {
    this.target = target;

    View view;
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvRateInfo = Utils.findRequiredViewAsType(source, R.id.tvRateInfo, "field 'tvRateInfo'", TextView.class);
    target.tvServerBetter = Utils.findRequiredViewAsType(source, R.id.tvServerBetter, "field 'tvServerBetter'", TextView.class);
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tvVehicleType, "field 'tvVehicleType'", TextView.class);
    target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edtMessage, "field 'edtMessage'", EditText.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBar.class);
    target.tvRating = Utils.findRequiredViewAsType(source, R.id.tvRating, "field 'tvRating'", TextView.class);
    target.tvRatingInfo = Utils.findRequiredViewAsType(source, R.id.tvRatingInfo, "field 'tvRatingInfo'", TextView.class);
    target.tvYourMsg = Utils.findRequiredViewAsType(source, R.id.tvYourMsg, "field 'tvYourMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btSubmit, "field 'btSubmit' and method 'OnClick'");
    target.btSubmit = Utils.castView(view, R.id.btSubmit, "field 'btSubmit'", Button.class);
    // The button is kept separately so that unbind can detach its listener after target's fields
    // are cleared.
    btSubmitView = view;
    // DebouncingOnClickListener drops clicks that follow one another too closely, which stops a
    // double tap from sending the rating twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RateUsFragment target = this.target;
    // A second unbind fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after they are destroyed.
    target.imgProfile = null;
    target.tvName = null;
    target.tvRateInfo = null;
    target.tvServerBetter = null;
    target.tvVehicleType = null;
    target.edtMessage = null;
    target.rating = null;
    target.tvRating = null;
    target.tvRatingInfo = null;
    target.tvYourMsg = null;
    target.btSubmit = null;

    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
