/*
 * Finds the three views that ProfilePhotoFragment needs, stores them in its fields and sends
 * clicks on both buttons to its onClick. unbind clears the fields and listeners.
 */
package com.misaren.driver.view.login.photo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misaren.driver.R;

public class ProfilePhotoFragment_ViewBinding implements Unbinder {
  private ProfilePhotoFragment target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View btPhotoView;

  private View btSaveView;

  @UiThread
  public ProfilePhotoFragment_ViewBinding(final ProfilePhotoFragment target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the inflated layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.btPhoto, "field 'btPhoto' and method 'onClick'");
    target.btPhoto = Utils.castView(view, R.id.btPhoto, "field 'btPhoto'", Button.class);
    btPhotoView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSave, "field 'btSave' and method 'onClick'");
    target.btSave = Utils.castView(view, R.id.btSave, "field 'btSave'", Button.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfilePhotoFragment target = this.target;
    // A repeated unbind throws here, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btPhoto = null;
    target.btSave = null;
    target.imgPhoto = null;

    // Removing the listeners stops the buttons from holding on to the fragment after it is
    // unbound.
    btPhotoView.setOnClickListener(null);
    btPhotoView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
