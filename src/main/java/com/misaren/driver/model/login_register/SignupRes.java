/*
 * Gson fills this reply from the register call's JSON, copying each @SerializedName key into the
 * matching field of the nested Data, which the outer class holds under "data". Nothing is changed
 * after parsing: there are no setters, and the getters only hand the parsed values out. A key
 * missing from the reply leaves its field null, or 0 for rating and earned.
 */
package com.misaren.driver.model.login_register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misaren.driver.model.BaseRes;

/**
 * Reply of driver/driver-register: the new driver's profile in "data".
 */
public class SignupRes extends BaseRes {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("driver_id")
        @Expose
        private String driver_id;
        @SerializedName("first_name")
        @Expose
        private String first_name;
        @SerializedName("last_name")
        @Expose
        private String last_name;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("mobile")
        @Expose
        private String mobile;
        /**
         * The JSON key is profile_picture but the field is camel case, unlike its neighbours, so
         * renaming the field must keep the annotation's key.
         */
        @SerializedName("profile_picture")
        @Expose
        private String profilePicture;
        /**
         * rating and earned are primitive floats, so a reply without them reads as 0, which can't
         * be told apart from a real zero.
         */
        @SerializedName("rating")
        @Expose
        private float rating;
        @SerializedName("earned")
        @Expose
        private float earned;
        @SerializedName("currency")
        @Expose
        private String currency;

        public String getDriver_id() {
            return driver_id;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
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

        public String getCurrency() {
            return currency;
        }
    }
}
