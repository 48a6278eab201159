package com.elrotix.payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of package/list: the subscription packages offered for the language and user type.
 */
public class SubscriptionRes extends BaseRes {

    /**
     * Null, not empty, when the reply has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * One package: its title, price, number of rides it covers and description.
     */
    public static class Data {

        @SerializedName("title")
        @Expose
        private String title;
        /**
         * Kept as text; Gson also reads a JSON number into a String field, so the server may send
         * either.
         */
        @SerializedName("amount")
        @Expose
        private String amount;
        /**
         * A String, since the list shows it with setText.
         */
        @SerializedName("total_rides")
        @Expose
        private String total_rides;
        @SerializedName("description")
        @Expose
        private String description;

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        /**
         * Parse before counting with it; the value is not checked to be a number.
         */
        public String getTotal_rides() {
            return total_rides;
        }

        public String getDescription() {
            return description;
        }
    }
}
