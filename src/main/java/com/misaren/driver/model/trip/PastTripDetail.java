/*
 * Gson parses one past trip's detail into the nested Data under "data", along with a list of
 * AdditionalCharge entries. Amounts arrive in mixed forms: trip fare, total and discount as text,
 * toll and parking as floats, and each extra charge's amount as text again. Only discount can be
 * changed after parsing, through setDiscount; everything else is only read through getters.
 */
package com.misaren.driver.model.trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misaren.driver.model.BaseRes;

import java.util.ArrayList;

/**
 * Reply of trip/get-past-trip-details: the fare breakdown, rider and rating of one past trip.
 */
public class PastTripDetail extends BaseRes {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("image_url")
        @Expose
        private String imageUrl;
        /**
         * "yyyy-MM-dd HH:mm:ss".
         */
        @SerializedName("trip_datetime")
        @Expose
        private String tripDatetime;
        @SerializedName("trip_fare")
        @Expose
        private String tripFare;
        @SerializedName("vehicle_name")
        @Expose
        private String vehicleName;
        @SerializedName("payment_type")
        @Expose
        private String paymentType;
        @SerializedName("consumer_name")
        @Expose
        private String consumerName;
        /**
         * First and last name come as separate keys, consumer_name and consumer_last_name, so a
         * full name has to be built by joining the two.
         */
        @SerializedName("consumer_last_name")
        @Expose
        private String consumerLastName;
        /**
         * "" when the rider gave no rating.
         */
        @SerializedName("consumer2driver_rating")
        @Expose
        private String consumer2driverRating;
        @SerializedName("comment")
        @Expose
        private String comment;
        @SerializedName("total_price")
        @Expose
        private String totalPrice;
        /**
         * Null when the reply has no additional_charge key, and an empty list when it sends an
         * empty array, so a reader must handle both.
         */
        @SerializedName("additional_charge")
        @Expose
        private ArrayList<AdditionalCharge> additionalCharge;
        /**
         * toll_tax_charge and parking_charge are primitive floats, so a missing key reads as 0 and
         * can't be told apart from no charge.
         */
        @SerializedName("toll_tax_charge")
        @Expose
        private float tollTaxCharge;
        @SerializedName("parking_charge")
        @Expose
        private float parkingCharge;
        /**
         * discount is text and is the only field with a setter; once it is set, getDiscount
         * returns the new value instead of the parsed one.
         */
        @SerializedName("discount")
        @Expose
        private String discount;
        @SerializedName("coupon_code")
        @Expose
        private String coupon_code;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTripDatetime() {
            return tripDatetime;
        }

        public String getTripFare() {
            return tripFare;
        }

        public String getVehicleName() {
            return vehicleName;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public String getConsumerName() {
            return consumerName;
        }

        public String getConsumerLastName() {
            return consumerLastName;
        }

        /**
         * Returns text; check for the empty value before parsing, since Float.parseFloat("")
         * throws NumberFormatException, and a missing key gives null.
         */
        public String getConsumer2driverRating() {
            return consumer2driverRating;
        }

        public String getComment() {
            return comment;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public ArrayList<AdditionalCharge> getAdditionalCharge() {
            return additionalCharge;
        }

        public float getTollTaxCharge() {
            return tollTaxCharge;
        }

        public float getParkingCharge() {
            return parkingCharge;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getCoupon_code() {
            return coupon_code;
        }
    }

    /**
     * One extra charge added during the trip ("TOLL_TAX" or "PARKING").
     */
    public static class AdditionalCharge {
        @SerializedName("code")
        @Expose
        private String code;
        /**
         * amount is text here, unlike the float toll and parking fields of Data.
         */
        @SerializedName("amount")
        @Expose
        private String amount;
    }
}
