package com.misaren.driver.model.vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misaren.driver.model.BaseRes;

/**
 * Reply of driver/get-drivers-total-earning: the driver's total earnings in "data".
 */
public class EarningRes extends BaseRes {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Gson leaves data null when the reply has no "data" object. A JSON null for "earned" also
     * reads as null.
     */
    public static class Data {
        /**
         * Shown as it comes, after the currency; a JSON number is read as its text.
         */
        @SerializedName("earned")
        @Expose
        private String earned;

        public String getEarned() {
            return earned;
        }
    }
}
