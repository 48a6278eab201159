/*
 * Gson model of the trip-list response. The JSON "data" object maps onto the inner Data class,
 * which holds three TripData lists read from "inprogressTrips", "pastTrips" and "upcomingTrips".
 * The remaining response fields come from BaseRes, which this class extends.
 */
package com.misaren.driver.model.my_trip;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misaren.driver.model.BaseRes;

import java.util.ArrayList;

public class MyTripsListRes extends BaseRes {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Gson leaves a list null when its key is absent from the JSON, so callers should check each
     * list for null before iterating.
     */
    public class Data {

        @SerializedName("inprogressTrips")
        @Expose
        private ArrayList<TripData> inProgress;
        @SerializedName("pastTrips")
        @Expose
        private ArrayList<TripData> pastTrip;
        @SerializedName("upcomingTrips")
        @Expose
        private ArrayList<TripData> upcomingTrips;

        public ArrayList<TripData> getInProgress() {
            return inProgress;
        }

        public void setInProgress(ArrayList<TripData> inProgress) {
            this.inProgress = inProgress;
        }

        public ArrayList<TripData> getUpcomingTrips() {
            return upcomingTrips;
        }

        public void setUpcomingTrips(ArrayList<TripData> upcomingTrips) {
            this.upcomingTrips = upcomingTrips;
        }

        public ArrayList<TripData> getPastTrip() {
            return pastTrip;
        }

        public void setPastTrip(ArrayList<TripData> pastTrip) {
            this.pastTrip = pastTrip;
        }

        /**
         * Builds a new Gson on every call and serializes this Data, so a log shows the three lists
         * as JSON text.
         */
        @Override
        public String toString() {
            return new Gson().toJson(this);
        }

    }


}
