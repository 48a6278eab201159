package com.misaren.driver.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of city/get-city: the cities a driver can work in.
 */
public class CityRes extends BaseRes {

    @SerializedName("data")
    @Expose
    private ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
    }

    public static class Data {
        /**
         * Kept as a String and sent back as received.
         */
        @SerializedName("city_id")
        @Expose
        private String city_id;
        @SerializedName("name")
        @Expose
        private String name;

        public String getCity_id() {
            return city_id;
        }

        /**
         * The text the city spinner shows.
         */
        @Override
        public String toString() {
            // Changing this changes what the spinner lists; a null name gives a row with no city
            // name.
            return name;
        }
    }
}
