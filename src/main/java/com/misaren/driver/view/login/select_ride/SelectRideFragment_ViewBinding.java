/*
 * Connects SelectRideFragment's fields to the views in its layout and routes continue-button
 * clicks to its onClick. The constructor needs every listed id to be present in the layout. unbind
 * may be called only once, and it clears the fields and the button's listener.
 */
package com.misaren.driver.view.login.select_ride;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misaren.driver.R;

public class SelectRideFragment_ViewBinding implements Unbinder {
  private SelectRideFragment target;

  private View btContinueView;

  @UiThread
  public SelectRideFragment_ViewBinding(final SelectRideFragment target, View source) {
    this.target = target;

    View view;
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btContinue, "field 'btContinue' and method 'onClick'");
    target.btContinue = Utils.castView(view, R.id.btContinue, "field 'btContinue'", Button.class);
    btContinueView = view;
    // Filters rapid repeated clicks, so a double tap delivered within one frame reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.rvRide = Utils.findRequiredViewAsType(source, R.id.rvRide, "field 'rvRide'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a second unbind throws above instead of repeating the cleanup.
    this.target = null;

    target.tvEmpty = null;
    target.btContinue = null;
    target.tvInfo = null;
    target.rvRide = null;

    btContinueView.setOnClickListener(null);
    btContinueView = null;
  }
}
