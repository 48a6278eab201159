/*
 * Binds a PastAdapter.ViewHolder to one inflated trip row. The constructor looks up each required
 * child view by id in source, casts it and stores it on the holder, and routes debounced clicks on
 * the row layout to the holder's OnClick. unbind undoes this once, nulling the holder's fields and
 * detaching the click listener.
 */
package com.misaren.driver.view.your_trips.past_trip;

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

public class PastAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PastAdapter.ViewHolder target;

  /**
   * Kept apart from target.llLayout so that unbind can still remove the listener after the
   * holder's fields are nulled.
   */
  private View llLayoutView;

  @UiThread
  public PastAdapter$ViewHolder_ViewBinding(PastAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    // Fetched as a plain View first because the same view both fills the llLayout field and
    // receives the click listener. A missing id throws rather than returning null.
    View view = Utils.findRequiredView(source, R.id.llLayout, "field 'llLayout' and method 'OnClick'");
    target.llLayout = Utils.castView(view, R.id.llLayout, "field 'llLayout'", LinearLayout.class);
    llLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.imgMap = Utils.findRequiredViewAsType(source, R.id.imgMap, "field 'imgMap'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PastAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvPrice = null;
    target.tvPayType = null;
    target.tvStatus = null;
    target.llLayout = null;
    target.imgMap = null;

    llLayoutView.setOnClickListener(null);
    llLayoutView = null;
  }
}
