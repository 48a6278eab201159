/*
 * Gson turns the get-new-trip-driver reply's "data" array into Data objects, one per offered trip.
 * Each holds the trip's id, schedule, booking type, total price, and start and finish addresses as
 * strings. getData returns null when the reply has no "data" key.
 */
package com.misaren.driver.model.jobList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misaren.driver.model.BaseRes;

import java.util.ArrayList;

/**
 * Reply of trip/get-new-trip-driver: the trips offered to this driver now.
 */
public class NewJobListRes extends BaseRes {

    @SerializedName("data")
    @Expose
    private ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * One offered trip, as the new-job row shows it.
     */
    public static class Data {
        /**
         * The JSON keys are snake_case while the fields are camelCase; SerializedName binds them,
         * so renaming a field does not change the mapping.
         */
        @SerializedName("trip_id")
        @Expose
        private String tripId;
        /**
         * "yyyy-MM-dd HH:mm".
         */
        @SerializedName("schedule_datetime")
        @Expose
        private String scheduleDatetime;
        @SerializedName("book_type")
        @Expose
        private String bookType;
        /**
         * Kept as a String, so no number parsing happens here; a JSON number is read as its text.
         */
        @SerializedName("total_price")
        @Expose
        private String totalPrice;
        @SerializedName("start_address")
        @Expose
        private String startAddress;
        @SerializedName("finish_address")
        @Expose
        private String finishAddress;

        public String getTripId() {
            return tripId;
        }

        public String getScheduleDatetime() {
            return scheduleDatetime;
        }

        /**
         * "Now" or "Later".
         */
        public String getBookType() {
            return bookType;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public String getFinishAddress() {
            return finishAddress;
        }
    }
}
