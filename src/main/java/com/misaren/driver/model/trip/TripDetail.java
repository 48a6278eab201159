package com.misaren.driver.model.trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misaren.driver.model.BaseRes;

/**
 * Reply of trip/get-trip-details: one trip as the current-trip screen shows it. Coordinates come
 * as numeric text, and the status is one of "inprogress", "arrive", "ongoing", "enroute" or
 * "complete".
 */
public class TripDetail extends BaseRes {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * setStatus changes this locally, so it can differ from the server until the trip is
         * loaded again. Compare it with equals.
         */
        @SerializedName("status")
        @Expose
        private String status;
        /**
         * All four coordinates are numeric text. Double.parseDouble(" 12.5 ") trims and gives
         * 12.5, but "" throws NumberFormatException and null throws NullPointerException.
         */
        @SerializedName("start_latitude")
        @Expose
        private String start_latitude;
        @SerializedName("start_longitude")
        @Expose
        private String start_longitude;
        @SerializedName("finish_latitude")
        @Expose
        private String finish_latitude;
        @SerializedName("finish_longitude")
        @Expose
        private String finish_longitude;
        @SerializedName("start_address")
        @Expose
        private String start_address;
        @SerializedName("finish_address")
        @Expose
        private String finish_address;
        @SerializedName("mobile")
        @Expose
        private String mobile;
        @SerializedName("consumer_name")
        @Expose
        private String consumer_name;
        @SerializedName("consumer_photo")
        @Expose
        private String consumer_photo;
        @SerializedName("note")
        @Expose
        private String note;

        public String getStatus() {
            return status;
        }

        /**
         * The screen moves the status on locally after arrive and start, without reloading.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getStart_latitude() {
            return start_latitude;
        }

        public String getStart_longitude() {
            return start_longitude;
        }

        public String getFinish_latitude() {
            return finish_latitude;
        }

        public String getFinish_longitude() {
            return finish_longitude;
        }

        public String getStart_address() {
            return start_address;
        }

        public String getFinish_address() {
            return finish_address;
        }

        /**
         * The rider's phone number.
         */
        public String getMobile() {
            return mobile;
        }

        public String getConsumer_name() {
            return consumer_name;
        }

        public String getConsumer_photo() {
            return consumer_photo;
        }

        /**
         * The rider's note for the pickup; may be absent.
         */
        public String getNote() {
            return note;
        }
    }
}
