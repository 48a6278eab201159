/*
 * Edits the driver's profile, reached from the drawer header's imgUser, against the stub server.
 * openProfile waits until the vehicle spinner holds three types, because the form is complete only
 * then. update taps btUpdate and waits until DashboardFragment is back in front. The tests cover
 * the form's first values, an update shown in the header and in a reopened form, and the country
 * code kept by the server. They also cover a photo stored by the server, an empty required field,
 * and an update made before the vehicle types arrive.
 */
package com.misaren.driver.view.setting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.misaren.driver.R;
import com.misaren.driver.SignedInTest;
import com.misaren.driver.view.dashboard.DashboardActivity;
import com.misaren.driver.view.dashboard.dashboard.DashboardFragment;
import com.misaren.driver.view.setting.profile.ProfileEditFragment;
import com.misaren.stub.Kept;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Edit profile, from the drawer header's photo: the form from the server, an update kept by the
 * server and shown in the header, and a required field left empty.
 */
public class ProfileEditTest extends SignedInTest {

    /**
     * Set by openProfile, or directly in the test that avoids it; read by update and by the
     * assertions on the header.
     */
    private DashboardActivity dashboard;

    private ProfileEditFragment openProfile() {
        dashboard = startFromSplash();
        dashboard.findViewById(R.id.imgUser).performClick();
        idleUntil(() -> current(dashboard) instanceof ProfileEditFragment);
        ProfileEditFragment profile = (ProfileEditFragment) current(dashboard);
        Spinner vehicles = profile.getView().findViewById(R.id.spnrVehicle);
        // Three entries show that the vehicle types have arrived; before that Economy cannot be
        // the selection.
        idleUntil(() -> vehicles.getCount() == 3);
        return profile;
    }

    private static EditText field(ProfileEditFragment profile, int id) {
        return profile.getView().findViewById(id);
    }

    private void update(ProfileEditFragment profile) {
        profile.getView().findViewById(R.id.btUpdate).performClick();
        // DashboardFragment returning marks the update as finished.
        idleUntil(() -> current(dashboard) instanceof DashboardFragment);
    }

    @Test
    public void theFormFillsFromTheServerWithTheVehicleTypes() {
        ProfileEditFragment profile = openProfile();
        assertEquals("Sam", field(profile, R.id.edtFirst).getText().toString());
        assertEquals("Rivera", field(profile, R.id.edtLast).getText().toString());
        assertEquals("5550101234", field(profile, R.id.edtMobile).getText().toString());
        assertEquals("KA 01 1234", field(profile, R.id.edtVehicleNumber).getText().toString());
        assertEquals("Economy", ((Spinner) profile.getView().findViewById(R.id.spnrVehicle)).getSelectedItem().toString());
    }

    @Test
    public void anUpdateIsKeptByTheServerAndShownInTheHeader() {
        ProfileEditFragment profile = openProfile();
        field(profile, R.id.edtFirst).setText("Samuel");
        field(profile, R.id.edtVehicleModel).setText("Corolla");
        update(profile);
        // The header joins the first and last names with one space.
        assertEquals("Samuel Rivera", ((TextView) dashboard.findViewById(R.id.tvUserName)).getText().toString());

        dashboard.findViewById(R.id.imgUser).performClick();
        // Waiting for "Corolla" in the reopened form shows that the saved model comes back, not
        // only the name shown in the header.
        idleUntil(() -> current(dashboard) instanceof ProfileEditFragment
                && "Corolla".equals(field((ProfileEditFragment) current(dashboard), R.id.edtVehicleModel).getText().toString()));
        assertEquals("Samuel", field((ProfileEditFragment) current(dashboard), R.id.edtFirst).getText().toString());
    }

    @Test
    public void theChosenCountryCodeIsKept() {
        ProfileEditFragment profile = openProfile();
        ((CountryCodePicker) profile.getView().findViewById(R.id.ccp)).setCountryForPhoneCode(44);
        update(profile);
        // Read back from the server's profile with a leading plus: phone code 44 is kept as "+44".
        assertEquals("+44", call("driver/get-driver-profile", DRIVER_ID, "driver_id", DRIVER_ID)
                .getAsJsonObject("data").get("mobile_country_code").getAsString());
    }

    @Test
    public void anUpdateBeforeTheVehicleTypesArriveAsksForOne() {
        dashboard = startFromSplash();
        // The taps and the check run while this thread holds server.state's lock, so they come
        // before the vehicle types arrive. The text fields are filled by hand because the form has
        // not been loaded.
        synchronized (server.state) {
            dashboard.findViewById(R.id.imgUser).performClick();
            idleUntil(() -> current(dashboard) instanceof ProfileEditFragment);
            ProfileEditFragment profile = (ProfileEditFragment) current(dashboard);
            field(profile, R.id.edtFirst).setText("Sam");
            field(profile, R.id.edtLast).setText("Rivera");
            field(profile, R.id.edtMobile).setText("5550101234");
            field(profile, R.id.edtEmail).setText("driver@example.com");
            profile.getView().findViewById(R.id.btUpdate).performClick();
            assertTrue(shows(label("MSG_PLEASE_SELECT_VEHICLE")));
        }
    }

    @Test
    public void aNewPhotoIsKeptByTheServerWithAUrlTheHeaderLoads() {
        ProfileEditFragment profile = openProfile();
        profile.getView().findViewById(R.id.imgProfile).performClick();
        // The picker appears as the profile fragment's only child fragment.
        idleUntil(() -> profile.getChildFragmentManager().getFragments().size() == 1);
        profile.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.tvGallery).performClick();
        byte[] photo = {1, 2, 3, 4};
        Uri picked = Uri.parse("content://media/external/images/1");
        // Registered before the result is delivered, so reading the content Uri gives these four
        // bytes.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(photo));
        ShadowActivity activity = shadowOf(dashboard);
        Intent gallery = activity.getNextStartedActivityForResult().intent;
        activity.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        // The picker is gone once the gallery result has been handled.
        idleUntil(() -> profile.getChildFragmentManager().getFragments().isEmpty());
        update(profile);
        // The server keeps exactly the bytes that were picked.
        assertArrayEquals(photo, Kept.picture(server, DRIVER_ID));
        String url = prefs.getString("PROFILE_IMAGE");
        // The url starts with the stub's base url and ends in .jpg; the url itself is the failure
        // message.
        assertTrue(url, url.startsWith(server.baseUrl()) && url.endsWith(".jpg"));
    }

    @Test
    public void anEmptyRequiredFieldShowsItsError() {
        ProfileEditFragment profile = openProfile();
        field(profile, R.id.edtLast).setText("");
        profile.getView().findViewById(R.id.btUpdate).performClick();
        // The error is set on the field and the form stays in front, so no update went through.
        assertEquals("Required", field(profile, R.id.edtLast).getError().toString());
        assertTrue(current(dashboard) instanceof ProfileEditFragment);
    }
}
