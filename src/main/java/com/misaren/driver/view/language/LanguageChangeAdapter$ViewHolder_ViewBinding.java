/*
 * Binds a LanguageChangeAdapter.ViewHolder to its row view: rbChk is found, cast to CheckBox and
 * stored in the holder, and its clicks go to the holder's OnClick. unbind() clears the field and
 * the listener, and a second call throws.
 */
package com.misaren.driver.view.language;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misaren.driver.R;

public class LanguageChangeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LanguageChangeAdapter.ViewHolder target;

  /**
   * Held only so unbind() can detach the listener from that exact view.
   */
  private View rbChkClick;

  @UiThread
  public LanguageChangeAdapter$ViewHolder_ViewBinding(LanguageChangeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view is not a
    // CheckBox.
    view = Utils.findRequiredView(source, R.id.rbChk, "field 'rbChk' and method 'OnClick'");
    target.rbChk = Utils.castView(view, R.id.rbChk, "field 'rbChk'", CheckBox.class);
    rbChkClick = view;
    // Repeated fast taps on the CheckBox are merged by the debouncing listener into a single
    // OnClick.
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
    LanguageChangeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbChk = null;

    rbChkClick.setOnClickListener(null);
    rbChkClick = null;
  }
}
