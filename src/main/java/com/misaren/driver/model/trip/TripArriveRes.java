/*
 * Gson reads the arrive call's reply into a nested Data under "data". Its single status field
 * holds the trip's status as the server set it and is only read back, through
 * getData().getStatus().
 */
package com.misaren.driver.model.trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misaren.driver.model.BaseRes;

/**
 * Reply of trip/arrive-driver: the trip's new status ("arrive").
 */
public class TripArriveRes extends BaseRes {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("status")
        @Expose
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
