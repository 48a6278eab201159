/*
 * Binds the three tab TextViews and the ViewPager of a TripsFragment, and routes clicks on each
 * tab to the fragment's onClick. The tab views are also kept in this binding so that unbind can
 * detach their listeners. unbind clears the fragment fields first, then removes each listener,
 * then drops the stored view reference.
 */
package com.misaren.driver.view.your_trips.all_trip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misaren.driver.R;

public class TripsFragment_ViewBinding implements Unbinder {
  private TripsFragment target;

  /**
   * Kept only so that unbind can remove the click listeners set in the constructor.
   */
  private View tvUpcomingView;
  private View tvPastView;
  private View tvInprogressView;

  @UiThread
  public TripsFragment_ViewBinding(final TripsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvUpcoming, "field 'tvUpcoming' and method 'onClick'");
    target.tvUpcoming = Utils.castView(view, R.id.tvUpcoming, "field 'tvUpcoming'", TextView.class);
    tvUpcomingView = view;
    // ButterKnife's debouncing listener forwards the clicked view, so onClick tells the tabs apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPast, "field 'tvPast' and method 'onClick'");
    target.tvPast = Utils.castView(view, R.id.tvPast, "field 'tvPast'", TextView.class);
    tvPastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInprogress, "field 'tvInprogress' and method 'onClick'");
    target.tvInprogress = Utils.castView(view, R.id.tvInprogress, "field 'tvInprogress'", TextView.class);
    tvInprogressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripsFragment target = this.target;
    // Calling unbind twice throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpcoming = null;
    target.tvPast = null;
    target.tvInprogress = null;
    target.viewPager = null;

    // Removing the listeners stops a click on a lingering view from reaching a fragment whose view
    // fields are now null.
    tvUpcomingView.setOnClickListener(null);
    tvUpcomingView = null;
    tvPastView.setOnClickListener(null);
    tvPastView = null;
    tvInprogressView.setOnClickListener(null);
    tvInprogressView = null;
  }
}
