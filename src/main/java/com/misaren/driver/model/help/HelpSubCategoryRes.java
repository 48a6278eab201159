package com.misaren.driver.model.help;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misaren.driver.model.BaseRes;

import java.util.ArrayList;

/**
 * Reply of faq/get-faqs: the questions of one FAQ category with their answers.
 */
public class HelpSubCategoryRes extends BaseRes {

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
         * Plain text for the list row; only the answer goes to the web view.
         */
        @SerializedName("question")
        @Expose
        private String question;
        /**
         * A link or HTML text, shown in the web view.
         */
        @SerializedName("answer")
        @Expose
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
