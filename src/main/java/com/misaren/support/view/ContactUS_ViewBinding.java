/*
 * Connects ContactUS to its inflated layout. The constructor looks up four views by id, casts them
 * and stores them in the fragment's fields. It also routes debounced taps on the send button to
 * the fragment's OnClick. unbind reverses this by clearing the fields and the click listener, and
 * it may be called only once.
 */
package com.misaren.support.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misaren.driver.R;
import com.misaren.support.utils.EditTextCounter;

public class ContactUS_ViewBinding implements Unbinder {
  private ContactUS target;

  private View btSendView;

  @UiThread
  public ContactUS_ViewBinding(final ContactUS target, View source) {
    this.target = target;

    View view;
    target.tvNeedHelp = Utils.findRequiredViewAsType(source, R.id.tvNeedHelp, "field 'tvNeedHelp'", TextView.class);
    target.tvContactInfo = Utils.findRequiredViewAsType(source, R.id.tvContactInfo, "field 'tvContactInfo'", TextView.class);
    target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edtMessage, "field 'edtMessage'", EditTextCounter.class);
    // The button view is found once and used for both the field and the listener. A missing or
    // wrongly typed view makes these lookups throw rather than leave a null field.
    view = Utils.findRequiredView(source, R.id.btSend, "field 'btSend' and method 'OnClick'");
    target.btSend = Utils.castView(view, R.id.btSend, "field 'btSend'", Button.class);
    btSendView = view;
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
    ContactUS target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNeedHelp = null;
    target.tvContactInfo = null;
    target.edtMessage = null;
    target.btSend = null;

    btSendView.setOnClickListener(null);
    btSendView = null;
  }
}
