/*
 * Connects SettingFragment's fields to views in the inflated layout, failing at bind time if an id
 * is missing or holds a view of another class. The switch and the delete button keep their raw
 * views here, so unbind can detach the debounced listeners after clearing the fields.
 */
package com.misaren.driver.view.setting.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misaren.driver.R;

/**
 * Binds SettingFragment's views; swNotification and btDelete both call target.OnClick.
 */
public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  /**
   * These are held only so unbind can detach their listeners.
   */
  private View swNotificationView;
  private View btDeleteView;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tvLanguage, "field 'tvLanguage'", TextView.class);
    target.rvLanguage = Utils.findRequiredViewAsType(source, R.id.rvLanguage, "field 'rvLanguage'", RecyclerView.class);
    // The switch gets a click listener, not a checked-change listener. OnClick therefore runs only
    // for user taps and not for the fragment's own setChecked calls.
    view = Utils.findRequiredView(source, R.id.swNotification, "field 'swNotification' and method 'OnClick'");
    target.swNotification = Utils.castView(view, R.id.swNotification, "field 'swNotification'", SwitchCompat.class);
    swNotificationView = view;
    // Debouncing keeps a quick double tap on the switch from reaching OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btDelete, "field 'btDelete' and method 'OnClick'");
    target.btDelete = Utils.castView(view, R.id.btDelete, "field 'btDelete'", Button.class);
    btDeleteView = view;
    // A quick second tap on delete is ignored, so only one confirmation dialog opens.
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
    SettingFragment target = this.target;
    // target is cleared here, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLanguage = null;
    target.rvLanguage = null;
    target.swNotification = null;
    target.btDelete = null;

    // The listeners capture target, so detaching them releases the fragment from the views.
    swNotificationView.setOnClickListener(null);
    swNotificationView = null;
    btDeleteView.setOnClickListener(null);
    btDeleteView = null;
  }
}
