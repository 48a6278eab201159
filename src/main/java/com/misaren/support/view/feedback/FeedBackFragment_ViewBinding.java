/*
 * ButterKnife binding for FeedBackFragment. The constructor finds each view by id, stores it in
 * the fragment's fields, and routes send button clicks to OnClick through a debouncing listener.
 * unbind reverses this: it nulls every field and detaches the click listener, and it may run only
 * once per binding.
 */
package com.misaren.support.view.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misaren.driver.R;
import com.misaren.support.utils.EditTextCounter;

public class FeedBackFragment_ViewBinding implements Unbinder {
  private FeedBackFragment target;

  /**
   * The button is kept separately so unbind can remove its listener after the fragment's field has
   * been nulled.
   */
  private View btSendView;

  @UiThread
  public FeedBackFragment_ViewBinding(final FeedBackFragment target, View source) {
    this.target = target;

    View view;
    target.tvRatingInfo = Utils.findRequiredViewAsType(source, R.id.tvRatingInfo, "field 'tvRatingInfo'", TextView.class);
    target.tvRateUs = Utils.findRequiredViewAsType(source, R.id.tvRateUs, "field 'tvRateUs'", TextView.class);
    target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edtMessage, "field 'edtMessage'", EditTextCounter.class);
    target.tvRating = Utils.findRequiredViewAsType(source, R.id.tvRating, "field 'tvRating'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", RatingBar.class);
    // Throws if the id is missing from the layout. The message names both the field and the click
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.btSend, "field 'btSend' and method 'OnClick'");
    target.btSend = Utils.castView(view, R.id.btSend, "field 'btSend'", Button.class);
    btSendView = view;
    // The debouncing listener ignores a click that follows too soon after the previous one, so a
    // quick double tap sends feedback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackFragment target = this.target;
    // Clearing target first lets a second unbind call be detected here and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRatingInfo = null;
    target.tvRateUs = null;
    target.edtMessage = null;
    target.tvRating = null;
    target.rating = null;
    target.btSend = null;

    btSendView.setOnClickListener(null);
    btSendView = null;
  }
}
