package com.misaren.driver.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of driver/get-drivers-average-rating: the driver's average rating (and earnings) in "data".
 */
public class AvgRatingRes extends BaseRes {

    /**
     * Null when the reply has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Null when the server sends none; the dashboard's unboxing is inside a try.
         */
        @SerializedName("rating")
        @Expose
        private Float rating;
        /**
         * Shown as it comes, after the currency; a JSON number is read as its text.
         */
        @SerializedName("earned")
        @Expose
        private String earned;

        /**
         * Boxed; assigning a null result to a float throws NullPointerException.
         */
        public Float getRating() {
            return rating;
        }

        /**
         * Text here, though LoginRes reads earned as a float.
         */
        public String getEarned() {
            return earned;
        }
    }
}
