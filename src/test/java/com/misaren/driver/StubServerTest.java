package com.misaren.driver;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.elrotix.language.utils.Language;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.misaren.driver.view.BaseActivity;
import com.misaren.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests: a fresh stub server for each test, the app pointed at it, labels and the
 * Firebase tree emptied.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StubServerTest {

    protected StubServer server;
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void startServer() throws Exception {
        // With port 0 the system picks a free port, so each test's server gets its own.
        server = StubServer.start(0);
        // DRIVER_URL is static. Every test sets it here, so a test that points it elsewhere needs
        // no reset.
        BaseActivity.DRIVER_URL = server.baseUrl();
        // The label map is static and would otherwise carry labels over from the previous test.
        Language.lngList.clear();
        // The database tree outlives a single test, so nodes written by earlier tests are removed.
        FirebaseDatabase.getInstance().getReference().removeValue();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds, for at most ten seconds.
     */
    protected static void idleUntil(BooleanSupplier condition) {
        // This deadline uses the wall clock. idle() runs only what is due now, and delayed posts
        // need idleFor.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The pause gives the server's and OkHttp's threads time to answer before the next
                // idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Starts the activity that the given one asked for, as the system would.
     */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A missing intent shows up as "started null".
        assertTrue("started " + intent, intent != null && intent.getComponent().getClassName().equals(expected.getName()));
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    protected static Fragment current(FragmentActivity activity) {
        // This is null while no fragment is in main_frame.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_frame);
    }

    /**
     * A server that answers every request with the code code[0] holds and no body; its base URL.
     */
    protected static String answering(int[] code) throws IOException {
        // Listens on the loopback address at a free port. Nothing stops it, so it lives until the
        // JVM exits.
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        refusing.createContext("/", exchange -> {
            // code[0] is read on every request, so a test can change the answer between calls. A
            // length of -1 sends no body.
            exchange.sendResponseHeaders(code[0], -1);
            exchange.close();
        });
        refusing.start();
        return "http://127.0.0.1:" + refusing.getAddress().getPort() + "/";
    }

    /**
     * Posts the form to the stub server, as the given user (with a token) or as nobody; asserts a
     * 200 and returns the body.
     */
    protected JsonObject call(String path, String userId, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        // Fields come as name and value pairs. An odd count throws for the last name.
        for (int i = 0; i < fields.length; i += 2)
            form.add(fields[i], fields[i + 1]);
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path).post(form.build());
        if (userId != null) {
            // The token comes from an unauthenticated call, so each authenticated call gets a
            // fresh token.
            String token = call("token/generate-token", null, "user_id", userId).get("payload").getAsString();
            request.header("x-api-key", userId).header("x-access-token", token);
        }
        try (Response response = http.newCall(request.build()).execute()) {
            String body = response.body().string();
            assertEquals(path + ": " + body, 200, response.code());
            return JsonParser.parseString(body).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
