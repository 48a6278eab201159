/*
 * Starts the stub server through StubServerTest, builds SplashActivity, and runs the main looper
 * one second so the splash can start its next screen. That screen is built from the splash's
 * intent, given time to fill a language list if it has one, and its class name and every shown
 * text are printed. It asserts nothing about which screen comes up.
 */
package com.misaren.driver;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misaren.driver.view.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of starting the app (README's start command): the stub server, then
 * SplashActivity under Robolectric, past the splash, and the screen it reaches with its texts.
 */
public class StartApp extends StubServerTest {

    /**
     * Held in a static field because java.util.logging keeps loggers weakly, and a collected
     * logger would lose the level set below.
     */
    private static final Logger httpLog = Logger.getLogger(OkHttpClient.class.getName());

    @Test
    public void start() {
        httpLog.setLevel(Level.WARNING);
        System.out.println("Stub server at " + server.baseUrl());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvLanguage);
        // A screen without the list ends the wait at once; otherwise it waits for the first rows.
        idleUntil(() -> list == null || list.getChildCount() > 0);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // An unloadable class fails the run as an assertion.
            throw new AssertionError(e);
        }
    }

    /**
     * Walks the tree depth first; isShown skips texts inside hidden ancestors.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown())
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
