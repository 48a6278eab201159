/*
 * Binds LoginEmailFragment's email, password, forgot and sign-in views by id when ButterKnife.bind
 * runs, and points clicks on the forgot link and the sign-in button at the fragment's onClick.
 * unbind clears those fields and listeners and can run only once.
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

public class LoginEmailFragment_ViewBinding implements Unbinder {
  private LoginEmailFragment target;

  private View tvForgotView;
  private View btSignInView;

  @UiThread
  public LoginEmailFragment_ViewBinding(final LoginEmailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the layout lacks the id or the view has
    // another type.
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvForgot, "field 'tvForgot' and method 'onClick'");
    target.tvForgot = Utils.castView(view, R.id.tvForgot, "field 'tvForgot'", TextView.class);
    tvForgotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSignIn, "field 'btSignIn' and method 'onClick'");
    target.btSignIn = Utils.castView(view, R.id.btSignIn, "field 'btSignIn'", Button.class);
    btSignInView = view;
    // Debouncing ignores extra clicks until its reset runs on the main thread, so a double tap
    // sends one login request.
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
    LoginEmailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so a second unbind hits the check above
    // and throws.
    this.target = null;

    target.edtEmail = null;
    target.edtPassword = null;
    target.tvForgot = null;
    target.btSignIn = null;

    tvForgotView.setOnClickListener(null);
    tvForgotView = null;
    btSignInView.setOnClickListener(null);
    btSignInView = null;
  }
}
