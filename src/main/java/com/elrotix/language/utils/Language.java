/*
 * Keeps the current language id and the raw label list JSON in LanguagePreference, and turns that
 * JSON into the static code-to-text map lngList that screens read directly. setString stores the
 * JSON and setId the id. updateLabelList then parses the JSON, or reuses the map when the
 * requested id matches the stored one.
 */
package com.elrotix.language.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elrotix.language.model.language.LanguageLableList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Language {
    /**
     * Shared by all readers and empty until updateLabelList fills it, which is why callers check
     * its size before reading.
     */
    public static Map<String, String> lngList = new HashMap<>();
    public static final String TAG = "Language";

    public static void setId(String data) {
        LanguagePreference.languagePreference.putString(LanguageConstants.LANGUAGE_ID, data);
    }

    public static String getId() {
        return LanguagePreference.languagePreference.getString(LanguageConstants.LANGUAGE_ID);
    }

    public static void setString(String data) {
        LanguagePreference.languagePreference.putString(LanguageConstants.LABEL_LIST, data);
    }

    public static String getString() {
        return LanguagePreference.languagePreference.getString(LanguageConstants.LABEL_LIST);
    }

    /**
     * Only the stored preferences are cleared. lngList keeps its current entries.
     */
    public static void clear() {
        LanguagePreference.languagePreference.clear();
    }


    /**
     * Returns null when no JSON is stored. A label whose code repeats an earlier one overwrites
     * it, since HashMap.put keeps the last value. The id passed in is not stored here.
     */
    public static Map<String, String> updateLabelList(Context context, String id) {

        String json = getString();

        // Same language already loaded: reuse the cached labels
        if (id.equalsIgnoreCase(getId()) && lngList.size() > 0) {
            return lngList;
        }

        // An empty JSON string returns before lngList is cleared, so labels already loaded stay in
        // place.
        if (json.equalsIgnoreCase(""))
            return null;

        Type type = new TypeToken<ArrayList<LanguageLableList.Label>>() {
        }.getType();
        ArrayList<LanguageLableList.Label> langlist = new Gson().fromJson(json, type);
        // The map is cleared before refilling so codes left from the previous language do not
        // remain.
        lngList.clear();


        for (LanguageLableList.Label label : langlist) {
            lngList.put(label.getCode(), label.getValue());

        }

        return lngList;
    }
}
