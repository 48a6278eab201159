/*
 * Tests the Settings screen, drawer item 4, against the stub server. Choosing the second language
 * changes the texts on the settings screen and in the drawer, and sets the language id to "2".
 * Turning notifications off and on changes both the server's stored status and the
 * ENB_NOTIFICATION preference. In the delete dialog, confirming removes the account and signs out
 * to LoginActivity, while cancelling leaves the account in place.
 */
package com.misaren.driver.view.setting;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elrotix.language.utils.Language;
import com.misaren.driver.R;
import com.misaren.driver.SignedInTest;
import com.misaren.driver.view.dashboard.DashboardActivity;
import com.misaren.driver.view.login.LoginActivity;
import com.misaren.driver.view.setting.setting.SettingFragment;
import com.misaren.stub.Kept;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Settings (drawer item 4): the app's language, push notifications and deleting the account.
 */
public class SettingTest extends SignedInTest {

    private DashboardActivity dashboard;

    private SettingFragment openSettings() {
        dashboard = startFromSplash();
        return openItem(dashboard, 4, SettingFragment.class);
    }

    @Test
    public void choosingALanguageChangesTheTexts() {
        SettingFragment settings = openSettings();
        RecyclerView languages = settings.getView().findViewById(R.id.rvLanguage);
        // Two languages are listed, and the first is checked before any choice.
        idleUntil(() -> languages.getChildCount() == 2);
        assertTrue(((CheckBox) languages.getChildAt(0)).isChecked());

        languages.getChildAt(1).performClick();
        TextView language = settings.getView().findViewById(R.id.tvLanguage);
        // "Idioma" on this screen shows the new language has been applied; only then are the
        // language id and the drawer checked.
        idleUntil(() -> language.getText().toString().equals("Idioma"));
        assertEquals("2", Language.getId());
        RecyclerView drawer = dashboard.findViewById(R.id.rvNavItem);
        // findViewHolderForAdapterPosition finds item 4 by adapter position, whichever children
        // are attached.
        assertEquals("Configuración", text(drawer.findViewHolderForAdapterPosition(4).itemView, R.id.tvItem));
    }

    @Test
    public void notificationsGoOffAndOnAsTheServerKeepsThem() {
        SwitchCompat notifications = openSettings().getView().findViewById(R.id.swNotification);
        assertTrue(notifications.isChecked());

        notifications.performClick();
        // Both the switch and the ENB_NOTIFICATION preference must be off before the server's
        // stored status is checked.
        idleUntil(() -> !notifications.isChecked() && !prefs.getBoolean("ENB_NOTIFICATION"));
        assertEquals("Off", server.state.status(DRIVER_ID, "notification"));

        notifications.performClick();
        idleUntil(() -> notifications.isChecked() && prefs.getBoolean("ENB_NOTIFICATION"));
        assertEquals("On", server.state.status(DRIVER_ID, "notification"));
    }

    private DialogFragment askToDelete(SettingFragment settings) {
        settings.getView().findViewById(R.id.btDelete).performClick();
        // The confirmation dialog is the settings fragment's only child fragment.
        idleUntil(() -> settings.getChildFragmentManager().getFragments().size() == 1);
        return (DialogFragment) settings.getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void deletingTheAccountOnConfirmSignsOut() {
        SettingFragment settings = openSettings();
        askToDelete(settings).getView().findViewById(R.id.btOk).performClick();
        idleUntil(dashboard::isFinishing);
        next(dashboard, LoginActivity.class);
        // After the deletion the email is no longer registered on the stub server and IS_LOGIN is
        // cleared.
        assertFalse(Kept.registered(server, "driver@example.com"));
        assertFalse(prefs.getBoolean("IS_LOGIN"));
    }

    @Test
    public void cancellingTheDeletionKeepsTheAccount() {
        SettingFragment settings = openSettings();
        askToDelete(settings).getView().findViewById(R.id.btCancel).performClick();
        // The dialog's removal shows the cancel has been handled.
        idleUntil(() -> settings.getChildFragmentManager().getFragments().isEmpty());
        assertFalse(dashboard.isFinishing());
        assertTrue(Kept.registered(server, "driver@example.com"));
    }
}
