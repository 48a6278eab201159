/*
 * Gson builds LoginRes from the authentication reply, putting the driver's id, names, picture,
 * contact details, rating, earnings, currency and notification setting into one Data object. Every
 * field is read only through a getter; none has a setter.
 */
package com.misaren.driver.model.login_register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misaren.driver.model.BaseRes;

/**
 * Reply of driver/driver-authentication: the signed-in driver's profile in "data".
 */
public class LoginRes extends BaseRes {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("driver_id")
        @Expose
        private String driverId;
        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("last_name")
        @Expose
        private String lastName;
        /**
         * profilePicture is kept as the server's string, or null if the reply has none.
         */
        @SerializedName("profile_picture")
        @Expose
        private String profilePicture;
        /**
         * rating and earned are primitive floats, so a missing or null value reads as 0 rather
         * than null, unlike AvgRatingRes, where rating is a Float.
         */
        @SerializedName("rating")
        @Expose
        private float rating;
        @SerializedName("earned")
        @Expose
        private float earned;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("mobile")
        @Expose
        private String mobile;
        @SerializedName("currency")
        @Expose
        private String currency;
        /**
         * "on" or "off".
         */
        @SerializedName("notification_status")
        @Expose
        private String notificationStatus;

        public String getDriverId() {
            return driverId;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getProfilePicture() {
            return profilePicture;
        }

        public float getRating() {
            return rating;
        }

        public float getEarned() {
            return earned;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCurrency() {
            return currency;
        }

        /**
         * Despite its prefix, this returns the raw string, "on" or "off", not a boolean, so
         * callers compare the text.
         */
        public String isNotificationStatus() {
            return notificationStatus;
        }
    }
}
