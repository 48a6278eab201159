/*
 * Binds a SupportAdapter row holder to its item view. The icon and title views go into the
 * holder's fields, and the llLayout container gets a debounced click listener that calls the
 * holder's OnClick. unbind clears both fields and the listener, and it throws if called a second
 * time.
 */
package com.misaren.support.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misaren.driver.R;

public class SupportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SupportAdapter.ViewHolder target;

  private View llLayoutView;

  @UiThread
  public SupportAdapter$ViewHolder_ViewBinding(final SupportAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", TextView.class);
    target.imgItem = Utils.findRequiredViewAsType(source, R.id.imgItem, "field 'imgItem'", ImageView.class);
    // llLayout is looked up only to attach the listener and is not stored on the holder. The local
    // reference is kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.llLayout, "method 'OnClick'");
    llLayoutView = view;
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
    SupportAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
    target.imgItem = null;

    llLayoutView.setOnClickListener(null);
    llLayoutView = null;
  }
}
