/*
 * Preference keys for stored language data, each equal to its name.
 */
package com.elrotix.language.utils;

public class LanguageConstants {
    public static final String LANGUAGE_LIST = "LANGUAGE_LIST";
    public static final String LANGUAGE_ID = "LANGUAGE_ID";
    public static final String LABEL_LIST = "LABEL_LIST";
}
