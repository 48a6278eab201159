/*
 * Binds DashboardFragment's view fields to the views in its layout and sends taps on the detail
 * panel to the fragment's onClick. The constructor looks up each view by id and fails if a
 * required view is missing or has the wrong type. unbind nulls those fields, detaches the click
 * listener, and may run only once.
 */
package com.misaren.driver.view.dashboard.dashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mapbox.mapboxsdk.maps.MapView;
import com.misaren.driver.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view7f0a0188;

  @UiThread
  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    View view;
    target.lloffline = Utils.findRequiredViewAsType(source, R.id.llOffline, "field 'lloffline'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlDetail, "field 'rlDetail' and method 'onClick'");
    target.rlDetail = Utils.castView(view, R.id.rlDetail, "field 'rlDetail'", RelativeLayout.class);
    view7f0a0188 = view;
    // Taps on the detail panel go through a debouncing listener before reaching the fragment's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvEarned = Utils.findRequiredViewAsType(source, R.id.tvEarned, "field 'tvEarned'", TextView.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvOffline = Utils.findRequiredViewAsType(source, R.id.tvOffline, "field 'tvOffline'", TextView.class);
    target.tvOfflineInfo = Utils.findRequiredViewAsType(source, R.id.tvOfflineInfo, "field 'tvOfflineInfo'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lloffline = null;
    target.rlDetail = null;
    target.tvEarned = null;
    target.imgProfile = null;
    target.tvName = null;
    target.tvOffline = null;
    target.tvOfflineInfo = null;
    target.tvAmount = null;
    target.mapView = null;

    view7f0a0188.setOnClickListener(null);
    view7f0a0188 = null;
  }
}
