/*
 * Lets the user view and replace one document photo stored in a signup request that is kept in app
 * preferences under the key "signup". The "data" argument picks the slot: "driver", "driverBack",
 * "vehicle" or "vehicleBack". When the view is created, the stored image for that slot is shown
 * and an ImagePicker is set up. When the picker returns a file, its callback shows the file, turns
 * the photo button into a retake button, reveals Save and writes the file into the same slot. Save
 * goes back to the previous screen, and leaving the view makes the LoginActivity toolbar visible
 * again.
 */
package com.misaren.driver.view.login.photo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.misaren.driver.R;
import com.misaren.driver.model.login_register.SignupReq;
import com.misaren.driver.utilis.GlideHelper;
import com.misaren.driver.utilis.ImagePicker;
import com.misaren.driver.view.BaseFragment;
import com.misaren.driver.view.help.HelpFragment;
import com.misaren.driver.view.login.LoginActivity;
import com.elrotix.language.utils.Language;

public class DocumentPhotoFragment extends BaseFragment {

    @BindView(R.id.btPhoto)
    Button btPhoto;
    @BindView(R.id.btSave)
    Button btSave;
    @BindView(R.id.imgPhoto)
    ImageView imgPhoto;

    private static final String TAG = "DocumentPhotoFragment";
    /**
     * Created once per fragment instance and kept when the view is rebuilt. Its callback reaches
     * imgPhoto and the buttons through the fragment's fields, so it always uses the views bound
     * most recently.
     */
    ImagePicker picker;
    /**
     * Slot key taken from the arguments. The default "" matches no case, so nothing is loaded and
     * a picked file is not stored in any slot.
     */
    String data = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_take_photo, container, false);
        // Without this, onCreateOptionsMenu is never called and the help item does not appear.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before setImage and the picker callback, because both use the bound imgPhoto
        // and button fields.
        ButterKnife.bind(this, view);

        setLabel();

        // Must be read before setImage, which switches on this key.
        data = getArguments().getString("data", "");

        setImage();
        if (picker == null) {
            picker = new ImagePicker();
            picker.setListener(new ImagePicker.onUpdate() {
                @Override
                public void set(String file) {
                    Log.e(TAG, "set: " + file);
                    GlideHelper.init(getContext()).loadImage(imgPhoto, file);
                    btPhoto.setText(getString(R.string.retake_photo));
                    btPhoto.setBackgroundResource(R.drawable.tab);
                    btPhoto.setTextColor(getResources().getColor(R.color.colorPrimary));
                    btSave.setVisibility(View.VISIBLE);

                    // Saves the picked file at once, so by the time Save is visible the request
                    // already holds it.
                    updateRequest(file);
                }
            });
        }
    }

    /**
     * Parses the stored request on each call. For example, with data "vehicleBack" it shows
     * getImgVehicleBack(). A null or empty value leaves the layout's default image in place.
     */
    private void setImage() {
        String data_request = appPrefrence.getString("signup");
        SignupReq signup = new Gson().fromJson(data_request, SignupReq.class);
        String imgUrl = "";
        switch (data) {
            case "driver":
                imgUrl = signup.getImgDocument();
                break;
            case "driverBack":
                imgUrl = signup.getImgDocumentBack();
                break;
            case "vehicle":
                imgUrl = signup.getImgVehicle();
                break;
            case "vehicleBack":
                imgUrl = signup.getImgVehicleBack();
                break;
        }
        if (imgUrl == null) {
            return;
        }
        if (imgUrl.equalsIgnoreCase("")) {
            return;
        }
        GlideHelper.init(getContext()).loadImage(imgPhoto, imgUrl);
    }

    /**
     * Re-reads the request from preferences instead of keeping a copy, so slots written elsewhere
     * survive. For example, with data "driverBack" only setImgDocumentBack changes, and the whole
     * request is then written back.
     */
    private void updateRequest(String file) {
        String data_request = appPrefrence.getString("signup");
        SignupReq signup = new Gson().fromJson(data_request, SignupReq.class);
        switch (data) {
            case "driver":
                signup.setImgDocument(file);
                break;
            case "driverBack":
                signup.setImgDocumentBack(file);
                break;
            case "vehicle":
                signup.setImgVehicle(file);
                break;
            case "vehicleBack":
                signup.setImgVehicleBack(file);
                break;
        }
        Log.e(TAG, "updateRequest: " + data);
        appPrefrence.putString("signup", signup.toString());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_help, menu);
        MenuItem help = menu.findItem(R.id.menu_help);
        View menuView = help.getActionView();
        // A click on an action view does not reach onOptionsItemSelected, so the listener is
        // attached to the view itself.
        menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "onClick: ");
                base.setFragment(new HelpFragment(), true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            base.setToolbar("", false);
        }
    }

    private void setLabel() {
        if (Language.lngList.size() == 0) {
            return;
        }

    }

    @OnClick({R.id.btPhoto, R.id.btSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btPhoto:
                picker.show(getFragmentManager(), "");
                break;
            case R.id.btSave:
                // Only closes the screen; the file was already stored in updateRequest.
                getActivity().onBackPressed();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() != null) {
            ((LoginActivity) getActivity()).toolbar.setVisibility(View.VISIBLE);
        }
    }
}
