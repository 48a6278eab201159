/*
 * Gson builds each trip of the driver's lists from JSON, mapping every snake_case key through
 * @SerializedName into a field, and the screens read the values back through getters. There are no
 * setters. tripId is public, so it can be read, and also changed, directly, while every other
 * field is reached only through its getter. A key missing from the reply leaves its field null, or
 * 0 for distance.
 */
package com.misaren.driver.model.my_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One trip of the driver's trip lists (past, upcoming, in progress). Handed to the detail screen
 * in a Bundle, so it is Serializable; the trip id is also read as a public field.
 */
public class TripData implements Serializable {

    /**
     * Public, unlike the rest; getTripId returns this same field, so a change made through the
     * field is seen by the getter.
     */
    @SerializedName("trip_id")
    @Expose
    public String tripId;
    /**
     * "yyyy-MM-dd HH:mm".
     */
    @SerializedName("schedule_datetime")
    @Expose
    private String scheduleDatetime;
    /**
     * Kept as the server's text, not a number, so this class does no rounding or currency
     * formatting.
     */
    @SerializedName("total_price")
    @Expose
    private String totalPrice;
    @SerializedName("payment_type")
    @Expose
    private String paymentType;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("image_url")
    @Expose
    private String image_url;
    @SerializedName("vehicle_name")
    @Expose
    private String vehicleName;
    @SerializedName("start_address")
    @Expose
    private String startAddress;
    @SerializedName("finish_address")
    @Expose
    private String finishAddress;
    @SerializedName("book_type")
    @Expose
    private String bookType;
    /**
     * In metres.
     */
    @SerializedName("distance")
    @Expose
    private double distance;
    @SerializedName("consumer_name")
    @Expose
    private String consumerName;
    @SerializedName("consumer_mobile")
    @Expose
    private String consumerMobile;
    @SerializedName("vehicle_number")
    @Expose
    private String vehicleNumber;
    /**
     * Coordinates are strings, so a caller must parse them, for example with Double.parseDouble,
     * before using them as a position; a missing key gives null, and parsing null throws
     * NullPointerException.
     */
    @SerializedName("start_latitude")
    @Expose
    private String startLatitude;
    @SerializedName("start_longitude")
    @Expose
    private String startLongitude;
    @SerializedName("finish_latitude")
    @Expose
    private String finishLatitude;
    @SerializedName("finish_longitude")
    @Expose
    private String finishLongitude;

    public String getTripId() {
        return tripId;
    }

    /**
     * Returns the text unparsed; a caller that needs a date must parse it itself with the pattern
     * noted on the field.
     */
    public String getScheduleDatetime() {
        return scheduleDatetime;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The static map image of the trip's route.
     */
    public String getImage_url() {
        return image_url;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getFinishAddress() {
        return finishAddress;
    }

    /**
     * "Now" or a scheduled booking.
     */
    public String getBookType() {
        return bookType;
    }

    /**
     * Returns the metres exactly as sent: 2500 means 2.5 km, so a caller that shows kilometres
     * divides by 1000.
     */
    public double getDistance() {
        return distance;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public String getConsumerMobile() {
        return consumerMobile;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getStartLatitude() {
        return startLatitude;
    }

    public String getStartLongitude() {
        return startLongitude;
    }

    public String getFinishLatitude() {
        return finishLatitude;
    }

    public String getFinishLongitude() {
        return finishLongitude;
    }
}
