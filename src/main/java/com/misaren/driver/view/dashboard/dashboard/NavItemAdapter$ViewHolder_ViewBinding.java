/*
 * Binds a navigation row's text and icon views and sends taps on the row's llLayout container to
 * the holder's OnClick. unbind clears both fields and the listener, and calling it a second time
 * throws IllegalStateException.
 */
package com.misaren.driver.view.dashboard.dashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misaren.driver.R;

public class NavItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NavItemAdapter.ViewHolder target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View view7f0a0143;

  @UiThread
  public NavItemAdapter$ViewHolder_ViewBinding(final NavItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", TextView.class);
    target.imgItem = Utils.findRequiredViewAsType(source, R.id.imgItem, "field 'imgItem'", ImageView.class);
    // The container gets no field of its own; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.llLayout, "method 'OnClick'");
    view7f0a0143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NavItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
    target.imgItem = null;

    view7f0a0143.setOnClickListener(null);
    view7f0a0143 = null;
  }
}
