/*
 * Ties a LanguageAdapter.ViewHolder to its item view: the constructor finds the rbChk view, stores
 * it as a RadioButton in the holder, and routes its clicks to the holder's OnClick. unbind()
 * undoes this for the same holder, and only once.
 */
package com.misaren.driver.view.language;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misaren.driver.R;

public class LanguageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LanguageAdapter.ViewHolder target;

  /**
   * Kept so that unbind() can remove the click listener from the same view that received it.
   */
  private View rbChkClick;

  @UiThread
  public LanguageAdapter$ViewHolder_ViewBinding(LanguageAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no rbChk view, so a wrong layout fails when bound rather than on
    // first click.
    view = Utils.findRequiredView(source, R.id.rbChk, "field 'rbChk' and method 'OnClick'");
    target.rbChk = Utils.castView(view, R.id.rbChk, "field 'rbChk'", RadioButton.class);
    rbChkClick = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one OnClick call.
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
    LanguageAdapter.ViewHolder target = this.target;
    // A second unbind() throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbChk = null;

    rbChkClick.setOnClickListener(null);
    rbChkClick = null;
  }
}
