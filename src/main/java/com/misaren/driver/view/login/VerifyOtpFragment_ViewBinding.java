/*
 * Wires VerifyOtpFragment to its inflated layout when ButterKnife.bind runs: each annotated field
 * is found by id in the source view and cast to its declared type, and the resend and Next views
 * get listeners that forward clicks to the fragment's onClick. unbind reverses this by clearing
 * the fields and listeners.
 */
package com.misaren.driver.view.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misaren.driver.R;

public class VerifyOtpFragment_ViewBinding implements Unbinder {
  private VerifyOtpFragment target;

  private View tvResendView;
  private View btNextView;

  @UiThread
  public VerifyOtpFragment_ViewBinding(final VerifyOtpFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tvResend, "field 'tvResend' and method 'onClick'");
    target.tvResend = Utils.castView(view, R.id.tvResend, "field 'tvResend'", TextView.class);
    tvResendView = view;
    // The debouncing listener ignores further clicks until its posted reset runs on the main
    // thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lblInfoText = Utils.findRequiredViewAsType(source, R.id.lblInfoText, "field 'lblInfoText'", TextView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btNext, "field 'btNext' and method 'onClick'");
    target.btNext = Utils.castView(view, R.id.btNext, "field 'btNext'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyOtpFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResend = null;
    target.lblInfoText = null;
    target.tvTimer = null;
    target.btNext = null;
    target.tvNumber = null;

    tvResendView.setOnClickListener(null);
    tvResendView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
