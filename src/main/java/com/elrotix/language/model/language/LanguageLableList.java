/*
 * Gson fills this from the get-label reply's JSON: "data" becomes a list of Label objects, each
 * pairing a label code with its text in one language.
 */
package com.elrotix.language.model.language;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of language/get-label: every label code of one language with its text.
 */
public class LanguageLableList {

    @SerializedName("data")
    @Expose
    private List<Label> data;

    public List<Label> getData() {
        return data;
    }

    /**
     * Code and value stay null when the JSON lacks them.
     */
    public static class Label {
        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("value")
        @Expose
        private String value;

        public String getCode() {
            return code;
        }

        public String getValue() {
            return value;
        }
    }
}
