/*
 * Connects one HelpSubAdapter row to its holder. The constructor finds tvItem by id and puts a
 * click listener on llLayout that calls the holder's OnClick, failing if either view is missing or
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

public class HelpSubAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HelpSubAdapter.ViewHolder target;

  private View llLayoutView;

  @UiThread
  public HelpSubAdapter$ViewHolder_ViewBinding(final HelpSubAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", TextView.class);
    // llLayout is bound only for its click and has no field, so it is kept here so that unbind can
    // remove the listener.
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
    HelpSubAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;

    llLayoutView.setOnClickListener(null);
    llLayoutView = null;
  }
}
