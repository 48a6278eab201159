/*
 * Runs the sign-in and forgot-password flows of LoginActivity against the stub server, reached by
 * picking the first language on the language screen. The static helpers here (openLogin, view,
 * type, click, message and signIn) are also imported by SignUpTest. Each test moves from the
 * opening LoginFragment to the email or forgot screen and fills its fields. It then checks either
 * the stored preferences and the next activity, or the dialog's message and the fragment left in
 * front. Clicks idle the main looper because fragment changes and the next screen's setup run
 * there.
 */
package com.misaren.driver.view.login;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.misaren.driver.R;
import com.misaren.driver.StubServerTest;
import com.misaren.driver.utilis.AppPrefrence;
import com.misaren.driver.view.dashboard.DashboardActivity;
import com.misaren.driver.view.language.LanguageSelectionActivity;
import com.misaren.driver.view.login.login_forgot.ForgotFragment;
import com.misaren.driver.view.login.login_forgot.LoginEmailFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign in and forgot password, from the language screen through LoginActivity.
 */
public class SignInTest extends StubServerTest {

    /**
     * Chooses English on the language screen and gives the LoginActivity it opens.
     */
    static LoginActivity openLogin() {
        LanguageSelectionActivity languages = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        RecyclerView list = languages.findViewById(R.id.rvLanguage);
        // The language list has two rows; row 0 is chosen, and its click finishes the language
        // screen.
        idleUntil(() -> list.getChildCount() == 2);
        list.getChildAt(0).performClick();
        idleUntil(languages::isFinishing);
        return next(languages, LoginActivity.class);
    }

    static View view(LoginActivity login, int id) {
        // Ids are looked up only in the current fragment's view, so one id such as edtEmail or
        // btSignIn means the field of whichever screen is in front.
        return current(login).getView().findViewById(id);
    }

    static void type(LoginActivity login, int id, String text) {
        ((EditText) view(login, id)).setText(text);
    }

    /**
     * Clicks, then runs the main looper so the next click is taken and a new screen is in place.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The message of the dialog that BaseActivity.showMsg shows, once it is shown.
     */
    static String message() {
        // A latest dialog that is not an AlertDialog, or not yet showing, does not satisfy the
        // wait, so only the message dialog is read.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    static LoginActivity signIn(LoginActivity login, String email, String password) {
        // The first btSignIn click is on the opening screen and moves to LoginEmailFragment, whose
        // own submit button reuses the btSignIn id.
        click(view(login, R.id.btSignIn));
        assertTrue(current(login) instanceof LoginEmailFragment);
        type(login, R.id.edtEmail, email);
        type(login, R.id.edtPassword, password);
        // Returns without waiting for the server's answer; callers wait on isFinishing or on
        // message().
        click(view(login, R.id.btSignIn));
        return login;
    }

    @Test
    public void signInStoresTheProfileAndOpensTheDashboard() {
        LoginActivity login = signIn(openLogin(), "driver@example.com", "Driver@123");
        idleUntil(login::isFinishing);
        next(login, DashboardActivity.class);
        AppPrefrence prefs = AppPrefrence.getInstance(RuntimeEnvironment.getApplication());
        // The id, email, last name, currency and notification flag are the stub server's profile
        // for driver 1, stored in preferences by the sign-in.
        assertEquals("1", prefs.getUserId());
        assertEquals("driver@example.com", prefs.getString("EMAIL_ID"));
        assertEquals("Sam", prefs.getString("LAST_NAME"));
        assertEquals("$", prefs.getCurrency());
        assertTrue(prefs.getBoolean("ENB_NOTIFICATION"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = signIn(openLogin(), "driver@example.com", "Wrong@123");
        assertEquals("Incorrect password. Please try again.", message());
        // The failed sign-in leaves LoginEmailFragment in front and the activity not finishing.
        assertTrue(current(login) instanceof LoginEmailFragment);
        assertFalse(login.isFinishing());
    }

    /**
     * The 401 first makes the app refresh its token and repeat the call; the repeated 401 reaches
     * the screen.
     */
    @Test
    public void anUnknownEmailIsNotRegistered() {
        signIn(openLogin(), "nobody@example.com", "Driver@123");
        assertEquals("This account is not registered.", message());
    }

    @Test
    public void anEmptyPasswordShowsTheScreensOwnErrorWithoutAsking() {
        // An empty password fails the screen's own check before any request, so the error sits on
        // the field and no AlertDialog is shown.
        LoginActivity login = signIn(openLogin(), "driver@example.com", "");
        EditText password = (EditText) view(login, R.id.edtPassword);
        assertEquals("Please enter your password.", String.valueOf(password.getError()));
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    private static LoginActivity forgot(String email) {
        LoginActivity login = openLogin();
        // The first click leaves the opening screen for LoginEmailFragment, which holds tvForgot.
        click(view(login, R.id.btSignIn));
        click(view(login, R.id.tvForgot));
        assertTrue(current(login) instanceof ForgotFragment);
        type(login, R.id.edtEmail, email);
        click(view(login, R.id.btSubmit));
        return login;
    }

    @Test
    public void forgotPasswordForAKnownEmailReturnsToTheFirstScreen() {
        LoginActivity login = forgot("driver@example.com");
        assertEquals("We have sent a password reset link to your email address.", message());
        assertTrue(current(login) instanceof LoginFragment);
        // No back stack entries are left, so the flow returned to LoginFragment by popping rather
        // than by pushing it again.
        assertEquals(0, login.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void forgotPasswordForAnUnknownEmailShowsItsMessage() {
        LoginActivity login = forgot("nobody@example.com");
        assertEquals("This email address is not registered.", message());
        // After the failure ForgotFragment stays in front, so the email can be corrected and sent
        // again.
        assertTrue(current(login) instanceof ForgotFragment);
    }
}
