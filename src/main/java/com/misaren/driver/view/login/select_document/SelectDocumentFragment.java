/*
 * Signup step where the driver picks which document to photograph and then submits the whole
 * signup. Two lists, personal documents and vehicle documents, are filled with localized labels,
 * and tapping a row opens a photo screen whose data argument names that document. Continue reads
 * the signup request kept as JSON under the signup preference, checks that all five image paths
 * are present, fills in device details and passes the request to the presenter. After a successful
 * signup the returned driver details are stored in preferences, the activity is finished and
 * LoginActivity opens with IS_REG set.
 */
package com.misaren.driver.view.login.select_document;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.misaren.driver.R;
import com.misaren.driver.base.MvpFragment;
import com.misaren.driver.model.login_register.SignupReq;
import com.misaren.driver.model.login_register.SignupRes;
import com.misaren.driver.view.help.HelpFragment;
import com.misaren.driver.view.login.LoginActivity;
import com.misaren.driver.view.login.photo.DocumentPhotoFragment;
import com.misaren.driver.view.login.photo.ProfilePhotoFragment;
import com.elrotix.language.utils.Language;

import java.util.ArrayList;
import java.util.Arrays;

public class SelectDocumentFragment extends MvpFragment<SelectDocPresenter> implements SelectDocView {

    private static final String TAG = "SelectDocumentFragment";
    @BindView(R.id.rvDocument)
    RecyclerView rvDocument;
    @BindView(R.id.rvVehicle)
    RecyclerView rvVehicle;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.tvVehicleDocument)
    TextView tvVehicleDocument;
    @BindView(R.id.tvVehicleInfo)
    TextView tvVehicleInfo;
    @BindView(R.id.btContinue)
    Button btContinue;

    /**
     * These back the two adapters. They are cleared and refilled each time the view is built, so
     * coming back to this screen does not duplicate rows.
     */
    ArrayList<String> docList = new ArrayList<>();
    ArrayList<String> vehDocList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_select_document, container, false);

        // Without this, onCreateOptionsMenu is not called and the help item does not appear.
        setHasOptionsMenu(true);

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The views must be bound before setLabel and setRecycleView use them.
        ButterKnife.bind(this, view);

        setLabel();

        setRecycleView();


    }

    @Override
    protected SelectDocPresenter createPresenter() {
        return new SelectDocPresenter(this);
    }

    private void setLabel() {

        // If no language strings are loaded, the layout's own texts are left in place.
        if(Language.lngList.size() == 0)
            return;

        tvInfo.setText(Language.lngList.get("PLEASE_UPLOAD_YOUR_PERSONAL_DOCUMENT"));
        tvVehicleDocument.setText(Language.lngList.get("PLEASE_UPLOAD_VEHICLE_DOCUMNET"));
        tvVehicleInfo.setText(Language.lngList.get("SELECT_VEHICLE_INFO"));
        btContinue.setText(Language.lngList.get("LBL_CONTINUE"));

    }

    private void setRecycleView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvDocument.setLayoutManager(layoutManager);
        rvDocument.setItemAnimator(new DefaultItemAnimator());
        docList.clear();
        // The row order fixes the positions the listener below relies on: 0 is the licence front,
        // 1 the profile photo and 2 the licence back.
        docList.addAll(Arrays.asList(Language.lngList.get("LBL_DRIVERS_LICENSE"),
                Language.lngList.get("PROFILE_PHOTO"),Language.lngList.get("LBL_DRIVERS_LICENSE_BACKSIDE")));
        SelectDocumentAdapter adapter = new SelectDocumentAdapter(docList);
        adapter.setListener(new SelectDocumentAdapter.OnSelect() {
            @Override
            public void select(int position) {

                Log.e(TAG, "select: " + position);

                // Positions 0 and 2 both open DocumentPhotoFragment and differ only in the data
                // value, driver or driverBack. Any other position opens ProfilePhotoFragment with
                // profile.
                if (position == 0 || position == 2) {
                    DocumentPhotoFragment fragment = new DocumentPhotoFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("data", position == 0 ? "driver" : "driverBack");
                    fragment.setArguments(bundle);
                    base.setFragment(fragment, true);
                } else {
                    ProfilePhotoFragment fragment = new ProfilePhotoFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("data", "profile");
                    fragment.setArguments(bundle);
                    base.setFragment(fragment, true);
                }

            }
        });
        rvDocument.setAdapter(adapter);

        setVehicleAdapter();

    }

    private void setVehicleAdapter() {

        vehDocList.clear();
        // Position 0 is the registration front and 1 the back. The listener below maps 0 to
        // vehicle and any other position to vehicleBack.
        vehDocList.addAll(Arrays.asList(Language.lngList.get("LBL_VEHICLE_REGISTRATION"),Language.lngList.get("LBL_VEHICLE_REGISTRATION_BACKSIDE")));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvVehicle.setLayoutManager(layoutManager);
        rvVehicle.setItemAnimator(new DefaultItemAnimator());

        SelectDocumentAdapter adapter = new SelectDocumentAdapter(vehDocList);
        adapter.setListener(new SelectDocumentAdapter.OnSelect() {
            @Override
            public void select(int position) {
                DocumentPhotoFragment fragment = new DocumentPhotoFragment();
                Bundle bundle = new Bundle();
                bundle.putString("data", position == 0 ? "vehicle" : "vehicleBack");
                fragment.setArguments(bundle);
                base.setFragment(fragment, true);
            }
        });
        rvVehicle.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the toolbar gets an empty title and a white background
        // again after the user returns from a photo or help screen.
        base.setToolbar("", false);
        base.toolbar.setBackgroundResource(R.color.white);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_help, menu);
        // The click listener is attached to the item's action view, so help opens from that view's
        // own click; getActionView returns null if the item has no action view.
        View actionView = menu.findItem(R.id.menu_help).getActionView();
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "onClick: ");
                base.setFragment(new HelpFragment(), true);
            }
        });
    }

    @OnClick({R.id.btContinue})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.btContinue:

                // The request comes from the JSON stored under signup and is parsed fresh on each
                // tap. The values isValid sets on it are not written back to preferences.
                String data = appPrefrence.getString("signup");

                SignupReq req = new Gson().fromJson(data, SignupReq.class);

                // Stops here if an image is missing; isValid has already shown a message naming
                // it.
                if(!isValid(req))
                    return;

                mvpPresenter.signup(req);

                break;
        }
    }

    /**
     * Checks the images in the order licence front, profile photo, licence back, registration
     * front, registration back, and reports only the first one missing. For example, if both
     * licence sides are missing, only the front is named. When all five are present it also sets
     * the language id, the ANDROID_ID device id and the stored FCM token on req, so it must run
     * before signup.
     */
    private boolean isValid(SignupReq req){

        if(req.getImgDocument() == null){
            showMsg(Language.lngList.get("PLEASE_ADD") + " " + Language.lngList.get("LBL_DRIVERS_LICENSE"));
            return false;
        }

        if(req.getImgProfile() == null){
            showMsg(Language.lngList.get("PLEASE_ADD") + " " + Language.lngList.get("PROFILE_PHOTO"));
            return false;
        }

        if(req.getImgDocumentBack() == null){
            showMsg(Language.lngList.get("PLEASE_ADD") + " " + Language.lngList.get("LBL_DRIVERS_LICENSE_BACKSIDE"));
            return false;
        }

        if(req.getImgVehicle() == null){
            showMsg(Language.lngList.get("PLEASE_ADD") + " " + Language.lngList.get("LBL_VEHICLE_REGISTRATION"));
            return false;
        }

        if(req.getImgVehicleBack() == null){
            showMsg(Language.lngList.get("PLEASE_ADD")+" "+Language.lngList.get("LBL_VEHICLE_REGISTRATION_BACKSIDE"));
            return false;
        }

        String deviceId = Settings.Secure.getString(
                getContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        req.setLanguageId(Language.getId());
        req.setDeviceId(deviceId);
        req.setFcmToken(appPrefrence.getString("FCM_TOKEN"));

        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSignup(SignupRes.Data data) {
        // Copies the returned driver fields into preferences; rating and earned are stored as
        // floats, and currency goes through its own setter.
        appPrefrence.putString("USER_ID", data.getDriver_id());
        appPrefrence.putString("FIRST_NAME", data.getFirst_name());
        appPrefrence.putString("LAST_NAME", data.getLast_name());
        appPrefrence.putString("EMAIL_ID", data.getEmail());
        appPrefrence.putString("MOBILE", data.getMobile());
        appPrefrence.putString("PROFILE_IMAGE", data.getProfilePicture());
        appPrefrence.putFloat("RATING", data.getRating());
        appPrefrence.putFloat("EARNED", data.getEarned());
        appPrefrence.setCurrency(data.getCurrency());
        // Finishes the hosting activity and then opens LoginActivity with IS_REG true.
        getActivity().finish();
        startActivity(new Intent(getContext(), LoginActivity.class).putExtra("IS_REG", true));
    }
}
