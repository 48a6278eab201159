/*
 * Gson fills the driver's profile, vehicle and balance from the fetch reply and the update reply
 * alike, so renaming any key here changes parsing for both calls. The values sit in the nested
 * Profile under "data". They are read-only after parsing, since there are no setters. Every field
 * is a String, so a missing key reads as null rather than 0.
 */
package com.misaren.driver.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misaren.driver.model.BaseRes;

/**
 * Reply of driver/get-driver-profile and driver/update-driver-profile: the driver's profile, vehicle
 * and current credit balance in "data".
 */
public class ProfileRes extends BaseRes {

    @SerializedName("data")
    @Expose
    private Profile data;

    public Profile getData() {
        return data;
    }

    public static class Profile {
        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("last_name")
        @Expose
        private String lastName;
        @SerializedName("email")
        @Expose
        private String email;
        /**
         * The phone number comes split into a country code and the local number; this class does
         * not join them.
         */
        @SerializedName("mobile_country_code")
        @Expose
        private String mobile_country_code;
        @SerializedName("mobile")
        @Expose
        private String mobile;
        @SerializedName("profile_picture")
        @Expose
        private String profilePicture;
        /**
         * Ids are kept as text, so comparing them must use equals, not ==.
         */
        @SerializedName("city_id")
        @Expose
        private String cityId;
        @SerializedName("vehicle_type_id")
        @Expose
        private String vehicleTypeId;
        @SerializedName("vehicle_number")
        @Expose
        private String vehicleNumber;
        @SerializedName("vehicle_model")
        @Expose
        private String vehicleModel;
        @SerializedName("vehicle_color")
        @Expose
        private String vehicleColor;
        /**
         * Shown as it comes, after the currency; a JSON number is read as its text.
         */
        @SerializedName("current_balance")
        @Expose
        private String currentBalance;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile_country_code() {
            return mobile_country_code;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProfilePicture() {
            return profilePicture;
        }

        public String getCityId() {
            return cityId;
        }

        public String getVehicleTypeId() {
            return vehicleTypeId;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public String getVehicleModel() {
            return vehicleModel;
        }

        public String getVehicleColor() {
            return vehicleColor;
        }

        /**
         * Returns the text as sent: a JSON 12.5 comes back as "12.5", with no rounding or number
         * parsing done here.
         */
        public String getCurrentBalance() {
            return currentBalance;
        }
    }
}
