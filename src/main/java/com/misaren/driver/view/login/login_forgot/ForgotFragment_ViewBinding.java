/*
 * Connects ForgotFragment's four annotated fields to views in its layout when ButterKnife.bind
 * runs, and routes clicks on the back link and the submit button to the fragment's onClick. unbind
 * undoes both, nulling the fields and listeners.
 */
package com.misaren.driver.view.login.login_forgot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misaren.driver.R;

public class ForgotFragment_ViewBinding implements Unbinder {
  private ForgotFragment target;

  private View tvBackView;
  private View btSubmitView;

  @UiThread
  public ForgotFragment_ViewBinding(final ForgotFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step; a missing id or a view of another
    // type raises an error that names the field.
    target.tvForgotText = Utils.findRequiredViewAsType(source, R.id.tvForgotText, "field 'tvForgotText'", TextView.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // Debounced: further clicks are ignored until the listener's posted reset runs, so a double
    // tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSubmit, "field 'btSubmit' and method 'onClick'");
    target.btSubmit = Utils.castView(view, R.id.btSubmit, "field 'btSubmit'", Button.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvForgotText = null;
    target.edtEmail = null;
    target.tvBack = null;
    target.btSubmit = null;

    // The listeners are removed so these views no longer refer to the fragment.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
