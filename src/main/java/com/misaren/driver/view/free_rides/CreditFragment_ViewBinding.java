/*
 * Connects CreditFragment's annotated fields and click handler to the views of its inflated
 * layout, and later undoes the connection. The constructor looks up each view by id and fails if
 * it is missing or of the wrong type. It keeps tvTitle and imgMenu so that their listeners can be
 * removed later, and routes clicks from both to CreditFragment.OnClick. unbind may run once; a
 * second call throws.
 */
package com.misaren.driver.view.free_rides;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misaren.driver.R;

public class CreditFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private CreditFragment target;

  private View tvTitleView;

  private View imgMenuView;

  @UiThread
  public CreditFragment_ViewBinding(final CreditFragment target, View source) {
    this.target = target;

    View view;
    target.tvEarned = Utils.findRequiredViewAsType(source, R.id.tvEarned, "field 'tvEarned'", TextView.class);
    target.tvTotalEarned = Utils.findRequiredViewAsType(source, R.id.tvTotalEarned, "field 'tvTotalEarned'", TextView.class);
    // The view is looked up once and then used both for the tvTitle field and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'OnClick'");
    target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    // The debouncing listener filters out repeated taps that arrive before the previous one has
    // been handled, so one burst of taps does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMenu, "field 'imgMenu' and method 'OnClick'");
    target.imgMenu = Utils.castView(view, R.id.imgMenu, "field 'imgMenu'", ImageView.class);
    imgMenuView = view;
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
    CreditFragment target = this.target;
    // A second unbind finds target already null and fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEarned = null;
    target.tvTotalEarned = null;
    target.tvTitle = null;
    target.imgMenu = null;

    // Removing the listeners stops the views from holding a reference to the fragment through the
    // anonymous listener classes.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    imgMenuView.setOnClickListener(null);
    imgMenuView = null;
  }
}
