/*
 * Registers a new driver through the sign-up screens against the stub server. The path runs from
 * the form on LoginFragment through the OTP screen and the choice of a vehicle type. It then adds
 * photos for three personal documents and two vehicle documents through ImagePicker, using both
 * the camera and the gallery. On success LoginActivity finishes and a new LoginActivity flagged
 * IS_REG opens, where the same email and password sign in and start the dashboard. A second test
 * shows that an email already in use stops the flow on the first screen.
 */
package com.misaren.driver.view.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;

import com.misaren.driver.R;
import com.misaren.driver.StubServerTest;
import com.misaren.driver.utilis.ImagePicker;
import com.misaren.driver.view.dashboard.DashboardActivity;
import com.misaren.driver.view.login.select_document.SelectDocumentFragment;
import com.misaren.driver.view.login.select_ride.SelectRideFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import static com.misaren.driver.view.login.SignInTest.click;
import static com.misaren.driver.view.login.SignInTest.message;
import static com.misaren.driver.view.login.SignInTest.openLogin;
import static com.misaren.driver.view.login.SignInTest.signIn;
import static com.misaren.driver.view.login.SignInTest.type;
import static com.misaren.driver.view.login.SignInTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign up, from the form on LoginActivity's first screen to the registered driver's sign in.
 */
public class SignUpTest extends StubServerTest {

    /**
     * Fills every field of the form and submits. Only the email differs between tests, so the
     * taken-email case follows the same path.
     */
    private static void fillForm(LoginActivity login, String email) {
        type(login, R.id.edtEmail, email);
        type(login, R.id.edtFirst, "Ana");
        type(login, R.id.edtLast, "Lopez");
        type(login, R.id.edtPassword, "Secret@1");
        type(login, R.id.edtVehicleNumber, "KA 02 5678");
        type(login, R.id.edtMobile, "5550109876");
        click(view(login, R.id.btSignUp));
    }

    /**
     * Opens the document row, takes a picture through ImagePicker, with the camera (the test writes
     * the photo where the camera app is told to) or from the gallery (the test answers with a file
     * it wrote), and goes back to the list.
     */
    private static void addPhoto(LoginActivity login, int list, int row, boolean camera) throws Exception {
        click(((RecyclerView) view(login, list)).getChildAt(row));
        click(view(login, R.id.btPhoto));
        // ImagePicker is found by the empty tag it is shown with.
        ImagePicker picker = (ImagePicker) login.getSupportFragmentManager().findFragmentByTag("");
        click(picker.getDialog().findViewById(camera ? R.id.tvCamera : R.id.tvGallery));
        // The intent the picker launched is also passed to receiveResult, so the result is matched
        // to that request.
        Intent asked = shadowOf(login).getNextStartedActivityForResult().intent;
        Intent answer = new Intent();
        if (camera) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.getAction());
            // The FileProvider's "images" path is files/images/.
            Uri output = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // The camera answer carries no data, so the photo has to exist at the output path
            // before the result is delivered.
            Files.write(new File(login.getFilesDir(), output.getPath()).toPath(), new byte[]{1, 2, 3});
        } else {
            assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
            File picture = new File(login.getCacheDir(), "photo.jpg");
            Files.write(picture.toPath(), new byte[]{1, 2, 3});
            // The gallery answer carries the picked file's Uri as its data, unlike the camera
            // case.
            answer.setData(Uri.fromFile(picture));
        }
        shadowOf(login).receiveResult(asked, Activity.RESULT_OK, answer);
        click(view(login, R.id.btSave));
        // Save returns to SelectDocumentFragment, which the next addPhoto call needs as its
        // starting screen.
        assertTrue(current(login) instanceof SelectDocumentFragment);
    }

    @Test
    public void signUpRegistersTheDriverWhoCanThenSignIn() throws Exception {
        // Gives the device id a fixed value before the sign-up runs.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        LoginActivity login = openLogin();
        fillForm(login, "ana@example.com");
        idleUntil(() -> current(login) instanceof VerifyOtpFragment);

        // The OTP screen is passed with btNext without typing a code.
        click(view(login, R.id.btNext));
        assertTrue(current(login) instanceof SelectRideFragment);
        RecyclerView rides = (RecyclerView) view(login, R.id.rvRide);
        idleUntil(() -> rides.getChildCount() == 3);
        // Checks the second of the three vehicle types.
        click(rides.getChildAt(1).findViewById(R.id.chkVehicle));
        click(view(login, R.id.btContinue));

        assertTrue(current(login) instanceof SelectDocumentFragment);
        // Row 1 uses the camera and rows 0 and 2 the gallery, so both ImagePicker paths run for
        // the three personal documents.
        for (int row = 0; row < 3; row++)
            addPhoto(login, R.id.rvDocument, row, row == 1);
        for (int row = 0; row < 2; row++)
            addPhoto(login, R.id.rvVehicle, row, false);
        click(view(login, R.id.btContinue));
        idleUntil(login::isFinishing);

        // The finished activity's next activity is a new LoginActivity, and its IS_REG extra leads
        // to the pending-verification message.
        LoginActivity registered = next(login, LoginActivity.class);
        assertTrue(registered.getIntent().getBooleanExtra("IS_REG", false));
        assertEquals("Your verification is pending. We will let you know once you are verified.", message());
        signIn(registered, "ana@example.com", "Secret@1");
        idleUntil(registered::isFinishing);
        // The dashboard is checked only by the class name of the started intent; the activity
        // itself is not built.
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(registered).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTakenEmailStopsAtTheCheck() {
        LoginActivity login = openLogin();
        fillForm(login, "driver@example.com");
        // The email check answers before the OTP step, so LoginFragment stays in front.
        assertEquals("This email is already registered", message());
        assertTrue(current(login) instanceof LoginFragment);
    }
}
