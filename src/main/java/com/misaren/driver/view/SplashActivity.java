/*
 * Launch screen: it shows a layout and logs the stored push token. After one second it opens the
 * dashboard for a logged-in driver, or language selection otherwise, then finishes itself so Back
 * does not return to it.
 */
package com.misaren.driver.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceView;

import com.misaren.driver.R;
import com.misaren.driver.view.dashboard.DashboardActivity;
import com.misaren.driver.view.language.LanguageSelectionActivity;

import java.lang.reflect.Field;

import timber.log.Timber;

public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        init();

        Timber.e("Token: %s: ", appPrefrence.getString("FCM_TOKEN"));
    }

    public void forceCrash() {
        throw new RuntimeException("This is a crash");
    }

    /**
     * Sets SurfaceView's static DEBUG field through reflection. Any failure, such as the field not
     * being present, is caught and logged.
     */
    private void disableSurfaceViewLogging() {
        // Disable SurfaceView debug logging
        try {
            Field field = SurfaceView.class.getDeclaredField("DEBUG");
            field.setAccessible(true);
            field.set(null, false);
            Log.i("Splash", "SurfaceView debug disabled");
        } catch (Exception e) {
            Log.e("Splash", "while trying to disable debug in SurfaceView", e);
        }
    }

    // After a short delay, open the dashboard if logged in, otherwise language selection
    private void init() {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (appPrefrence.getBoolean("IS_LOGIN")) {
                    String baseUrl = appPrefrence.getString("baseurl");
                    // A stored non-empty base URL replaces DRIVER_URL before the dashboard opens,
                    // and the dashboard then hands it to PaymentModule. An empty string leaves
                    // DRIVER_URL unchanged.
                    if (!baseUrl.equalsIgnoreCase(""))
                        DRIVER_URL = baseUrl;
                    startActivity(new Intent(SplashActivity.this, DashboardActivity.class));
                } else {
                    startActivity(new Intent(SplashActivity.this, LanguageSelectionActivity.class));
                }
                finish();
            }
        }, 1000);
    }
}
