/*
 * Puts HelpFragment's help list and empty label, found by id in the inflated view, into the
 * fragment's fields, and clears them again in unbind.
 */
package com.misaren.driver.view.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misaren.driver.R;

/**
 * Binds the category list and empty label views of HelpFragment; it has no click bindings.
 */
public class HelpFragment_ViewBinding implements Unbinder {
  private HelpFragment target;

  @UiThread
  public HelpFragment_ViewBinding(HelpFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this throw during binding, so the fragment
    // never sees a half-bound layout.
    target.rvHelp = Utils.findRequiredViewAsType(source, R.id.rvHelp, "field 'rvHelp'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpFragment target = this.target;
    // Calling unbind twice is an error: target is null after the first call, so the second one
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHelp = null;
    target.tvEmpty = null;
  }
}
