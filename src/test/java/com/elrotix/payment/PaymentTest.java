package com.elrotix.payment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrotix.language.utils.Language;
import com.elrotix.language.utils.LanguagePreference;
import com.elrotix.payment.api.ApiService;
import com.elrotix.payment.api.NetworkManager;
import com.elrotix.utils.MessageDialog;
import com.google.gson.JsonParser;
import com.misaren.driver.StubServerTest;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the payment module's tests: the labels of a language as the language screen stores
 * them, and the module initialised for the seeded driver as DashboardActivity does, against the
 * stub server.
 */
public abstract class PaymentTest extends StubServerTest {

    @Before
    public void initModule() throws Exception {
        useLanguage("1");
        PaymentModule.init(RuntimeEnvironment.getApplication(), "1", "driver");
        PaymentModule.setCurrency("$");
        PaymentModule.setBaseUrl(server.baseUrl());
    }

    /**
     * The labels of a language from language/get-label, kept as LanguageSelectionActivity keeps
     * them.
     */
    protected void useLanguage(String id) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "language/get-label").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("language_id=" + id).getBytes(StandardCharsets.UTF_8));
        }
        String labels = JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("data").toString();
        LanguagePreference.init(RuntimeEnvironment.getApplication());
        Language.lngList.clear();
        Language.setString(labels);
        Language.updateLabelList(RuntimeEnvironment.getApplication(), id);
        Language.setId(id);
    }

    protected static String label(String code) {
        return Language.lngList.get(code);
    }

    /**
     * The module's own API, to set up what a test starts from.
     */
    protected static ApiService api() {
        return NetworkManager.createRetrofit().create(ApiService.class);
    }

    /**
     * An activity of the host app, which opens the module or shows its dialogs.
     */
    protected static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    protected static OpenFragment openPayment() {
        AppCompatActivity host = host();
        PaymentModule.startPaymentActivity(host);
        return next(host, OpenFragment.class);
    }

    protected static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        idleUntil(() -> find(manager, type) != null && find(manager, type).getView() != null);
        return find(manager, type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments())
            if (type.isInstance(fragment))
                return type.cast(fragment);
        return null;
    }

    /**
     * The text of the message shown in the given fragment manager, which is then closed with OK.
     */
    protected static String message(FragmentManager manager) {
        MessageDialog dialog = shown(manager, MessageDialog.class);
        String text = ((TextView) dialog.getView().findViewById(R.id.txt_dialog_msg)).getText().toString();
        dialog.getView().findViewById(R.id.txt_dialog_ok).performClick();
        shadowOf(getMainLooper()).idle();
        return text;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Types the text a key at a time, as the card fields format it while typing.
     */
    protected static void type(View parent, int id, String text) {
        EditText field = parent.findViewById(id);
        field.setText("");
        for (char c : text.toCharArray())
            field.append(String.valueOf(c));
    }

    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    protected static void addCard(String number) {
        api().addCard("1", "driver", "Sam Rivera", number, "12", "2099", "123").blockingFirst();
    }
}
