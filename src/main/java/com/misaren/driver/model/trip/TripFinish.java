package com.misaren.driver.model.trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misaren.driver.model.BaseRes;

import java.io.Serializable;

/**
 * Reply of trip/finish-trip. Its data is handed to the receipt screen, which loads the receipt
 * again by trip id and reads none of it.
 */
public class TripFinish extends BaseRes {

    /**
     * Data declares no fields, so Gson drops whatever the reply's "data" object holds and only a
     * non-null marker is passed on.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Put into a Bundle, so it is Serializable.
     */
    public static class Data implements Serializable {
    }
}
