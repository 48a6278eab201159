/*
 * Wires LoginFragment to its layout. Each field is looked up in source and cast to its declared
 * type, and the two buttons also get click listeners that forward to the fragment's onClick.
 * unbind reverses all of this, nulling the fields and detaching the listeners, and it may run only
 * once.
 */
package com.misaren.driver.view.login;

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

/**
 * Binds LoginFragment's views; btSignIn and btSignUp both call target.onClick.
 */
public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * The raw button views are kept here so unbind can remove the listeners even after the
   * fragment's fields are nulled.
   */
  private View btSignInView;
  private View btSignUpView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // This uses findRequiredView and then castView, not findRequiredViewAsType, because the
    // untyped view is also needed for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.btSignIn, "field 'btSignIn' and method 'onClick'");
    target.btSignIn = Utils.castView(view, R.id.btSignIn, "field 'btSignIn'", Button.class);
    btSignInView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs. A quick
    // double tap on sign up therefore runs validation and the email check once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lblSignUp = Utils.findRequiredViewAsType(source, R.id.lblSignUp, "field 'lblSignUp'", TextView.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.edtFirst = Utils.findRequiredViewAsType(source, R.id.edtFirst, "field 'edtFirst'", EditText.class);
    target.edtLast = Utils.findRequiredViewAsType(source, R.id.edtLast, "field 'edtLast'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
    target.edtVehicleNumber = Utils.findRequiredViewAsType(source, R.id.edtVehicleNumber, "field 'edtVehicleNumber'", EditText.class);
    target.edtCountryCode = Utils.findRequiredViewAsType(source, R.id.edtCountryCode, "field 'edtCountryCode'", EditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btSignUp, "field 'btSignUp' and method 'onClick'");
    target.btSignUp = Utils.castView(view, R.id.btSignUp, "field 'btSignUp'", Button.class);
    btSignUpView = view;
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
    LoginFragment target = this.target;
    // The first unbind clears target, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSignIn = null;
    target.lblSignUp = null;
    target.edtEmail = null;
    target.edtFirst = null;
    target.edtLast = null;
    target.edtPassword = null;
    target.edtVehicleNumber = null;
    target.edtCountryCode = null;
    target.edtMobile = null;
    target.btSignUp = null;

    // The anonymous listeners capture target, so removing them drops the buttons' last hold on the
    // fragment.
    btSignInView.setOnClickListener(null);
    btSignInView = null;
    btSignUpView.setOnClickListener(null);
    btSignUpView = null;
  }
}
