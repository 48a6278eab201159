package com.elrotix.language.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the chosen language id and its labels, apart from the app's own preferences so that a
 * logout keeps them.
 */
public class LanguagePreference {

    /**
     * Null until init runs, so init must come before any use.
     */
    public static LanguagePreference languagePreference;
    private final SharedPreferences preferences;

    private LanguagePreference(Context context) {
        preferences = context.getSharedPreferences("language_preference", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // The application context is kept, so no activity is held by this singleton.
        languagePreference = new LanguagePreference(context.getApplicationContext());
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // A key that was never written reads as an empty string, never null.
        return preferences.getString(key, "");
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
