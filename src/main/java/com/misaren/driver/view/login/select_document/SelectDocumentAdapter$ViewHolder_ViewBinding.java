/*
 * Binds one row of SelectDocumentAdapter. The constructor looks up tvItem and the llLayout view in
 * the row and routes llLayout clicks to the holder's OnClick through a debouncing listener. unbind
 * clears the holder reference, the field and the listener, and can run only once.
 */
package com.misaren.driver.view.login.select_document;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misaren.driver.R;

public class SelectDocumentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectDocumentAdapter.ViewHolder target;

  private View llLayoutView;

  @UiThread
  public SelectDocumentAdapter$ViewHolder_ViewBinding(final SelectDocumentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.llLayout, "method 'OnClick'");
    llLayoutView = view;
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
    SelectDocumentAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;

    // Removing the listener stops the row view from keeping the holder reachable through the click
    // callback.
    llLayoutView.setOnClickListener(null);
    llLayoutView = null;
  }
}
