/*
 * Covers the routing done by the splash screen and the language screen against the stub server.
 * With no stored login, the splash opens language selection after a one-second idle, and that
 * screen lists the server's two languages as radio buttons. Picking one stores its id, loads its
 * labels and finishes into sign-in. With IS_LOGIN stored, the splash loads the labels kept in the
 * language preference and then opens the dashboard.
 */
package com.misaren.driver.view;

import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import com.elrotix.language.utils.Language;
import com.elrotix.language.utils.LanguagePreference;
import com.misaren.driver.R;
import com.misaren.driver.StubServerTest;
import com.misaren.driver.utilis.AppPrefrence;
import com.misaren.driver.view.dashboard.DashboardActivity;
import com.misaren.driver.view.language.LanguageSelectionActivity;
import com.misaren.driver.view.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: the splash routes by the stored login, the language screen lists the server's
 * languages and a choice loads its labels.
 */
public class StartTest extends StubServerTest {

    private LanguageSelectionActivity startLoggedOut() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Running every task due within the next second lets the splash's delayed routing run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        LanguageSelectionActivity languages = next(splash, LanguageSelectionActivity.class);
        RecyclerView list = languages.findViewById(R.id.rvLanguage);
        // Two rows means the server's language list has arrived and been bound.
        idleUntil(() -> list.getChildCount() == 2);
        return languages;
    }

    @Test
    public void startWhenLoggedOutListsTheServedLanguages() {
        RecyclerView list = startLoggedOut().findViewById(R.id.rvLanguage);
        assertEquals("English", ((RadioButton) list.getChildAt(0)).getText().toString());
        assertEquals("Español", ((RadioButton) list.getChildAt(1)).getText().toString());
    }

    @Test
    public void choosingALanguageLoadsItsLabelsAndOpensSignIn() {
        LanguageSelectionActivity languages = startLoggedOut();
        RecyclerView list = languages.findViewById(R.id.rvLanguage);
        // Row 1 is Español, so the chosen id is 2 and its labels are the Spanish set, for example
        // LBL_OK as Aceptar.
        list.getChildAt(1).performClick();
        idleUntil(languages::isFinishing);
        assertEquals("2", Language.getId());
        assertEquals("Aceptar", Language.lngList.get("LBL_OK"));
        next(languages, LoginActivity.class);
    }

    @Test
    public void startWhenLoggedInLoadsTheStoredLabelsAndOpensTheDashboard() {
        // The preference is set up before setString and setId store into it. setString takes a
        // JSON array of code and value pairs, and lngList maps each code to its value, so LBL_HOME
        // reads Inicio.
        LanguagePreference.init(RuntimeEnvironment.getApplication());
        Language.setString("[{\"code\":\"LBL_HOME\",\"value\":\"Inicio\"}]");
        Language.setId("2");
        AppPrefrence.getInstance(RuntimeEnvironment.getApplication()).putBoolean("IS_LOGIN", true);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // This is checked right after setup and before any idling, so the labels must be loaded
        // when the splash is created, not in its delayed step.
        assertEquals("Inicio", Language.lngList.get("LBL_HOME"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
