/*
 * Shows a driver's profile for editing and sends the edits back through ProfilePresenter. When the
 * view is created, it binds widgets, sets up the image picker, requests the profile and fills in
 * localized labels. setProfile then fills the fields and requests vehicle types, and setVehicle
 * fills the spinner and preselects the driver's current type. Tapping the photo opens the picker,
 * whose chosen path is kept in imagePath; tapping update validates the form and posts the fields
 * with that path. On success, onProfileUpdate stores the new values in preferences, refreshes the
 * dashboard header and leaves the screen.
 */
package com.misaren.driver.view.setting.profile;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hbb20.CountryCodePicker;
import com.misaren.driver.R;
import com.misaren.driver.base.MvpFragment;
import com.misaren.driver.model.CityRes;
import com.misaren.driver.model.profile.ProfileRes;
import com.misaren.driver.model.vehicle.VehicleRes;
import com.misaren.driver.utilis.GlideHelper;
import com.misaren.driver.utilis.ImagePicker;
import com.misaren.driver.view.dashboard.DashboardActivity;
import com.elrotix.language.utils.Language;

import java.io.File;
import java.util.ArrayList;

public class ProfileEditFragment extends MvpFragment<ProfilePresenter> implements ProfileView {
    private static final String TAG = "ProfileEditFragment";
    @BindView(R.id.edtFirst)
    EditText edtFirst;
    @BindView(R.id.edtLast)
    EditText edtLast;
    @BindView(R.id.edtMobile)
    EditText edtMobile;
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.edtPassword)
    EditText edtPassword;
    @BindView(R.id.imgProfile)
    ImageView imgProfile;
    @BindView(R.id.tvMobileVerified)
    TextView tvMobileVerified;
    @BindView(R.id.tvEmailVerified)
    TextView tvEmailVerified;
    @BindView(R.id.btUpdate)
    Button btUpdate;
    @BindView(R.id.spnrCity)
    Spinner spnrCity;
    @BindView(R.id.spnrVehicle)
    Spinner spnrVehicle;
    @BindView(R.id.edtVehicleNumber)
    EditText edtVehicleNumber;
    @BindView(R.id.edtVehicleModel)
    EditText edtVehicleModel;
    @BindView(R.id.edtVehicleColor)
    EditText edtVehicleColor;
    /**
     * Created in onViewCreated only while null, so a fragment whose view is recreated keeps its
     * one picker and listener.
     */
    ImagePicker picker;
    /**
     * Path of the newly picked photo; it stays null until the picker returns one, and null tells
     * the presenter to send no picture part.
     */
    String imagePath = null;
    @BindView(R.id.tvFirstName)
    TextView tvFirstName;
    @BindView(R.id.tvLastName)
    TextView tvLastName;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvCity)
    TextView tvCity;
    @BindView(R.id.tvVehicle)
    TextView tvVehicle;
    @BindView(R.id.tvVehicleNumber)
    TextView tvVehicleNumber;
    @BindView(R.id.tvVehicleModel)
    TextView tvVehicleModel;
    @BindView(R.id.tvVehicleColor)
    TextView tvVehicleColor;
    @BindView(R.id.tvPassword)
    TextView tvPassword;
    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    /**
     * Backing list of the vehicle spinner's adapter; setVehicle clears and refills this same list
     * object.
     */
    ArrayList<VehicleRes.Data> vehList = new ArrayList<>();
    ArrayList<CityRes.Data> cityList = new ArrayList<>();
    /**
     * Profile from the last setProfile call; setVehicle and setCity read it to preselect the
     * driver's current vehicle type and city, and skip preselection while it is null.
     */
    ProfileRes.Profile profileData;

    boolean hasPassword;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_edit, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before any widget access below, including imgProfile in the picker
        // listener and the text views in setLabel.
        ButterKnife.bind(this, view);
        if (picker == null) {
            picker = new ImagePicker();
            // The lambda parameter shadows the field, hence the qualified this; the picked file is
            // previewed at once through a file URI.
            picker.setListener(imagePath -> {
                ProfileEditFragment.this.imagePath = imagePath;
                Log.e(TAG, "Set Image: " + imagePath);
                Uri uri = Uri.fromFile(new File(imagePath));
                GlideHelper.init(getContext()).loadImage(imgProfile, uri);
            });
        }

        // Starts the chain getProfile, setProfile, getVehicle, setVehicle; the fields stay empty
        // until the first response arrives.
        mvpPresenter.getProfile(appPrefrence.getUserId());
        setLabel();
    }

    @Override
    protected ProfilePresenter createPresenter() {
        return new ProfilePresenter(this);
    }


    /**
     * Replaces layout texts, hints and the toolbar title with strings from Language.lngList. When
     * that map is empty it logs and returns, leaving the layout's own texts in place.
     */
    private void setLabel() {
        if (Language.lngList.size() == 0) {
            Log.e(TAG, "setLabel: NULL");
            return;
        }
        tvFirstName.setText(Language.lngList.get("LBL_FIRST_NAME"));
        tvLastName.setText(Language.lngList.get("LBL_LAST_NAME"));
        tvMobile.setText(Language.lngList.get("LBL_PHONE_NUMBER"));
        tvEmail.setText(Language.lngList.get("LBL_EMAIL_ADDRESS"));
        tvCity.setText(Language.lngList.get("LBL_CITY"));
        tvVehicle.setText(Language.lngList.get("LBL_VEHICLE"));
        tvVehicleNumber.setText(Language.lngList.get("LBL_VEHICLE_NUMBER"));
        tvVehicleModel.setText(Language.lngList.get("VEHICLE_MODEL"));
        tvVehicleColor.setText(Language.lngList.get("VEHICLE_COLOR"));
        tvPassword.setText(Language.lngList.get("LBL_PASSWORD"));

        edtFirst.setHint(Language.lngList.get("LBL_FIRST_NAME"));
        edtLast.setHint(Language.lngList.get("LBL_LAST_NAME"));
        edtMobile.setHint(Language.lngList.get("LBL_PHONE"));
        edtEmail.setHint(Language.lngList.get("LBL_EMAIL_ADDRESS"));

        tvEmailVerified.setText(Language.lngList.get("LBL_VERIFIED"));
        tvMobileVerified.setText(Language.lngList.get("LBL_VERIFIED"));

        edtVehicleNumber.setHint(Language.lngList.get("LBL_VEHICLE_NUMBER"));
        edtVehicleModel.setHint(Language.lngList.get("VEHICLE_MODEL"));
        edtVehicleColor.setHint(Language.lngList.get("VEHICLE_COLOR"));

        btUpdate.setText(Language.lngList.get("LBL_UPDATE"));

        base.setToolbar(Language.lngList.get("LBL_EDIT_PROFILE"), false);

    }

    /**
     * Runs after onViewCreated and again on each return to this fragment, setting the toolbar to
     * the ACCOUNT_SETTING string and the menu icon to a close icon.
     */
    @Override
    public void onResume() {
        super.onResume();
        base.setToolbar(Language.lngList.get("ACCOUNT_SETTING"), false);
        base.imgMenu.setImageResource(R.drawable.ic_close);
    }

    /**
     * Both bound views route here, and the switch on the view id picks the action.
     */
    @OnClick({R.id.btUpdate, R.id.imgProfile})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btUpdate:
                // Sends the form only when isValid passes. The password argument is null, so no
                // password part is built. imagePath is null unless a new photo was picked. The
                // selected vehicle item's id is sent as the vehicle type id, and isValid has
                // already confirmed an item is selected.
                if (isValid()) {
                    //Update Profile Here.
                    mvpPresenter.updateProfile(imagePath, appPrefrence.getUserId(), edtFirst.getText().toString(),
                            edtLast.getText().toString(), ccp.getSelectedCountryCodeWithPlus(), edtMobile.getText().toString(),
                            edtEmail.getText().toString(), null,
                            edtVehicleNumber.getText().toString(), edtVehicleColor.getText().toString(),
                            edtVehicleModel.getText().toString(), ((VehicleRes.Data) spnrVehicle.getSelectedItem()).getId(),
                            Language.getId());
                }
                break;
            case R.id.imgProfile:
                // The chosen path comes back through the listener set in onViewCreated, not
                // through a return value.
                picker.show(getChildFragmentManager(), "");
                break;
        }
    }

    /**
     * Checks the fields in screen order and stops at the first failure, focusing that field and
     * showing its error with a null icon. Returns true only when all five checks pass.
     */
    private boolean isValid() {
        if (TextUtils.isEmpty(edtFirst.getText())) {
            edtFirst.requestFocus();
            edtFirst.setError(Language.lngList.get("LBL_REQUIRED"), null);
            return false;
        } else if (TextUtils.isEmpty(edtLast.getText())) {
            edtLast.requestFocus();
            edtLast.setError(Language.lngList.get("LBL_REQUIRED"), null);
            return false;
        } else if (edtMobile.getText().length() < 10) {
            edtMobile.requestFocus();
            edtMobile.setError(Language.lngList.get("MSG_PLEASE_ENTER_VALID_MOBILE_NUMBER"), null);
            return false;
        } else if (TextUtils.isEmpty(edtEmail.getText())) {
            edtEmail.requestFocus();
            edtEmail.setError(Language.lngList.get("MSG_PLEASE_ENTER_VALID_EMAIL_ADDRESS"), null);
            return false;
        } else if (spnrVehicle.getSelectedItem() == null) {
            // The vehicle types have not arrived yet, or their request failed.
            showMsg(Language.lngList.get("MSG_PLEASE_SELECT_VEHICLE"));
            return false;
        }
        else
            return true;
    }


    /**
     * Called by the presenter with a 200 response's data. The photo comes from the saved
     * PROFILE_IMAGE preference with a placeholder; the text fields come from data. Vehicle types
     * are requested only now, so setVehicle finds profileData set and can preselect.
     */
    @Override
    public void setProfile(ProfileRes.Profile data) {
        profileData = data;
        GlideHelper.init(getContext()).loadImage(imgProfile, appPrefrence.getString("PROFILE_IMAGE"), R.drawable.driver_placeholder);
        edtFirst.setText(profileData.getFirstName());
        edtLast.setText(profileData.getLastName());
        edtEmail.setText(profileData.getEmail());
        edtMobile.setText(profileData.getMobile());
        edtVehicleNumber.setText(profileData.getVehicleNumber());
        edtVehicleModel.setText(profileData.getVehicleModel());
        edtVehicleColor.setText(profileData.getVehicleColor());
        mvpPresenter.getVehicle(Language.getId());
    }

    @Override
    public void setVehicle(ArrayList<VehicleRes.Data> vehicle) {
        // The list is refilled and then given to a fresh adapter.
        vehList.clear();
        vehList.addAll(vehicle);
        ArrayAdapter<VehicleRes.Data> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_dropdown_item_1line, vehList);
        spnrVehicle.setAdapter(adapter);
        if (profileData != null) {
            String vehicleType = profileData.getVehicleTypeId();
            int selection = -1;
            // Matching ignores case and does not stop early, so the last match wins: ids
            // "1","2","3" with profile type "2" give selection 1. With no match, selection stays
            // -1 and the spinner keeps its default item.
            for (int i = 0; i < vehList.size(); i++) {
                if (vehList.get(i).getVehicle_type_id().equalsIgnoreCase(vehicleType)) {
                    selection = i;
                }
            }
            if (selection != -1) {
                spnrVehicle.setSelection(selection);
            }
        }
    }

    /**
     * Takes the same fill-and-preselect steps as setVehicle, matched on city_id for spnrCity.
     */
    @Override
    public void setCity(ArrayList<CityRes.Data> cities) {
        cityList.clear();
        cityList.addAll(cities);
        ArrayAdapter<CityRes.Data> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_dropdown_item_1line, cityList);
        spnrCity.setAdapter(adapter);
        if (profileData != null) {
            String cityId = profileData.getCityId();
            int selection = -1;
            for (int i = 0; i < cityList.size(); i++) {
                if (cityList.get(i).getCity_id().equalsIgnoreCase(cityId)) {
                    selection = i;
                }
            }
            if (selection != -1) {
                spnrCity.setSelection(selection);
            }
        }
    }

    @Override
    public void onProfileUpdate(ProfileRes.Profile profile) {
        // The preferences are written before navigating back, so updateHeader and setProfile read
        // the new values. As at sign-in, LAST_NAME holds the first name and FIRST_NAME the last
        // name; the readers show LAST_NAME then FIRST_NAME.
        appPrefrence.putString("LAST_NAME", profile.getFirstName());
        appPrefrence.putString("FIRST_NAME", profile.getLastName());
        appPrefrence.putString("EMAIL_ID", profile.getEmail());
        appPrefrence.putString("MOBILE", profile.getMobile());
        appPrefrence.putString("PROFILE_IMAGE", profile.getProfilePicture());
        // The stored code may carry a plus, which is stripped before parsing, e.g. "+44" becomes
        // 44. A value that fails to parse is logged and the picker keeps its country.
        if (profile.getMobile_country_code() != null) {
            String code = profile.getMobile_country_code();
            code = code.replace("+", "");
            try {
                ccp.setCountryForPhoneCode(Integer.parseInt(code));
            } catch (Exception ex) {
                Log.e(TAG, "onProfileUpdate: " + ex.getLocalizedMessage());
            }
        }
        // The header refresh runs only when the host is DashboardActivity.
        if (getActivity() instanceof DashboardActivity) {
            ((DashboardActivity) getActivity()).updateHeader();
        }
        // Leaves the screen before the success message is shown.
        getActivity().onBackPressed();
        showMsg(Language.lngList.get("MSG_YOUR_PROFILE_SUCCESSFULLY_UPDATE"));
    }
}
