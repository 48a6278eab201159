/*
 * Binds a ConfirmDialog's two text views and two buttons from a source view when constructed, and
 * releases them in unbind. Both buttons send clicks through a debouncing listener to the dialog's
 * single OnClick handler, which gets the clicked view and so must tell the buttons apart itself.
 * The binder keeps its own references to the button views so that unbind can detach their
 * listeners. unbind can succeed only once, because it nulls target.
 */
package com.misaren.driver.utilis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misaren.driver.R;

/**
 *  Butter Knife Ui Binder for ConfirmDialog
 */

public class ConfirmDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null and uses that to reject a second
   * call.
   */
  private ConfirmDialog target;

  /**
   * Kept apart from target's fields so the listener can still be removed after those fields are
   * nulled.
   */
  private View btCancelView;
  private View btOkView;

  @UiThread
  public ConfirmDialog_ViewBinding(ConfirmDialog target, View source) {
    this.target = target;

    // Butter Knife's required lookup throws when the id is absent or of the wrong type, so the
    // layout must supply every bound id.
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.tvMsgInfo = Utils.findRequiredViewAsType(source, R.id.tvMsgInfo, "field 'tvMsgInfo'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btCancel, "field 'btCancel' and method 'OnClick'");
    target.btCancel = Utils.castView(view, R.id.btCancel, "field 'btCancel'", Button.class);
    btCancelView = view;
    // Debounced so a second click arriving before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btOk, "field 'btOk' and method 'OnClick'");
    target.btOk = Utils.castView(view, R.id.btOk, "field 'btOk'", Button.class);
    btOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
    target.tvMsgInfo = null;
    target.btCancel = null;
    target.btOk = null;

    // Clearing the listeners drops the anonymous listeners' references to the dialog.
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btOkView.setOnClickListener(null);
    btOkView = null;
  }
}
