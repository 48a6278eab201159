/*
 * Lets the user view and replace the profile photo stored in the signup request kept in app
 * preferences under "signup". When the view is created, any stored profile image is shown and an
 * ImagePicker is set up. Its callback shows the picked file, changes the photo button into a
 * retake button, reveals Save and writes the file into the request through setImgProfile. Save
 * goes back, the help menu item opens HelpFragment, and leaving the view makes the LoginActivity
 * toolbar visible again.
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

public class ProfilePhotoFragment extends BaseFragment {
    @BindView(R.id.btPhoto)
    Button btPhoto;
    @BindView(R.id.btSave)
    Button btSave;
    @BindView(R.id.imgPhoto)
    ImageView imgPhoto;

    private static final String TAG = "ProfilePhotoFragment";

    /**
     * Created only on the first onViewCreated and reused when the view is rebuilt. The callback
     * uses the fragment's current view fields.
     */
    ImagePicker picker;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_photo, container, false);
        // Needed so that onCreateOptionsMenu runs and adds the help item.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because setImage and the picker callback use imgPhoto and the
        // buttons.
        ButterKnife.bind(this, view);

        setLabel();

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
                    // Reads the request again just before the change, so fields saved by other
                    // screens are kept. Only the profile image is changed before the request is
                    // written back.
                    String data_request = appPrefrence.getString("signup");
                    SignupReq signup = new Gson().fromJson(data_request, SignupReq.class);
                    signup.setImgProfile(file);
                    appPrefrence.putString("signup", signup.toString());
                }
            });
        }
    }

    /**
     * A null or empty profile value leaves the layout's default image unchanged. Any other value
     * is loaded into imgPhoto.
     */
    private void setImage() {
        String data_request = appPrefrence.getString("signup");
        SignupReq signup = new Gson().fromJson(data_request, SignupReq.class);
        String imgUrl = signup.getImgProfile();
        if (imgUrl == null) {
            return;
        }
        if (imgUrl.equalsIgnoreCase("")) {
            return;
        }
        GlideHelper.init(getContext()).loadImage(imgPhoto, imgUrl);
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

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_help, menu);
        MenuItem help = menu.findItem(R.id.menu_help);
        View menuView = help.getActionView();
        // The listener goes on the action view because clicks on it do not reach
        // onOptionsItemSelected.
        menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "onClick: ");
                base.setFragment(new HelpFragment(), true);
            }
        });
    }

    @OnClick({R.id.btPhoto, R.id.btSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btPhoto:
                // Opens the picker as a dialog. The callback set in onViewCreated handles the
                // result.
                picker.show(getFragmentManager(), "");
                break;
            case R.id.btSave:
                // Only goes back; the picked file was already stored by the picker callback.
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
