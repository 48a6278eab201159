/*
 * Binds SelectDocumentFragment's views. The constructor finds the two RecyclerViews, the three
 * TextViews and the Continue button in the inflated layout, and routes button clicks to the
 * fragment's onClick through a debouncing listener. unbind reverses this by setting the six fields
 * to null and removing the listener, and it throws if called a second time.
 */
package com.misaren.driver.view.login.select_document;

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

public class SelectDocumentFragment_ViewBinding implements Unbinder {
  private SelectDocumentFragment target;

  private View btContinueView;

  @UiThread
  public SelectDocumentFragment_ViewBinding(final SelectDocumentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type, so a mismatch between the layout and these fields fails at bind time.
    target.rvDocument = Utils.findRequiredViewAsType(source, R.id.rvDocument, "field 'rvDocument'", RecyclerView.class);
    target.rvVehicle = Utils.findRequiredViewAsType(source, R.id.rvVehicle, "field 'rvVehicle'", RecyclerView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvVehicleDocument = Utils.findRequiredViewAsType(source, R.id.tvVehicleDocument, "field 'tvVehicleDocument'", TextView.class);
    target.tvVehicleInfo = Utils.findRequiredViewAsType(source, R.id.tvVehicleInfo, "field 'tvVehicleInfo'", TextView.class);
    View view;
    // btContinue is both a bound field and a click target. The view is found once, cast for the
    // field, and kept in btContinueView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btContinue, "field 'btContinue' and method 'onClick'");
    target.btContinue = Utils.castView(view, R.id.btContinue, "field 'btContinue'", Button.class);
    btContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDocumentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDocument = null;
    target.rvVehicle = null;
    target.tvInfo = null;
    target.tvVehicleDocument = null;
    target.tvVehicleInfo = null;
    target.btContinue = null;

    // Removing the listener stops the button from keeping the fragment reachable after unbind.
    btContinueView.setOnClickListener(null);
    btContinueView = null;
  }
}
