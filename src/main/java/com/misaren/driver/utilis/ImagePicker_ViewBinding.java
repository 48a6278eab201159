/*
 * Puts the picker's three text views into the target's fields in the constructor and empties those
 * fields again in unbind. The two clickable views are also kept here, so that unbind can take off
 * the listeners it set on them. unbind can run only once: after it, target is null and a second
 * call throws.
 */
package com.misaren.driver.utilis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misaren.driver.R;

/**
 * Binds ImagePicker's views; tvCamera and tvGallery both call target.onClick.
 */
public class ImagePicker_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the bindings as cleared.
   */
  private ImagePicker target;

  private View tvCameraView;
  private View tvGalleryView;

  @UiThread
  public ImagePicker_ViewBinding(final ImagePicker target, View source) {
    this.target = target;

    View view;
    target.lblSelectImage = Utils.findRequiredViewAsType(source, R.id.lblSelectImage, "field 'lblSelectImage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCamera, "field 'tvCamera' and method 'onClick'");
    target.tvCamera = Utils.castView(view, R.id.tvCamera, "field 'tvCamera'", TextView.class);
    tvCameraView = view;
    // The library's debouncing listener drops a click that comes in right after another, so a
    // quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGallery, "field 'tvGallery' and method 'onClick'");
    target.tvGallery = Utils.castView(view, R.id.tvGallery, "field 'tvGallery'", TextView.class);
    tvGalleryView = view;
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
    ImagePicker target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are emptied, so any later unbind call hits the null check and
    // throws.
    this.target = null;

    target.lblSelectImage = null;
    target.tvCamera = null;
    target.tvGallery = null;

    // Taking the listeners off means the views no longer hold the listener objects, each of which
    // refers to target.
    tvCameraView.setOnClickListener(null);
    tvCameraView = null;
    tvGalleryView.setOnClickListener(null);
    tvGalleryView = null;
  }
}
