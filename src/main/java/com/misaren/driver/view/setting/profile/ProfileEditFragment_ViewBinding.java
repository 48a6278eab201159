/*
 * Connects ProfileEditFragment's annotated fields to the views in its inflated layout and later
 * disconnects them. The constructor looks up each view by id and assigns it to the fragment; the
 * profile image and the update button also get debouncing click listeners that forward to the
 * fragment's OnClick. unbind reverses this: it nulls every field, removes both listeners and drops
 * the target, and it can succeed once per binding.
 */
package com.misaren.driver.view.setting.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.misaren.driver.R;

public class ProfileEditFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; it becomes null in unbind, which is how a second unbind is detected.
     */
    private ProfileEditFragment target;

    /**
     * These two fields hold the clickable views, the profile image and the update button, so
     * unbind can remove their listeners after the fragment's fields are cleared.
     */
    private View view2131362041;
    private View view2131361922;

    @UiThread
    public ProfileEditFragment_ViewBinding(final ProfileEditFragment target, View source) {
        this.target = target;

        // Reused holder for each view that needs both a field and a click listener.
        View view;
        // Each required lookup throws when the id is absent from the layout or the view has a
        // different type, and the message names the field.
        target.edtFirst = Utils.findRequiredViewAsType(source, R.id.edtFirst, "field 'edtFirst'", EditText.class);
        target.edtLast = Utils.findRequiredViewAsType(source, R.id.edtLast, "field 'edtLast'", EditText.class);
        target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
        target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edtPassword, "field 'edtPassword'", EditText.class);
        // Found first as a plain view, so the same instance can be cast into the field, kept for
        // unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.imgProfile, "field 'imgProfile' and method 'OnClick'");
        target.imgProfile = Utils.castView(view, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
        view2131362041 = view;
        // DebouncingOnClickListener drops clicks that arrive right after one it has just handled,
        // so a quick double tap starts one picker or one update, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.tvMobileVerified = Utils.findRequiredViewAsType(source, R.id.tvMobileVerified, "field 'tvMobileVerified'", TextView.class);
        target.tvEmailVerified = Utils.findRequiredViewAsType(source, R.id.tvEmailVerified, "field 'tvEmailVerified'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btUpdate, "field 'btUpdate' and method 'OnClick'");
        target.btUpdate = Utils.castView(view, R.id.btUpdate, "field 'btUpdate'", Button.class);
        view2131361922 = view;
        // Same forwarding as for the image; OnClick tells the two views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.spnrCity = Utils.findRequiredViewAsType(source, R.id.spnrCity, "field 'spnrCity'", Spinner.class);
        target.spnrVehicle = Utils.findRequiredViewAsType(source, R.id.spnrVehicle, "field 'spnrVehicle'", Spinner.class);
        target.edtVehicleNumber = Utils.findRequiredViewAsType(source, R.id.edtVehicleNumber, "field 'edtVehicleNumber'", EditText.class);
        target.edtVehicleModel = Utils.findRequiredViewAsType(source, R.id.edtVehicleModel, "field 'edtVehicleModel'", EditText.class);
        target.edtVehicleColor = Utils.findRequiredViewAsType(source, R.id.edtVehicleColor, "field 'edtVehicleColor'", EditText.class);
        target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tvFirstName, "field 'tvFirstName'", TextView.class);
        target.tvLastName = Utils.findRequiredViewAsType(source, R.id.tvLastName, "field 'tvLastName'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
        target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.tvVehicle, "field 'tvVehicle'", TextView.class);
        target.tvVehicleNumber = Utils.findRequiredViewAsType(source, R.id.tvVehicleNumber, "field 'tvVehicleNumber'", TextView.class);
        target.tvVehicleModel = Utils.findRequiredViewAsType(source, R.id.tvVehicleModel, "field 'tvVehicleModel'", TextView.class);
        target.tvVehicleColor = Utils.findRequiredViewAsType(source, R.id.tvVehicleColor, "field 'tvVehicleColor'", TextView.class);
        target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tvPassword, "field 'tvPassword'", TextView.class);
        target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfileEditFragment target = this.target;
        // Clearing target right after this check makes any later call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtFirst = null;
        target.edtLast = null;
        target.edtMobile = null;
        target.edtEmail = null;
        target.edtPassword = null;
        target.imgProfile = null;
        target.tvMobileVerified = null;
        target.tvEmailVerified = null;
        target.btUpdate = null;
        target.spnrCity = null;
        target.spnrVehicle = null;
        target.edtVehicleNumber = null;
        target.edtVehicleModel = null;
        target.edtVehicleColor = null;
        target.tvFirstName = null;
        target.tvLastName = null;
        target.tvMobile = null;
        target.tvEmail = null;
        target.tvCity = null;
        target.tvVehicle = null;
        target.tvVehicleNumber = null;
        target.tvVehicleModel = null;
        target.tvVehicleColor = null;
        target.tvPassword = null;
        target.ccp = null;

        // Removing the listeners stops the views from reaching the fragment through them once the
        // binding is gone.
        view2131362041.setOnClickListener(null);
        view2131362041 = null;
        view2131361922.setOnClickListener(null);
        view2131361922 = null;
    }
}
