/*
 * Gson reads the reply's "data" array into a list of Data, one per vehicle type. Each Data also
 * carries a check flag that a list screen sets through setCheck. Because the flag is transient,
 * Gson neither reads nor writes it, so every parsed item starts unchecked. toString returns the
 * name, so an ArrayAdapter shows that name as the row text.
 */
package com.misaren.driver.model.vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misaren.driver.model.BaseRes;

import java.util.ArrayList;

/**
 * Reply of vehicle/get-vehicle-type-driver: the vehicle types a driver can register with.
 */
public class VehicleRes extends BaseRes {

    @SerializedName("data")
    @Expose
    private ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
    }

    public static class Data {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("vehicle_type_id")
        @Expose
        private String vehicle_type_id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * The row's tick on the vehicle list; not part of the reply.
         */
        private transient boolean check;

        public String getId() {
            return id;
        }

        public String getVehicle_type_id() {
            return vehicle_type_id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public boolean isCheck() {
            return check;
        }

        /**
         * The flag lives only in memory; a new reply gives fresh Data objects with check false, so
         * ticks are lost on reload.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }

        /**
         * The spinner's text.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
