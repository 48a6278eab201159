package com.misaren.driver;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrotix.language.utils.Language;
import com.elrotix.language.utils.LanguagePreference;
import com.google.gson.JsonParser;
import com.misaren.driver.utilis.AppPrefrence;
import com.misaren.driver.view.SplashActivity;
import com.misaren.driver.view.dashboard.DashboardActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tests that start signed in as the seeded driver: the preferences sign-in stores and the labels
 * of English, then the app from its splash, which opens the dashboard.
 */
public abstract class SignedInTest extends StubServerTest {

    protected static final String DRIVER_ID = "1";
    protected AppPrefrence prefs;

    /**
     * Runs what the last tap posted: ButterKnife lets taps through again by a post, and that
     * switch is static, so the next test's taps would count for nothing.
     */
    @After
    public void runPosted() {
        shadowOf(getMainLooper()).idle();
    }

    protected DashboardActivity signIn() throws IOException {
        LanguagePreference.init(RuntimeEnvironment.getApplication());
        Language.setString(labels("1"));
        Language.setId("1");
        prefs = AppPrefrence.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString("USER_ID", DRIVER_ID);
        // As sign-in stores them: LAST_NAME holds the first name.
        prefs.putString("LAST_NAME", "Sam");
        prefs.putString("FIRST_NAME", "Rivera");
        prefs.putString("EMAIL_ID", "driver@example.com");
        prefs.putString("CURRENCY", "$");
        prefs.putBoolean("ENB_NOTIFICATION", true);
        prefs.putBoolean("IS_LOGIN", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        return next(splash, DashboardActivity.class);
    }

    private String labels(String languageId) throws IOException {
        Request request = new Request.Builder().url(server.baseUrl() + "language/get-label")
                .post(new FormBody.Builder().add("language_id", languageId).build()).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        return JsonParser.parseString(body).getAsJsonObject().get("data").toString();
    }

    /**
     * Taps the drawer's item at the position and gives the screen it opens.
     */
    protected static <T> T openItem(DashboardActivity dashboard, int position, Class<T> screen) {
        RecyclerView items = dashboard.findViewById(R.id.rvNavItem);
        items.scrollToPosition(position);
        idleUntil(() -> items.findViewHolderForAdapterPosition(position) != null);
        items.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.llLayout).performClick();
        idleUntil(() -> screen.isInstance(current(dashboard)));
        return screen.cast(current(dashboard));
    }

    /**
     * Taps the row of a list at the position, once the list shows it.
     */
    protected static void tapRow(RecyclerView list, int position) {
        idleUntil(() -> list.getChildCount() > position);
        list.getChildAt(position).findViewById(R.id.llLayout).performClick();
    }

    /**
     * The message of the dialog shown last (showMsg), or null if none is showing.
     */
    protected static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
