/*
 * Gson parses the receipt reply into the nested Data under "data", whose getters feed the receipt
 * screen. Because Data is Serializable, the same object can then be passed on to the rating
 * screen. The total stays text as sent, while distance, discount, toll and parking are doubles, so
 * a missing numeric key reads as 0. No field changes after parsing.
 */
package com.misaren.driver.model.trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misaren.driver.model.BaseRes;

import java.io.Serializable;

/**
 * Reply of trip/trip-receipt: what the finished trip cost and who rode. Amounts are in the stored
 * currency; the distance is in metres.
 */
public class TripReceiptRes extends BaseRes {

    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * Null when the reply has no "data" key, so it must be checked before its getters are called.
     */
    public Data getData() {
        return data;
    }

    /**
     * Handed on to the rating screen in a Bundle, so it is Serializable.
     */
    public static class Data implements Serializable {
        @SerializedName("consumer_profile_image")
        @Expose
        private String consumerProfileImage;
        @SerializedName("consumer_first_name")
        @Expose
        private String consumerFirstName;
        @SerializedName("consumer_last_name")
        @Expose
        private String consumerLastName;
        @SerializedName("total_price")
        @Expose
        private String totalPrice;
        @SerializedName("distance")
        @Expose
        private double distance;
        @SerializedName("start_address")
        @Expose
        private String startAddress;
        @SerializedName("finish_address")
        @Expose
        private String finishAddress;
        @SerializedName("payment_type")
        @Expose
        private String paymentType;
        /**
         * discount is a double here but text in PastTripDetail, so the two classes' values need
         * different handling.
         */
        @SerializedName("discount")
        @Expose
        private double discount;
        @SerializedName("toll_tax_charge")
        @Expose
        private double tollTaxCharge;
        @SerializedName("parking_charge")
        @Expose
        private double parkingCharge;

        public String getConsumerProfileImage() {
            return consumerProfileImage;
        }

        public String getConsumerFirstName() {
            return consumerFirstName;
        }

        public String getConsumerLastName() {
            return consumerLastName;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        /**
         * In metres.
         */
        public double getDistance() {
            // For example, 3200 here is 3.2 km.
            return distance;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public String getFinishAddress() {
            return finishAddress;
        }

        /**
         * "Cash" makes the receipt confirm the payment on the server first.
         */
        public String getPaymentType() {
            return paymentType;
        }

        public double getDiscount() {
            return discount;
        }

        public double getTollTaxCharge() {
            return tollTaxCharge;
        }

        public double getParkingCharge() {
            return parkingCharge;
        }
    }
}
