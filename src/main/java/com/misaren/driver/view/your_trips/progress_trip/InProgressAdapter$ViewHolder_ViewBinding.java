/*
 * Attaches an InProgressAdapter.ViewHolder to its row view. Each required child is looked up by id
 * in source and assigned to the holder, and the row layout forwards debounced clicks to the
 * holder's OnClick. unbind detaches all of it and may be called only once.
 */
package com.misaren.driver.view.your_trips.progress_trip;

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

public class InProgressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InProgressAdapter.ViewHolder target;

  /**
   * Holds the clicked view apart from the holder's llLayout field, so unbind can clear its
   * listener after those fields are nulled.
   */
  private View llLayoutView;

  @UiThread
  public InProgressAdapter$ViewHolder_ViewBinding(InProgressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.llLayout, "field 'llLayout' and method 'OnClick'");
    target.llLayout = Utils.castView(view, R.id.llLayout, "field 'llLayout'", LinearLayout.class);
    llLayoutView = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a fast double tap reaches OnClick once.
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
    InProgressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvPrice = null;
    target.tvPayType = null;
    target.tvStatus = null;
    target.llLayout = null;
    target.imgMap = null;

    // Removing the listener drops the view's reference to the holder held through the anonymous
    // listener.
    llLayoutView.setOnClickListener(null);
    llLayoutView = null;
  }
}
