/*
 * Connects one HelpAdapter row to its holder. The constructor finds tvItem by id and puts a click
 * listener on llLayout that calls the holder's OnClick, failing if either view is missing or
 * tvItem is not a TextView. unbind clears the field and the listener and can run once only.
 */
package com.misaren.driver.view.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misaren.driver.R;

public class HelpAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HelpAdapter.ViewHolder target;

  private View llLayoutView;

  @UiThread
  public HelpAdapter$ViewHolder_ViewBinding(final HelpAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", TextView.class);
    // llLayout has no field in the holder and is used only for the click, so it is kept here so
    // that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.llLayout, "method 'OnClick'");
    llLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpAdapter.ViewHolder target = this.target;
    // Calling unbind again after the bindings are cleared throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;

    llLayoutView.setOnClickListener(null);
    llLayoutView = null;
  }
}
