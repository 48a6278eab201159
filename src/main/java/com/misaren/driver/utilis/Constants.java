/*
 * Gathers the fixed strings and numbers shared across the app: storage keys, device and role
 * labels, a password rule, trip state labels and map settings. Nested classes only group related
 * values, and callers read them as static constants, such as Constants.TRIP.NEW.
 */
package com.misaren.driver.utilis;

/*
 * Constants to use in app
 */

public class Constants {


    public static final String USER_EXIST = "USER_EXIST";
    public static final String AUTH_TOKEN = "AUTH_TOKEN";
    public static final String DEVICE_TYPE = "Android";
    public static final String ROLE = "Driver";
    public static final String IS_LOGIN = "IS_LOGIN";
    public static final String HAS_NEW_JOB = "HAS_NEW_JOB";
    public static final String DEVICE_ID = "DEVICE_ID";
    public static final String FCM_TOKEN = "FCM_TOKEN";
    /**
     * Unlike ROLE, this is not final and holds a lower-case value, so any code can reassign it at
     * run time.
     */
    public static String role = "driver";
    /**
     * Requires at least one digit, one lower-case letter, one upper-case letter and one of
     * @#$%^&+=, with no whitespace and at least 4 characters; for example "Ab1@" matches, while
     * "ab1@" fails for lack of an upper-case letter.
     */
    public static final String PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=])(?=\\S+$).{4,}$";
    public static final String LABEL_LIST = "LABEL_LIST";
    public static final String LANGUAGE_LIST = "LANGUAGE_LIST";
    public static final String CURRENCY = "CURRENCY";

    /**
     * An inner class holding only compile-time constants, so its values are read without any
     * instance of Constants.
     */
    public class Prefrence {
        public static final String USER_ID = "USER_ID";
        public static final String EMAIL_ID = "EMAIL_ID";
        public static final String FIRST_NAME = "LAST_NAME";
        public static final String LAST_NAME = "FIRST_NAME";
        public static final String PROFILE_IMAGE = "PROFILE_IMAGE";
        public static final String MOBILE = "MOBILE";
        public static final String RATING = "RATING";
        public static final String IS_ACTIVE = "IS_ACTIVE";
        public static final String IS_ONLINE = "IS_ONLINE";
        public static final String ENB_NOTIFICATION = "ENB_NOTIFICATION";
        public static final String LANGUAGE_ID = "LANGUAGE_ID";
        public static final String EARNED = "EARNED";
        public static final String CURRENT_TRIP = "CURRENT_TRIP";
    }

    /**
     * The values mix case, "New" beside "INPROGRESS", and String.equals is case-sensitive, so
     * comparisons must use these exact strings.
     */
    public class TRIP {
        public final static String INPROGRESS = "INPROGRESS";
        public final static String NEW = "New";
        public final static String SCHEDULE = "Schedule";
        public final static String CANCEL = "CANCEL";
        public final static String COMPLETE = "COMPLETE";
        public final static String ONGOING = "ONGOING";
        public final static String LATER = "Later";
        public final static String NOW = "NOW";

    }

    public class Map {
        /**
         * Both intervals share the same value, 3000.
         */
        public static final long interval = 3000;
        public static final long fast_interval = 3000;
        public static final double Zoom_Level = 15;

    }

}
