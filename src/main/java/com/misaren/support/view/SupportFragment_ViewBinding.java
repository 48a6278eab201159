/*
 * Fills SupportFragment's two view fields from its layout by id and type, and throws if either
 * view is absent. unbind clears both fields, and a second unbind throws because the first one
 * nulls the target reference. No listeners are attached here.
 */
package com.misaren.support.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misaren.driver.R;

public class SupportFragment_ViewBinding implements Unbinder {
  private SupportFragment target;

  @UiThread
  public SupportFragment_ViewBinding(SupportFragment target, View source) {
    this.target = target;

    target.rvSupport = Utils.findRequiredViewAsType(source, R.id.rvSupport, "field 'rvSupport'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSupport = null;
    target.tvEmpty = null;
  }
}
