package com.elrotix.language.model.language;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of language/get-language: the languages the app can be shown in.
 */
public class LanguageList {

    @SerializedName("data")
    @Expose
    private List<Language> data;

    public List<Language> getData() {
        return data;
    }

    /**
     * Gson skips transient fields, so select is never read from a reply and every freshly fetched
     * row starts unchecked.
     */
    public static class Language {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("title")
        @Expose
        private String title;
        /**
         * The row's checked state on the language screen, not sent by the server.
         */
        private transient boolean select;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Only this object changes; a new get-language reply gives new objects with select false
         * again.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
