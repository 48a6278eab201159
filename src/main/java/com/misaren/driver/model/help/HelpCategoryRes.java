package com.misaren.driver.model.help;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misaren.driver.model.BaseRes;

import java.util.ArrayList;

/**
 * Reply of faq/get-faq-categories: the FAQ categories of one role, titled in the asked language.
 */
public class HelpCategoryRes extends BaseRes {

    /**
     * Null, not empty, when the reply has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
    }

    public static class Data {
        /**
         * Kept as a String; it identifies the category when its questions are asked for.
         */
        @SerializedName("faq_category_id")
        @Expose
        private String faq_category_id;
        /**
         * The category's title.
         */
        @SerializedName("value")
        @Expose
        private String value;

        public String getFaq_category_id() {
            return faq_category_id;
        }

        public String getValue() {
            return value;
        }
    }
}
