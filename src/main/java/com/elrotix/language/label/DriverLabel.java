/*
 * Declares hundreds of string constants whose values are key texts, most of them beginning LBL_ or
 * MSG_ and spelled exactly like the field that holds them, so callers can name a key by identifier
 * instead of typing its literal. The class has no methods; its only job is to hold these values.
 * Fields up to PLEASE_SELECT_PAYMENT_METHOD are instance fields read through a DriverLabel object,
 * except TAG, SERVER_ERROR, NO_LANGUAGE_SELECTED, LBL_CANCEL and LABEL_INPROGRESS, and every field
 * after it is static and read through the class name. A handful of values contain punctuation or
 * spaces that a field name cannot hold, and many fields carry similar but distinct strings, so the
 * exact field chosen decides the text a caller gets.
 */
package com.elrotix.language.label;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Each object gets its own
 * final instance fields, but every one of them points at the same interned string literal, so two
 * DriverLabel objects always yield values that are both equal and identical under ==.
 */
public class DriverLabel {

    /**
     * Holds the class's own simple name, the same text DriverLabel.class.getSimpleName() returns;
     * unlike the key fields it carries no LBL_ or MSG_ prefix and is in mixed case.
     */
    public static final String TAG = "DriverLabel";

    /**
     * From here to PLEASE_SELECT_PAYMENT_METHOD the fields are final but not static, apart from
     * the few marked static, so code outside the class needs an instance to read them, for example
     * new DriverLabel().MSG_PLEASE_SELECT_LANGUAGE. In this run every value matches its field name
     * character for character unless a comment says otherwise.
     */
    public final String MSG_PLEASE_SELECT_LANGUAGE = "MSG_PLEASE_SELECT_LANGUAGE";
    /**
     * The 10 is only text inside the key; nothing in this class checks digit counts.
     * MSG_PLEASE_ENTER_TEN_DIGIT_PHONE_NUMBER and MSG_PLEASE_ENTER_VALID_MOBILE_NUMBER hold
     * different strings, so swapping one field for another changes the key produced.
     */
    public final String MSG_PLEASE_ENTER_10_DIGITS_VALID_MOBILE_NUMBER = "MSG_PLEASE_ENTER_10_DIGITS_VALID_MOBILE_NUMBER";
    public final String MSG_CHOOSE_ACCOUNT_FOR_XLCABV1_CONSUMER = "MSG_CHOOSE_ACCOUNT_FOR_XLCABV1_CONSUMER";
    public final String MSG_GET_OTP_SUCCESFULLY = "MSG_GET_OTP_SUCCESFULLY";
    /**
     * Static although its neighbours are instance fields, so it can be read as
     * DriverLabel.SERVER_ERROR without creating an object; as a static final initialised from a
     * literal it is a compile-time constant, usable as a case label in a switch on String.
     */
    public static final String SERVER_ERROR = "SERVER_ERROR";
    /**
     * Ends in EXIST, while MSG_EMAIL_ALREADY_EXISTS in the static block ends in EXISTS; the two
     * values differ by one trailing letter, so an exact string comparison never treats them as the
     * same key.
     */
    public final String MSG_EMAIL_ALREADY_EXIST = "MSG_EMAIL_ALREADY_EXIST";
    public final String MSG_PLEASE_ENTER_OTP = "MSG_PLEASE_ENTER_OTP";
    public final String MSG_PLEASE_ENTER_DROP_OFF_ADDRESS = "MSG_PLEASE_ENTER_DROP_OFF_ADDRESS";
    public final String MSG_PLEASE_ENTER_PICKUP_ADDRESS = "MSG_PLEASE_ENTER_PICKUP_ADDRESS";
    /**
     * This value and SAME_ADDRESS near the end are two separate strings even though both names
     * point at matching addresses; MSG_PLEASE_CHECK_PICKUP_OR_DROPOFF_ADDRESS is a third, and it
     * spells DROPOFF without the underscore used in DROP_OFF here.
     */
    public final String MSG_PICKUP_ADDRESS_AND_DROP_OFF_ADDRESS_ARE_NOT_BE_SAME = "MSG_PICKUP_ADDRESS_AND_DROP_OFF_ADDRESS_ARE_NOT_BE_SAME";
    /**
     * The RIDE confirmations for accept, start and finish have JOB counterparts further down, the
     * JOB set adds a reject form and the RIDE set adds a cancel form; each of these fields holds
     * its own string, so the RIDE and JOB versions never compare equal.
     */
    public final String MSG_ARE_YOU_SURE_YOU_WANT_TO_ACCEPT_THIS_RIDE = "MSG_ARE_YOU_SURE_YOU_WANT_TO_ACCEPT_THIS_RIDE";
    public final String MSG_ARE_YOU_SURE_YOU_WANT_TO_START_THIS_RIDE = "MSG_ARE_YOU_SURE_YOU_WANT_TO_START_THIS_RIDE";
    public final String MSG_ARE_YOU_SURE_YOU_WANT_TO_FINISH_THIS_RIDE = "MSG_ARE_YOU_SURE_YOU_WANT_TO_FINISH_THIS_RIDE";
    /**
     * The 6 is part of the key text only; no length rule is applied here. Other password-length
     * keys spell the number as SIX, such as
     * MSG_PLEASE_ENTER_SIX_DIGITS_PASSWORD_WITH_SPECIAL_CHARACTER_AND_ALPHABET, and those are
     * separate values.
     */
    public final String MSG_PASSWORD_MUST_BE_6_CHERACTER_LONG = "MSG_PASSWORD_MUST_BE_6_CHERACTER_LONG";
    /**
     * Differs from MSG_ARE_YOU_SURE_YOU_WANT_TO_DELETE_ACCOUNT only by the YOUR_ word, and neither
     * starts with the value of MSG_ARE_YOU_SURE_YOU_WANT_TO_DELETE, because that one has a
     * question mark right after DELETE where these have an underscore.
     */
    public final String MSG_ARE_YOU_SURE_YOU_WANT_TO_DELETE_YOUR_ACCOUNT = "MSG_ARE_YOU_SURE_YOU_WANT_TO_DELETE_YOUR_ACCOUNT";
    /**
     * Several fields name a profile update: this one, MSG_PROFILE_UPDATED,
     * MSG_PROFILE_UPDATED_SUCCESSFULLY and MSG_YOUR_PROFILE_SUCCESSFULLY_UPDATE. All four values
     * differ, so whichever field a caller passes fixes the exact text compared.
     */
    public final String MSG_YOUR_PROFILE_UPDATED_SUCCESSFULLY = "MSG_YOUR_PROFILE_UPDATED_SUCCESSFULLY";
    /**
     * Spelled with a double S in SUCCESSFULLY; MSG_UPDATE_SUCESSFULLY in the static block has a
     * single C and is a separate value, one character shorter.
     */
    public final String MSG_UPDATE_SUCCESSFULLY = "MSG_UPDATE_SUCCESSFULLY";
    public final String MSG_THANK_YOU_FOR_ACCEPTING_TRIP = "MSG_THANK_YOU_FOR_ACCEPTING_TRIP";
    public final String MSG_TRIP_START_SUCCESSFULLY = "MSG_TRIP_START_SUCCESSFULLY";
    /**
     * Near variants exist in MSG_TRIP_FINISH_SUCCESSFULLY and MSG_YOUR_TRIP_FINISH_SUCCESSFULLY;
     * none of the three equals another, and FINISHED here versus FINISH there is enough to keep
     * them apart.
     */
    public final String MSG_TRIP_FINISHED_SUCCESSFULLY = "MSG_TRIP_FINISHED_SUCCESSFULLY";
    /**
     * MSG_LOGOUT_SUCCESSFULLY, MSG_SIGN_OUT_SUCESSFULLY and MSG_SIGN_OUT_SUCCESSFULLY are three
     * distinct values; the last two differ only by the second C in the final word.
     */
    public final String MSG_LOGOUT_SUCCESSFULLY = "MSG_LOGOUT_SUCCESSFULLY";
    public final String MSG_MAIL_SENT_TO_YOUR_EMAIL_ID_CHECK_YOUR_EMAIL = "MSG_MAIL_SENT_TO_YOUR_EMAIL_ID_CHECK_YOUR_EMAIL";
    /**
     * LBL_CONSUMER_SIDE and LBL_DRIVER_SIDE form a pair whose values differ only in the middle
     * word; both are instance fields, so both need a DriverLabel object to be read from outside
     * the class.
     */
    public final String LBL_CONSUMER_SIDE = "LBL_CONSUMER_SIDE";
    public final String MSG_THANKS_FOR_BOOKING_TRIP_AT_PICKCAB = "MSG_THANKS_FOR_BOOKING_TRIP_AT_PICKCAB";
    public final String MSG_HAVE_ACCEPTED_TRIP = "MSG_HAVE_ACCEPTED_TRIP";
    public final String MSG_HAS_FINISHED_YOUR_TRIP_SUCCESSFULLY = "MSG_HAS_FINISHED_YOUR_TRIP_SUCCESSFULLY";
    public final String LBL_DRIVER_SIDE = "LBL_DRIVER_SIDE";
    public final String LBL_PICKUP_NEW_TRIP= "LBL_PICKUP_NEW_TRIP";
    public final String MSG_YOUR_TRIP_FINISH_SUCCESSFULLY = "MSG_YOUR_TRIP_FINISH_SUCCESSFULLY";
    /**
     * Ends in TRIP, while MSG_SORRY_SOME_TECHNICAL_ISSUE_WE_CANT_CONFIRM_RIDE ends in RIDE;
     * choosing between them selects a different key, not a synonym.
     */
    public final String MSG_SORRY_SOME_TECHNICAL_ISSUE_WE_CANT_CONFIRM_TRIP = "MSG_SORRY_SOME_TECHNICAL_ISSUE_WE_CANT_CONFIRM_TRIP";
    /**
     * The 3 belongs to the identifier and the value text alike; no duration is stored or computed
     * anywhere in this class.
     */
    public final String LBL_TIMEOUT_3_MINUT_OVER = "LBL_TIMEOUT_3_MINUT_OVER";
    /**
     * MSG_TRIP_NOT_EXIST and the static MSG_TRIP_NOT_EXISTS are distinct, the latter one character
     * longer; the shorter value is a prefix of the longer, so a startsWith test on it matches
     * both.
     */
    public final String MSG_TRIP_NOT_EXIST = "MSG_TRIP_NOT_EXIST";
    public final String LBL_OTHER_PAGE = "LBL_OTHER_PAGE";
    public final String LBL_DRIVER_APPLICATION_CONSUMER_APPLICATION = "LBL_DRIVER_APPLICATION_CONSUMER_APPLICATION";
    public final String LBL_RIDE_PASSES = "LBL_RIDE_PASSES";
    public final String MSG_HOW_CAN_I_CANCEL_MY_SHARE_PASS = "MSG_HOW_CAN_I_CANCEL_MY_SHARE_PASS";
    public final String MSG_HOW_CAN_I_APPLY_MY_SHARE_PASS = "MSG_HOW_CAN_I_APPLY_MY_SHARE_PASS";
    public final String LBL_CAB_OPTIONS = "LBL_CAB_OPTIONS";
    public final String MSG_WHAT_IS_PRIME_PLAY = "MSG_WHAT_IS_PRIME_PLAY";
    public final String MSG_WHAT_ARE_THE_CARS_AVAILABLE_IN_MICRO_AND_MINI = "MSG_WHAT_ARE_THE_CARS_AVAILABLE_IN_MICRO_AND_MINI";
    /**
     * LBL_FAQs in the static block differs in prefix and in letter case, so neither an exact nor a
     * case-insensitive comparison links it to this value.
     */
    public final String MSG_FREQUENTLY_ASKED_QUESTIONS = "MSG_FREQUENTLY_ASKED_QUESTIONS";
    public final String MSG_SORRY_DUE_TO_SOME_TECHNICAL_ERROR_WE_CAN_NOT_SEND_MAIL = "MSG_SORRY_DUE_TO_SOME_TECHNICAL_ERROR_WE_CAN_NOT_SEND_MAIL";
    public final String MSG_HOW_CAN_I_CHECK_THE_TOTAL_FARE_FOR_MY_RIDE = "MSG_HOW_CAN_I_CHECK_THE_TOTAL_FARE_FOR_MY_RIDE";
    public final String MSG_HOW_CAN_I_REQUEST_A_CANCELLATION_FEE_WAIVER = "MSG_HOW_CAN_I_REQUEST_A_CANCELLATION_FEE_WAIVER";
    /**
     * LBL_CHOOSE_AN_ACCOUNT and LBL_CHOOSE_ACCOUNT differ only by the AN_ word, and the longer
     * MSG_ choose-account key near the top is a third value.
     */
    public final String LBL_CHOOSE_AN_ACCOUNT = "LBL_CHOOSE_AN_ACCOUNT";
    /**
     * MSG_OLD_PASSWORD_DOES_NOT_MATCH and the abbreviated MSG_OLD_PWD_NOT_MATCH are separate
     * strings; replacing one field with the other changes the key.
     */
    public final String MSG_OLD_PASSWORD_DOES_NOT_MATCH = "MSG_OLD_PASSWORD_DOES_NOT_MATCH";
    public final String LBL_VERSION = "LBL_VERSION";
    public final String MSG_PASSWORD_CHANGED_SUCCESSFULLY = "MSG_PASSWORD_CHANGED_SUCCESSFULLY";
    public final String LBL_CAPACITY = "LBL_CAPACITY";
    public final String LBL_SUCCESS = "LBL_SUCCESS";
    /**
     * LBL_NOTE_APPROXIMATE_ASTIMATE and MSG_FARES_MAY_VERY_DUE_TO_TRAFFIC hold shorter, unrelated
     * values; substituting either for this field changes the key text.
     */
    public final String MSG_NOTE_THIS_IS_AN_APPROXIMATE_ESTIMATE_ACTUAL_FARES_MAY_VARY_SLIGHTY_BASED_ON_TRAFFIC = "MSG_NOTE_THIS_IS_AN_APPROXIMATE_ESTIMATE_ACTUAL_FARES_MAY_VARY_SLIGHTY_BASED_ON_TRAFFIC";
    public final String MSG_LOGIN_SUCCESSFULLY = "MSG_LOGIN_SUCCESSFULLY";
    public final String MSG_YOUR_PASSWORD_IS_NOT_VALID = "MSG_YOUR_PASSWORD_IS_NOT_VALID";
    public final String MSG_READ_PHONE_STATE_PERMISSION_IS_NECESSARY = "MSG_READ_PHONE_STATE_PERMISSION_IS_NECESSARY";
    public final String MSG_TRIP_UPDATED_SUCCESSFULLY = "MSG_TRIP_UPDATED_SUCCESSFULLY";
    /**
     * Spelled VARIFICATION here and VERIFICATION in LBL_AUTOMATIC_VERIFICATION, and only this one
     * has the FOR_ word, so the two never compare equal.
     */
    public final String LBL_FOR_AUTOMATIC_VARIFICATION = "LBL_FOR_AUTOMATIC_VARIFICATION";
    public final String MSG_A_TEXT_MESSAGE_WITH_YOUR_CONFIRMATION_CODE_HAS_BEEN_SENT_TO = "MSG_A_TEXT_MESSAGE_WITH_YOUR_CONFIRMATION_CODE_HAS_BEEN_SENT_TO";
    /**
     * LBL_COMFIRMATION_CODE and LBL_CONFIRMATION_CODE differ in the third letter of the middle
     * word, M versus N; they are separate keys.
     */
    public final String LBL_COMFIRMATION_CODE = "LBL_COMFIRMATION_CODE";
    /**
     * LBL_ADD_OR_CHANGE and LBL_ADD_OR_CHARGE differ only in the fourth letter of the last word, N
     * versus R, and are separate keys.
     */
    public final String LBL_ADD_OR_CHANGE = "LBL_ADD_OR_CHANGE";
    public final String LBL_E_G_JOHN_S_HOME = "LBL_E_G_JOHN_S_HOME";
    /**
     * Four keys cover a charge for a ride already under way: this PARTIALLY form,
     * MSG_YOU_MAY_BE_CHARGED_FOR_THIS_RIDE_SINCE_ITS_ALREADY_IN_PROGRESS,
     * MSG_YOU_MAY_BE_CHANGED_FOR_THIS_RIDE_SINCE and
     * MSG_PARTIALLY_CHARGED_RIDE_ALREADY_IN_PROCESS; all four values differ.
     */
    public final String MSG_YOU_MAY_BE_PARTIALLY_CHARGED_FOR_THIS_RIDE_SINCE_ITS_ALREADY_IN_PROGRESS = "MSG_YOU_MAY_BE_PARTIALLY_CHARGED_FOR_THIS_RIDE_SINCE_ITS_ALREADY_IN_PROGRESS";
    public final String LBL_WRONG_PICKUP_LOCATION = "LBL_WRONG_PICKUP_LOCATION";
    public final String LBL_SEARCH = "LBL_SEARCH";
    public final String LBL_HERT_STREET = "LBL_HERT_STREET";
    public final String LBL_MY_LOCATION = "LBL_MY_LOCATION";
    public final String LBL_CANCELLING_YOUR_SCHEDULED_RIDE_WILL_REMOVE_IT_FROM_YOUR_UPCOMING_TRIP = "LBL_CANCELLING_YOUR_SCHEDULED_RIDE_WILL_REMOVE_IT_FROM_YOUR_UPCOMING_TRIP";
    public final String LBL_CANCEL_SCHEDULED_RIDE = "LBL_CANCEL_SCHEDULED_RIDE";
    public final String MSG_ARE_YOU_SURE_YOU_WANT_TO_CANCEL_THIS_RIDE = "MSG_ARE_YOU_SURE_YOU_WANT_TO_CANCEL_THIS_RIDE";
    public final String MSG_HAS_FINISHED_YOUR_TRIP = "MSG_HAS_FINISHED_YOUR_TRIP";
    public final String LBL_DRIVER_NAME = "LBL_DRIVER_NAME";
    public final String LBL_CONTACT_NUMBER = "LBL_CONTACT_NUMBER";
    /**
     * MSG_NO_INTERNET_CONNECTION, MSG_PLEASE_CHECK_YOUR_INTERNET_CONNECTION and
     * MSG_YOU_NEED_TO_HAVE_MOBILE_DATA_OR_WIFI_TO_ACCESS_THIS, whose value ends in a period, are
     * three separate keys.
     */
    public final String MSG_NO_INTERNET_CONNECTION = "MSG_NO_INTERNET_CONNECTION";
    /**
     * Spelled DOSE here; MSG_OTP_DOESN_T_MATCH in the static block is a different string, so both
     * may need handling wherever either is compared.
     */
    public final String MSG_OTP_DOSE_NOT_MATCH = "MSG_OTP_DOSE_NOT_MATCH";
    public final String MSG_HAS_STARTED_YOUR_TRIP = "MSG_HAS_STARTED_YOUR_TRIP";
    public final String MSG_PLEASE_ENTER_TITLE = "MSG_PLEASE_ENTER_TITLE";
    public final String MSG_PLEASE_ENTER_ADDRESS = "MSG_PLEASE_ENTER_ADDRESS";
    public final String MSG_DEVICE_NOT_SUPPORT_CAMERA = "MSG_DEVICE_NOT_SUPPORT_CAMERA";
    public final String MSG_UPDATING = "MSG_UPDATING";
    public final String LBL_START_LOCATION = "LBL_START_LOCATION";
    public final String LBL_ALERT = "LBL_ALERT";
    public final String MSG_SIGN_OUT_SUCESSFULLY = "MSG_SIGN_OUT_SUCESSFULLY";
    public final String LBL_YES_CANCEL = "LBL_YES_CANCEL";
    public final String MSG_YOU_MAY_BE_CHARGED_FOR_THIS_RIDE_SINCE_ITS_ALREADY_IN_PROGRESS = "MSG_YOU_MAY_BE_CHARGED_FOR_THIS_RIDE_SINCE_ITS_ALREADY_IN_PROGRESS";
    public final String MSG_SHARE_THE_XLCabV1_LOVE_AND_GIVE_FRIENDS_FREE_RIDES_TO_TRY_XLCabV1_WORTH_UP_TO_25_EACH = "MSG_SHARE_THE_XLCabV1_LOVE_AND_GIVE_FRIENDS_FREE_RIDES_TO_TRY_XLCabV1_WORTH_UP_TO_25_EACH";
    public final String MSG_YOUR_CURRENT_TRIPS = "MSG_YOUR_CURRENT_TRIPS";
    public final String MSG_ACTUAL_ESTIMATE_TO_BE_PROVIDED_PRIOR_TO_XLCabV1 = "MSG_ACTUAL_ESTIMATE_TO_BE_PROVIDED_PRIOR_TO_XLCabV1";
    public final String LBL_CHANGE = "LBL_CHANGE";
    public final String MSG_PLEASE_ENTER_XLCABV1_ADDRESS = "MSG_PLEASE_ENTER_XLCABV1_ADDRESS";
    public final String LBL_SCHEDULE_A_RIDE = "LBL_SCHEDULE_A_RIDE";
    public final String LBL_SET_PICKUP_WINDOW = "LBL_SET_PICKUP_WINDOW";
    public final String MSG_EXIT_PICKUP_TIME = "MSG_EXIT_PICKUP_TIME";
    /**
     * Spelled SOMETING and followed by a PLEASE_TRY_AGAIN suffix; SOMETHING_WENT_WRONG further
     * down has neither the MSG_ prefix nor the suffix, so the two values share no common prefix.
     */
    public final String MSG_SOMETING_WENT_WRONG_PLEASE_TRY_AGAIN = "MSG_SOMETING_WENT_WRONG_PLEASE_TRY_AGAIN";
    public final String LBL_EDIT_PICKUP_TIME = "LBL_EDIT_PICKUP_TIME";
    public final String LBL_YOU_ARE_HERE = "LBL_YOU_ARE_HERE";
    public final String LBL_GPS_IS_SETTINGS = "LBL_GPS_IS_SETTINGS";
    public final String MSG_GPS_IS_NOT_ENABLED_DO_YOU_WANT_TO_GO_TO_SETTINGS_MENU = "MSG_GPS_IS_NOT_ENABLED_DO_YOU_WANT_TO_GO_TO_SETTINGS_MENU";
    public final String MSG_ARE_YOU_SURE_YOU_WANT_TO_EXIT = "MSG_ARE_YOU_SURE_YOU_WANT_TO_EXIT";
    public final String LBL_5_3_2018 = "LBL_5_3_2018";
    /**
     * LBL_CAMBODIAN, LBL_ENGLISH and LBL_CHINESE are the only language-name keys; like
     * LBL_LANGUAGE, LBL_CHOOSE_LANGUAGE and NO_LANGUAGE_SELECTED they are plain strings and carry
     * no locale code.
     */
    public final String LBL_CAMBODIAN = "LBL_CAMBODIAN";
    public final String LBL_ENGLISH = "LBL_ENGLISH";
    /**
     * MSG_THIS_TRIP_ALREADY_ACCEPTED_BY_DRIVER and the static
     * MSG_THIS_IS_ALREADY_ACCEPTED_BY_DRIVER differ in the third word; TRIP_ACCEPTED further down
     * is a third, shorter key.
     */
    public final String MSG_THIS_TRIP_ALREADY_ACCEPTED_BY_DRIVER = "MSG_THIS_TRIP_ALREADY_ACCEPTED_BY_DRIVER";
    /**
     * DOESNOT here and DONOT in MSG_DRIVER_DONOT_HAVE_THIS_TYPE_TRIP give two distinct keys that
     * differ by the letters ES.
     */
    public final String MSG_DRIVER_DOESNOT_HAVE_THIS_TYPE_TRIP = "MSG_DRIVER_DOESNOT_HAVE_THIS_TYPE_TRIP";
    public final String MSG_SORRY_DUE_TO_TECHNICAL_ERROR_WE_CANNOT_ACCEPT = "MSG_SORRY_DUE_TO_TECHNICAL_ERROR_WE_CANNOT_ACCEPT";
    public final String MSG_FARES_MAY_VERY_DUE_TO_TRAFFIC = "MSG_FARES_MAY_VERY_DUE_TO_TRAFFIC";
    public final String MSG_SUCCESSFULLY_DONE = "MSG_SUCCESSFULLY_DONE";
    public final String MSG_ACCOUNT_DELETED_SUCCESSFULLY = "MSG_ACCOUNT_DELETED_SUCCESSFULLY";
    /**
     * Contains IS_, which MSG_THIS_TRIP_ALREADY_REJECTED_BY_DRIVER omits; MSG_TRIP_REJECTED in the
     * static block is a third value.
     */
    public final String MSG_THIS_TRIP_IS_ALREADY_REJECTED_BY_DRIVER = "MSG_THIS_TRIP_IS_ALREADY_REJECTED_BY_DRIVER";
    /**
     * The value of MSG_NO_SERVICE_AVAILABLE is a prefix of this value and of
     * MSG_NO_SERVICE_AVAILABLE_PLEASE_TRY_AGAIN_LATER, so a startsWith test on it matches all
     * three, while MSG_NO_ANY_SERVICE_AVAILABLE is not matched.
     */
    public final String MSG_NO_SERVICE_AVAILABLE_AT_THIS_TIME_PLEASE_TRY_AGAIN_LATER = "MSG_NO_SERVICE_AVAILABLE_AT_THIS_TIME_PLEASE_TRY_AGAIN_LATER";
    public final String MSG_SORRY_TRIP_IS_COMPLETED = "MSG_SORRY_TRIP_IS_COMPLETED";
    public final String MSG_HAS_CANCELLED_TRIP = "MSG_HAS_CANCELLED_TRIP";
    public final String MSG_DRIVER_IS_COMING_IN = "MSG_DRIVER_IS_COMING_IN";
    public final String MSG_ARE_YOU_SURE_YOU_WANT_TO_DELETE_ACCOUNT = "MSG_ARE_YOU_SURE_YOU_WANT_TO_DELETE_ACCOUNT";
    public final String MSG_ACTUAL_ESTIMATE_TO_BE_PROVIDED_PRIOR_TO_PICKUP = "MSG_ACTUAL_ESTIMATE_TO_BE_PROVIDED_PRIOR_TO_PICKUP";
    /**
     * MSG_DO_NOT_HAVE_AN_ACCOUNT_SIGN_UP and LBL_DONT_HAVE_AN_ACCOUNT differ in prefix and in
     * DO_NOT versus DONT; LBL_HAVE_AN_ACCOUNT and MSG_HAVE_AN_ACCOUNT_LOG_IN form a similar pair.
     */
    public final String MSG_DO_NOT_HAVE_AN_ACCOUNT_SIGN_UP = "MSG_DO_NOT_HAVE_AN_ACCOUNT_SIGN_UP";
    public final String MSG_MAKE_AS_MUCH_AS_YOU_WANT = "MSG_MAKE_AS_MUCH_AS_YOU_WANT";
    public final String MSG_YOU_DECIDE_HOW_MANY_HOURS_YOU_WANT_TO_WORK = "MSG_YOU_DECIDE_HOW_MANY_HOURS_YOU_WANT_TO_WORK";
    public final String MSG_DRIVER_IS_REACHED_YOUR_LOCATION = "MSG_DRIVER_IS_REACHED_YOUR_LOCATION";
    public final String MSG_ENTER_MOBILE_NUMBER = "MSG_ENTER_MOBILE_NUMBER";
    public final String MSG_ENTER_LOCATION_LATER = "MSG_ENTER_LOCATION_LATER";
    public final String MSG_ENTER_YOUR_MOBILE_NUMBER = "MSG_ENTER_YOUR_MOBILE_NUMBER";
    public final String MSG_ENTER_YOUR_EMAIL = "MSG_ENTER_YOUR_EMAIL";
    /**
     * Plural here; LBL_NOTIFICATION and LBL_PUSH_NOTIFICATIONS in the static block are separate
     * keys, and LBL_NOTIFICATION is a prefix of this value.
     */
    public final String LBL_NOTIFICATIONS = "LBL_NOTIFICATIONS";
    public final String LBL_SURE = "LBL_SURE";
    public final String MSG_SET_YOUR_OWN_SCHEDULE = "MSG_SET_YOUR_OWN_SCHEDULE";
    public final String LBL_ADD_ADDRESS = "LBL_ADD_ADDRESS";
    /**
     * Pickup keys come in several spellings: LBL_PICK_UP_LOCATION, LBL_PICKUP_LOCATION,
     * LBL_PICKUP_ADDRESS, PICK_UP and LBL_PICK_UP, whose value uses a hyphen. Each value is
     * unique, so underscore placement alone decides which key is produced.
     */
    public final String LBL_PICK_UP_LOCATION = "LBL_PICK_UP_LOCATION";
    public final String LBL_SAVED_PLACES = "LBL_SAVED_PLACES";
    public final String LBL_TEXI = "LBL_TEXI";
    public final String LBL_SEVEN_SEAT = "LBL_SEVEN_SEAT";
    public final String LBL_TUK_TUK = "LBL_TUK_TUK";
    public final String MSG_TAKE_A_PHOTO_YOUR_VEHICLE_REGISTRATION = "MSG_TAKE_A_PHOTO_YOUR_VEHICLE_REGISTRATION";
    public final String LBL_DETAIL = "LBL_DETAIL";
    public final String MSG_MAKE_SURE_YOU_VEHICLE_REGISTRATION_PHOTO = "MSG_MAKE_SURE_YOU_VEHICLE_REGISTRATION_PHOTO";
    /**
     * MSG_VAMD_STATE_INSPECTION_CERTIFICATE and MSG_VDMD_STATE_INSPECTION_CERTIFICATION differ in
     * the second letter of the VAMD/VDMD token and in the ending of the last word, so they are two
     * keys.
     */
    public final String MSG_VAMD_STATE_INSPECTION_CERTIFICATE = "MSG_VAMD_STATE_INSPECTION_CERTIFICATE";
    public final String MSG_TAKE_A_PHOTO_OF_YOUR_VAMD_STATE_INSPECTION_CERTIFICATE = "MSG_TAKE_A_PHOTO_OF_YOUR_VAMD_STATE_INSPECTION_CERTIFICATE";
    public final String MSG_TO_DRIVER_IN_YOUR_AREA_ALL_xlcabv1_PARTNERS_ARE_REQUIRED_TO_COMPLETE_A_VEHICLE = "MSG_TO_DRIVER_IN_YOUR_AREA_ALL_xlcabv1_PARTNERS_ARE_REQUIRED_TO_COMPLETE_A_VEHICLE";
    public final String MSG_TAKE_A_PHOTO_OF_YOUR_INSURANCE_ID_CARD = "MSG_TAKE_A_PHOTO_OF_YOUR_INSURANCE_ID_CARD";
    public final String LBL_SHARE_STATUS = "LBL_SHARE_STATUS";
    public final String MSG_MAKE_SURE_YOUR_NAME_VIN_INSURANCE_COMPANY_AND_EXPIRATION_DATE_ARE_CLEAR_AND_VISIBLE = "MSG_MAKE_SURE_YOUR_NAME_VIN_INSURANCE_COMPANY_AND_EXPIRATION_DATE_ARE_CLEAR_AND_VISIBLE";
    public final String MSG_ADD_A_BANK_ACCOUNT_TO_DIRECTLY_YOUR_EARNING_INTO = "MSG_ADD_A_BANK_ACCOUNT_TO_DIRECTLY_YOUR_EARNING_INTO";
    public final String MSG_RE_ENTER_ACCOUNT_NUMBER = "MSG_RE_ENTER_ACCOUNT_NUMBER";
    public final String MSG_CASH_COMPLETED = "MSG_CASH_COMPLETED";
    public final String MSG_REVIEW_DISCLOSURE_AND_AUTHORIZATION = "MSG_REVIEW_DISCLOSURE_AND_AUTHORIZATION";
    public final String MSG_VDMD_STATE_INSPECTION_CERTIFICATION = "MSG_VDMD_STATE_INSPECTION_CERTIFICATION";
    public final String MSG_PLEASE_WAIT = "MSG_PLEASE_WAIT";
    public final String LBL_PRIVACY = "LBL_PRIVACY";
    public final String LBL_TERMS = "LBL_TERMS";
    public final String MSG_PERMISSION_NECESSARY = "MSG_PERMISSION_NECESSARY";
    public final String LBL_CREATE_PASSWORD = "LBL_CREATE_PASSWORD";
    public final String LBL_INVITE_CODE = "LBL_INVITE_CODE";
    public final String LBL_WELCOME = "LBL_WELCOME";
    public final String LBL_DISCLOSURE = "LBL_DISCLOSURE";
    public final String LBL_RETAKE = "LBL_RETAKE";
    public final String LBL_BANKING_INFO = "LBL_BANKING_INFO";
    public final String LBL_BANK_NAME = "LBL_BANK_NAME";
    public final String LBL_BANK_ACCOUNT_NUMBER = "LBL_BANK_ACCOUNT_NUMBER";
    public final String LBL_RIDES = "LBL_RIDES";
    public final String LBL_SOON = "LBL_SOON";
    public final String LBL_RIDE_DETAIL = "LBL_RIDE_DETAIL";
    public final String LBL_CUSTOMER_NAME = "LBL_CUSTOMER_NAME";
    public final String LBL_CONTACT_NO = "LBL_CONTACT_NO";
    public final String MSG_SIGN_OUT_SUCCESSFULLY = "MSG_SIGN_OUT_SUCCESSFULLY";
    public final String MSG_YOU_MAY_BE_CHANGED_FOR_THIS_RIDE_SINCE = "MSG_YOU_MAY_BE_CHANGED_FOR_THIS_RIDE_SINCE";
    public final String LBL_EDIT_ACCOUNT = "LBL_EDIT_ACCOUNT";
    public final String MSG_SHARE_FRIEND_FREE_RIDES_XLCABV1 = "MSG_SHARE_FRIEND_FREE_RIDES_XLCABV1";
    /**
     * Differs from MSG_ACTUAL_ESTIMATE_TO_BE_PROVIDED_PRIOR_TO_PICKUP in the letter order of PORIR
     * and in the trailing _FARES, so neither value is a prefix of the other.
     */
    public final String MSG_ACTUAL_ESTIMATE_TO_BE_PROVIDED_PORIR_TO_PICKUP_FARES = "MSG_ACTUAL_ESTIMATE_TO_BE_PROVIDED_PORIR_TO_PICKUP_FARES";
    public final String LBL_REMAINING_WORD = "LBL_REMAINING_WORD";
    /**
     * Empty-list keys appear in several forms, such as this one, LBL_NO_DATA_FOUND,
     * NO_TRIP_AVAILABLE and the MSG_NO_ANY_ trip set for new, past, in-progress and upcoming
     * lists; no two share a value.
     */
    public final String MSG_NO_ANY_RECORD_FOUND = "MSG_NO_ANY_RECORD_FOUND";
    public final String LBL_USE_THIS_CODE = "LBL_USE_THIS_CODE";
    /**
     * Mixed case in both name and value; a case-sensitive comparison against the all-capitals text
     * MSG_CLOSING_APPLICATION returns false.
     */
    public final String MSG_Closing_Application = "MSG_Closing_Application";
    public final String LBL_FREE_RIDES_SMS = "LBL_FREE_RIDES_SMS";
    public final String MSG_NO_ANY_SERVICE_AVAILABLE = "MSG_NO_ANY_SERVICE_AVAILABLE";
    public final String LBL_WHERE_FROM = "LBL_WHERE_FROM";
    public final String LBL_MOBILE_NUMBER = "LBL_MOBILE_NUMBER";
    public final String MSG_DRIVER_DONOT_HAVE_THIS_TYPE_TRIP = "MSG_DRIVER_DONOT_HAVE_THIS_TYPE_TRIP";
    public final String MSG_ESTIMATE_DOSE_NOT_INCLUDE_DISCOUNTS = "MSG_ESTIMATE_DOSE_NOT_INCLUDE_DISCOUNTS";
    /**
     * MSG_ACC_DELETED, MSG_ACCOUNT_DELETED_SUCCESSFULLY, MSG_ACCOUNT_DELETED_SCUESSFULLY and
     * ACCOUNT_REMOVED are four distinct values; the middle two differ only inside their last word.
     */
    public final String MSG_ACC_DELETED = "MSG_ACC_DELETED";
    public final String MSG_THIS_TRIP_ALREADY_REJECTED_BY_DRIVER = "MSG_THIS_TRIP_ALREADY_REJECTED_BY_DRIVER";
    public final String MSG_NO_SERVICE_AVAILABLE_PLEASE_TRY_AGAIN_LATER = "MSG_NO_SERVICE_AVAILABLE_PLEASE_TRY_AGAIN_LATER";
    public final String MSG_PLEASE_ENTER_PHONE_NUMBER = "MSG_PLEASE_ENTER_PHONE_NUMBER";
    /**
     * Four SIX_DIGITS password keys differ only in the word before PASSWORD: none here, then NEW,
     * OLD and CONFIRM. Only the text is stored; no password rule is checked in this class.
     */
    public final String MSG_PLEASE_ENTER_SIX_DIGITS_PASSWORD_WITH_SPECIAL_CHARACTER_AND_ALPHABET = "MSG_PLEASE_ENTER_SIX_DIGITS_PASSWORD_WITH_SPECIAL_CHARACTER_AND_ALPHABET";
    public final String MSG_PLEASE_ENTER_TEN_DIGIT_PHONE_NUMBER = "MSG_PLEASE_ENTER_TEN_DIGIT_PHONE_NUMBER";
    public final String MSG_PLEASE_SELECT_DISCLOSURE = "MSG_PLEASE_SELECT_DISCLOSURE";
    public final String LBL_CHINESE = "LBL_CHINESE";
    public final String MSG_PARTIALLY_CHARGED_RIDE_ALREADY_IN_PROCESS = "MSG_PARTIALLY_CHARGED_RIDE_ALREADY_IN_PROCESS";
    public final String MSG_CONFIRMATION_CODE_SENT = "MSG_CONFIRMATION_CODE_SENT";
    public final String LBL_GET_HELP = "LBL_GET_HELP";
    public final String MSG_PROFILE_UPDATED = "MSG_PROFILE_UPDATED";
    public final String LBL_HAVING_TROUBLE = "LBL_HAVING_TROUBLE";
    public final String MSG_PLEASE_CHECK_PICKUP_OR_DROPOFF_ADDRESS = "MSG_PLEASE_CHECK_PICKUP_OR_DROPOFF_ADDRESS";
    public final String LBL_DONT_HAVE_AN_ACCOUNT = "LBL_DONT_HAVE_AN_ACCOUNT";
    public final String MSG_NO_SERVICE_AVAILABLE = "MSG_NO_SERVICE_AVAILABLE";
    public final String MSG_SORRY_SOME_TECHNICAL_ISSUE_WE_CANT_CONFIRM_RIDE = "MSG_SORRY_SOME_TECHNICAL_ISSUE_WE_CANT_CONFIRM_RIDE";
    public final String MSG_YOU_HAVE_NO_UPCOMING_RIDE = "MSG_YOU_HAVE_NO_UPCOMING_RIDE";
    /**
     * LBL_FINSIH_RIDE and LBL_FINISH_RIDE swap the fourth and fifth letters of the middle word and
     * are separate keys; LBL_COMPLETE_TRIP and LBL_COMPLETE are further distinct values.
     */
    public final String LBL_FINSIH_RIDE = "LBL_FINSIH_RIDE";
    public final String MSG_YOU_HAVE_NO_PAST_RIDES = "MSG_YOU_HAVE_NO_PAST_RIDES";
    public final String MSG_EMAIL_VERIFIED_SUCCESSFULLY = "MSG_EMAIL_VERIFIED_SUCCESSFULLY";
    public final String MSG_TRIP_ALREADY_CANCELLED = "MSG_TRIP_ALREADY_CANCELLED";
    public final String MSG_ARE_YOU_SURE_YOU_WANT_TO_ACCEPT_THIS_JOB = "MSG_ARE_YOU_SURE_YOU_WANT_TO_ACCEPT_THIS_JOB";
    public final String MSG_ARE_YOU_SURE_YOU_WANT_TO_REJECT_THIS_JOB = "MSG_ARE_YOU_SURE_YOU_WANT_TO_REJECT_THIS_JOB";
    public final String LBL_FINISH_RIDE = "LBL_FINISH_RIDE";
    public final String MSG_ARE_YOU_SURE_YOU_WANT_TO_START_THIS_JOB = "MSG_ARE_YOU_SURE_YOU_WANT_TO_START_THIS_JOB";
    public final String MSG_PLEASE_ENTER_OLD_PASSWORD = "MSG_PLEASE_ENTER_OLD_PASSWORD";
    public final String MSG_PLEASE_ENTER_NEW_PASSWORD = "MSG_PLEASE_ENTER_NEW_PASSWORD";
    /**
     * LBL_CANCEL_SCHEDULED_RIDE_NOTE,
     * LBL_CANCELLING_YOUR_SCHEDULED_RIDE_WILL_REMOVE_IT_FROM_YOUR_UPCOMING_TRIP and
     * MSG_REMOVE_UPCOMING_TRIPS are three distinct keys with overlapping names.
     */
    public final String LBL_CANCEL_SCHEDULED_RIDE_NOTE = "LBL_CANCEL_SCHEDULED_RIDE_NOTE";
    public final String LBL_REQUESTING = "LBL_REQUESTING";
    public final String MSG_PLEASE_ENTER_CONFIRM_PASSWORD = "MSG_PLEASE_ENTER_CONFIRM_PASSWORD";
    public final String LBL_CANCEL_TRIP_BTN = "LBL_CANCEL_TRIP_BTN";
    public final String MSG_PLEASE_ENTER_SIX_DIGITS_NEW_PASSWORD_WITH_SPECIAL_CHARACTER_AND_ALPHABET = "MSG_PLEASE_ENTER_SIX_DIGITS_NEW_PASSWORD_WITH_SPECIAL_CHARACTER_AND_ALPHABET";
    public final String LBL_ON_TRIP = "LBL_ON_TRIP";
    public final String MSG_PLEASE_ENTER_SIX_DIGITS_OLD_PASSWORD_WITH_SPECIAL_CHARACTER_AND_ALPHABET = "MSG_PLEASE_ENTER_SIX_DIGITS_OLD_PASSWORD_WITH_SPECIAL_CHARACTER_AND_ALPHABET";
    public final String LBL_HAVE_AN_ACCOUNT = "LBL_HAVE_AN_ACCOUNT";
    public final String MSG_PLEASE_ENTER_SIX_DIGITS_CONFIRM_PASSWORD_WITH_SPECIAL_CHARACTER_AND_ALPHABET = "MSG_PLEASE_ENTER_SIX_DIGITS_CONFIRM_PASSWORD_WITH_SPECIAL_CHARACTER_AND_ALPHABET";
    public final String LBL_I_AGREE_ACKNOWLEDGE = "LBL_I_AGREE_ACKNOWLEDGE";
    /**
     * MSG_NEW_PASSWORD_AND_CONFIRM_PASSWORD_NOT_MATCHED, PASSWORD_AND_CONFIRM_PASSWORD_NOT_MATCH
     * and MSG_Passwords_do_not_match are three values; only the last contains lower-case letters.
     */
    public final String MSG_NEW_PASSWORD_AND_CONFIRM_PASSWORD_NOT_MATCHED = "MSG_NEW_PASSWORD_AND_CONFIRM_PASSWORD_NOT_MATCHED";
    public final String LBL_OLD_PASSWORD = "LBL_OLD_PASSWORD";
    public final String LBL_AUTOMATIC_VERIFICATION = "LBL_AUTOMATIC_VERIFICATION";
    public final String MSG_HAS_STARTED_TRIP = "MSG_HAS_STARTED_TRIP";
    public final String LBL_CHANGE_PASSWORD = "LBL_CHANGE_PASSWORD";
    public final String MSG_HAS_FINISH_TRIP = "MSG_HAS_FINISH_TRIP";
    public final String LBL_NEW_PASSWORD = "LBL_NEW_PASSWORD";
    public final String LBL_RESEND_CODE = "LBL_RESEND_CODE";
    public final String MSG_SURE_CANCEL_RIDE = "MSG_SURE_CANCEL_RIDE";
    public final String MSG_REMOVE_UPCOMING_TRIPS = "MSG_REMOVE_UPCOMING_TRIPS";
    public final String LBL_ENTER_CODE = "LBL_ENTER_CODE";
    /**
     * MSG_ACCOUNT_INACTIVE, MSG_YOUR_ACCOUNT_IS_INACTIVE and ACCOUNT_NOT_ACTIVATE are separate;
     * MSG_YOUR_ACCOUNT_IS_INACTIVE is a prefix of
     * MSG_YOUR_ACCOUNT_IS_INACTIVE_CONTACT_TO_SUPPORT_TEAM, so startsWith on it matches both.
     */
    public final String MSG_ACCOUNT_INACTIVE = "MSG_ACCOUNT_INACTIVE";
    /**
     * MSG_PASSWORD_INVALID, MSG_YOUR_PASSWORD_IS_NOT_VALID and MSG_PLEASE_ENTER_VALID_PASSWORD are
     * three separate keys.
     */
    public final String MSG_PASSWORD_INVALID = "MSG_PASSWORD_INVALID";
    /**
     * MSG_EMAIL_NOT_EXISTS and MSG_EMAIL_DOES_NOT_EXISTS differ by the DOES_ word;
     * MSG_USER_NOT_EXISTS is a third value.
     */
    public final String MSG_EMAIL_NOT_EXISTS = "MSG_EMAIL_NOT_EXISTS";
    public final String LBL_UPCOMING_RIDE_SET = "LBL_UPCOMING_RIDE_SET";
    public final String MSG_PASSWORD_CHANGED = "MSG_PASSWORD_CHANGED";
    public final String LBL_ADD_OR_CHARGE = "LBL_ADD_OR_CHARGE";
    public final String MSG_MAIL_NOT_SENT = "MSG_MAIL_NOT_SENT";
    /**
     * The value of MSG_MAIL_SENT is a prefix of MSG_MAIL_SENT_TO_YOUR_EMAIL_ID_CHECK_YOUR_EMAIL,
     * so startsWith on it matches both, while MSG_MAIL_NOT_SENT is not matched.
     */
    public final String MSG_MAIL_SENT = "MSG_MAIL_SENT";
    /**
     * This upper-case DRIVE_WITH key has a DRIVER_WITH twin a little further on and a mixed-case
     * Drive_With twin among the card labels; all three values differ, and the mixed-case one
     * equals this one only under equalsIgnoreCase.
     */
    public final String LBL_DRIVE_WITH_XLCABV1 = "LBL_DRIVE_WITH_XLCABV1";
    public final String LBL_BANK_ACCOUNT_INFORMATION = "LBL_BANK_ACCOUNT_INFORMATION";
    public final String MSG_HAVING_TROUBLE_GET_HELP = "MSG_HAVING_TROUBLE_GET_HELP";
    public final String LBL_INSURANCE_ID_CARD = "LBL_INSURANCE_ID_CARD";
    public final String MSG_NO_OFFICE_NO_BOSS_DRIVE_AT_TIMES_THAT_WORK_FOR_YOU = "MSG_NO_OFFICE_NO_BOSS_DRIVE_AT_TIMES_THAT_WORK_FOR_YOU";
    public final String LBL_NOTE_APPROXIMATE_ASTIMATE = "LBL_NOTE_APPROXIMATE_ASTIMATE";
    public final String MSG_HAVE_AN_ACCOUNT_LOG_IN = "MSG_HAVE_AN_ACCOUNT_LOG_IN";
    /**
     * The partner-choice message exists in three forms: this upper-case one, a mixed-case twin
     * among the card labels that equals it only under equalsIgnoreCase, and the next field, which
     * ends in a different final word.
     */
    public final String MSG_PLEASE_CHOOSE_YOUR_WOULD_LIKE_TO_PARTNER_WITH_XLCABV1 = "MSG_PLEASE_CHOOSE_YOUR_WOULD_LIKE_TO_PARTNER_WITH_XLCABV1";
    public final String MSG_PLEASE_CHOOSE_YOUR_WOULD_LIKE_TO_PARTNER_WITH_JUSTGO = "MSG_PLEASE_CHOOSE_YOUR_WOULD_LIKE_TO_PARTNER_WITH_JUSTGO";
    public final String MSG_TAKE_A_PHOTO_OF_YOUR_DRIVERS_LICENSE = "MSG_TAKE_A_PHOTO_OF_YOUR_DRIVERS_LICENSE";
    public final String MSG_MAKE_SURE_YOUR_DRIVERS_LICENSE_IS_READABLE = "MSG_MAKE_SURE_YOUR_DRIVERS_LICENSE_IS_READABLE";
    public final String LBL_TECHNICAL_ERROR = "LBL_TECHNICAL_ERROR";
    public final String LBL_SELECT_IMAGE = "LBL_SELECT_IMAGE";
    /**
     * LBL_IN_PROGRESS, the static LABEL_INPROGRESS and MSG_NO_ANY_INPROGRESS_TRIP_AVAILABLE use
     * different prefixes and underscore placement; no two share a value.
     */
    public final String LBL_IN_PROGRESS = "LBL_IN_PROGRESS";
    public final String LBL_SET_DESTINATION_LOCATION = "LBL_SET_DESTINATION_LOCATION";
    public final String LBL_CHOOSE_ACCOUNT = "LBL_CHOOSE_ACCOUNT";
    public final String LBL_CONFIRMATION_CODE = "LBL_CONFIRMATION_CODE";
    /**
     * LBL_LOG_OUT and the static LBL_LOGOUT differ by one underscore; LBL_LOG_IN follows the first
     * spelling, and LBL_SIGN_IN and LBL_SIGN_UP are separate keys.
     */
    public final String LBL_LOG_OUT = "LBL_LOG_OUT";
    public final String MSG_TRIP_FINISH_SUCCESSFULLY = "MSG_TRIP_FINISH_SUCCESSFULLY";
    public final String MSG_OLD_PWD_NOT_MATCH = "MSG_OLD_PWD_NOT_MATCH";
    public final String LBL_VEHICLE_TYPE = "LBL_VEHICLE_TYPE";
    public final String LBL_ROUTING_NUMBER = "LBL_ROUTING_NUMBER";
    public final String LBL_NEW_RIDE = "LBL_NEW_RIDE";
    public final String LBL_ENTER_LOCATION = "LBL_ENTER_LOCATION";
    public final String LBL_PER_KILOMITER_WAIT_TIME = "LBL_PER_KILOMITER_WAIT_TIME";
    public final String LBL_BASE_AMOUNT = "LBL_BASE_AMOUNT";
    public final String LBL_MIN = "LBL_MIN";
    public final String LBL_PICKUP_LOCATION = "LBL_PICKUP_LOCATION";
    public final String LBL_FAVOURITE = "LBL_FAVOURITE";
    public final String LBL_UPDATE_TIME = "LBL_UPDATE_TIME";
    public final String LBL_RIDE_DETAILS = "LBL_RIDE_DETAILS";
    public final String LBL_LOG_IN = "LBL_LOG_IN";
    public final String MSG_ARE_YOU_SURE_YOU_WANT_TO_FINISH_THIS_JOB = "MSG_ARE_YOU_SURE_YOU_WANT_TO_FINISH_THIS_JOB";
    public final String MSG_NO_ANY_NEW_TRIP_AVAILABLE = "MSG_NO_ANY_NEW_TRIP_AVAILABLE";
    public final String MSG_NO_ANY_PAST_TRIP_AVAILABLE = "MSG_NO_ANY_PAST_TRIP_AVAILABLE";
    public final String MSG_NO_ANY_INPROGRESS_TRIP_AVAILABLE = "MSG_NO_ANY_INPROGRESS_TRIP_AVAILABLE";
    public final String MSG_OOPS_YOU_JUST_DENIED_THE_PERMISSION = "MSG_OOPS_YOU_JUST_DENIED_THE_PERMISSION";
    /**
     * The value ends with an exclamation mark, which the field name cannot contain: it is 25
     * characters long against 24 for the identifier text, so comparing it with
     * MSG_PLEASE_CHECK_STORAGE written out as a string returns false.
     */
    public final String MSG_PLEASE_CHECK_STORAGE = "MSG_PLEASE_CHECK_STORAGE!";
    /**
     * The value holds two exclamation marks, one after STORAGE and one at the end; it starts with
     * the whole value of MSG_PLEASE_CHECK_STORAGE, so a startsWith test on that shorter key also
     * matches this one.
     */
    public final String MSG_PLEASE_CHECK_STORAGE_IMAGE_SHOT_IS_IMPOSSIBLE = "MSG_PLEASE_CHECK_STORAGE!_IMAGE_SHOT_IS_IMPOSSIBLE!";
    public final String MSG_FAILED_TO_LOAD = "MSG_FAILED_TO_LOAD";
    public final String MSG_INVALID_EMAIL = "MSG_INVALID_EMAIL";
    /**
     * The value ends with a period that the identifier lacks, so it is one character longer than
     * the field name.
     */
    public final String MSG_YOU_NEED_TO_HAVE_MOBILE_DATA_OR_WIFI_TO_ACCESS_THIS = "MSG_YOU_NEED_TO_HAVE_MOBILE_DATA_OR_WIFI_TO_ACCESS_THIS.";
    public final String MSG_CODE_IS_EXPIRED_PLEASE_USE_RECEND_CODE = "MSG_CODE_IS_EXPIRED_PLEASE_USE_RECEND_CODE";
    /**
     * The value ends with a question mark directly after DELETE, so it is not a prefix of the
     * longer DELETE_ACCOUNT or DELETE_YOUR_ACCOUNT keys.
     */
    public final String MSG_ARE_YOU_SURE_YOU_WANT_TO_DELETE = "MSG_ARE_YOU_SURE_YOU_WANT_TO_DELETE?";
    public final String MSG_THERE_ARE_NOT_AVAILABLE_ANY_TRIP = "MSG_THERE_ARE_NOT_AVAILABLE_ANY_TRIP";
    public final String MSG_ACCOUNT_DELETED_SCUESSFULLY = "MSG_ACCOUNT_DELETED_SCUESSFULLY";
    public final String MSG_TRIP_ADDED_SUCCESSFULLY = "MSG_TRIP_ADDED_SUCCESSFULLY";
    public final String LBL_DATE_PICKER = "LBL_DATE_PICKER";
    public final String LBL_DROP_OFF_LOCATION = "LBL_DROP_OFF_LOCATION";
    public final String MSG_TURN_ON_LOCATION_SERVICE = "MSG_TURN_ON_LOCATION_SERVICE";
    /**
     * A trailing period sits in the value but not in the identifier.
     */
    public final String MSG_THIS_DEVICE_IS_NOT_SUPPORTED = "MSG_THIS_DEVICE_IS_NOT_SUPPORTED.";
    public final String LBL_DRIVER_WITH_XLCABV1 = "LBL_DRIVER_WITH_XLCABV1";
    public final String LBL_VEHICLE_INFORMATION = "LBL_VEHICLE_INFORMATION";
    public final String MSG_TELL_US_ABOUT_YOUR_VEHICLE = "MSG_TELL_US_ABOUT_YOUR_VEHICLE";
    public final String LBL_NAVIGATION = "LBL_NAVIGATION";
    /**
     * The value separates its last three words with spaces rather than underscores, so it differs
     * from the field name in two places and is unrelated to LBL_DISCLOSURE.
     */
    public final String LBL_BACKGROUND_CHECK_DISCLOSURE = "LBL_BACKGROUND CHECK DISCLOSURE";
    public final String MSG_PLEASE_AGREE_DISCLOSURE = "MSG_PLEASE_AGREE_DISCLOSURE";
    public final String MSG_MAKE_SURE_YOUR_PHOTO_IS_READABLE = "MSG_MAKE_SURE_YOUR_PHOTO_IS_READABLE";
    /**
     * The value uses a hyphen, giving LBL_PICK-UP, so it differs from PICK_UP and from the
     * identifier's own spelling.
     */
    public final String LBL_PICK_UP = "LBL_PICK-UP";
    public final String LBL_DESTINATION_LOCATION = "LBL_DESTINATION_LOCATION";
    public final String LBL_WAIT_FOR_RIDER = "LBL_WAIT_FOR_RIDER";
    /**
     * The value has a comma after BALANCE; MSG_YOU_HAVE_AN_UNSUFFICIENT_BALANCE in the static
     * block equals the text before that comma, so it is a prefix of this value.
     */
    public final String MSG_YOU_HAVE_AN_UNSUFFICIENT_BALANCE_PLEASE_CREDIT_YOUR_BALANCE = "MSG_YOU_HAVE_AN_UNSUFFICIENT_BALANCE,_PLEASE_CREDIT_YOUR_BALANCE";
    public final String LBL_DID_YOU_ENTER_THE_CORRECT_MOBILE_NUMBER = "LBL_DID_YOU_ENTER_THE_CORRECT_MOBILE_NUMBER";
    public final String MSG_CARD_ALREADY_EXIST = "MSG_CARD_ALREADY_EXIST";
    public final String MSG_NOT_FOUND = "MSG_NOT_FOUND";
    public final String MSG_YOU_CAN_NOT_DELETE_THIS_CARD = "MSG_YOU_CAN_NOT_DELETE_THIS_CARD";
    public final String LBL_ADD_CARD = "LBL_ADD_CARD";
    public final String LBL_CREDIT_CARD = "LBL_CREDIT_CARD";
    /**
     * SUCESSFULLY with a single C appears here as in MSG_SIGN_OUT_SUCESSFULLY and
     * MSG_UPDATE_SUCESSFULLY; a lookup written with the double-C spelling would not match this
     * key.
     */
    public final String MSG_DEFAULT_CARD_SET_SUCESSFULLY = "MSG_DEFAULT_CARD_SET_SUCESSFULLY";
    public final String LBL_CREDIT_CARD_NUMBER = "LBL_CREDIT_CARD_NUMBER";
    public final String LBL_CREDIT_CARD_SCAN = "LBL_CREDIT_CARD_SCAN";
    public final String LBL_CREDIT_CARD_NAME = "LBL_CREDIT_CARD_NAME";
    public final String LBL_CVV = "LBL_CVV";
    public final String LBL_CREDIT_CARD_INTRO = "LBL_CREDIT_CARD_INTRO";
    public final String LBL_DEFAULT = "LBL_DEFAULT";
    public final String LBL_Drive_With_XLCabV1 = "LBL_Drive_With_XLCabV1";
    public final String MSG_PLEASE_CHOOSE_YOUR_WOULD_LIKE_TO_PARTNER_WITH_XLCabV1 = "MSG_PLEASE_CHOOSE_YOUR_WOULD_LIKE_TO_PARTNER_WITH_XLCabV1";
    /**
     * Unlike the LBL_ and MSG_ keys, both name and value are lower-case letters and digits with no
     * prefix.
     */
    public final String xlcabv1driver = "xlcabv1driver";
    public final String LBL_FIND_AGAIN = "LBL_FIND_AGAIN";
    public final String LBL_CONFIRM_TOTAL = "LBL_CONFIRM_TOTAL";
    public final String LBL_LANGUAGE = "LBL_LANGUAGE";
    /**
     * Static, like LBL_CANCEL and LABEL_INPROGRESS just below, so code can compare against it
     * without creating a DriverLabel; as a constant it may also serve as a case label in a switch
     * on String.
     */
    public static final String NO_LANGUAGE_SELECTED = "NO_LANGUAGE_SELECTED";
    /**
     * Its value is a prefix of LBL_CANCEL_TRIP, LBL_CANCEL_RIDE, LBL_CANCEL_SCHEDULED_RIDE and
     * LBL_CANCELLED, among others, so startsWith on it cannot single it out; CANCEL_RIDE lacks the
     * LBL_ prefix altogether.
     */
    public static final String LBL_CANCEL = "LBL_CANCEL";
    public static final String LABEL_INPROGRESS = "LABEL_INPROGRESS";
    /**
     * The word Language runs straight on from ADDRESS with no underscore, so this value is
     * MSG_PLEASE_ENTER_DROP_OFF_ADDRESS plus an eight-letter suffix, and the shorter key is its
     * prefix.
     */
    public final String MSG_PLEASE_ENTER_DROP_OFF_ADDRESSLanguage = "MSG_PLEASE_ENTER_DROP_OFF_ADDRESSLanguage";
    /**
     * MSG_PARAMETER_MISSING and LBL_PARAMETER_MISSING share everything but the prefix.
     */
    public final String MSG_PARAMETER_MISSING = "MSG_PARAMETER_MISSING";
    public final String LBL_PARAMETER_MISSING = "LBL_PARAMETER_MISSING";
    public final String LBL_History = "LBL_History";
    public final String LBL_PICKCAB = "LBL_PICKCAB";
    public final String LBL_CANCEL_TRIP = "LBL_CANCEL_TRIP";
    public final String LBL_MM_YY = "LBL_MM_YY";
    public final String LBL_PLEASE_SELECT_CARD = "LBL_PLEASE_SELECT_CARD";
    /**
     * Last instance field, and one of the few in the instance run with no LBL_ or MSG_ prefix;
     * every field declared after it is static.
     */
    public final String PLEASE_SELECT_PAYMENT_METHOD = "PLEASE_SELECT_PAYMENT_METHOD";

    /**
     * From here on every field is static. A static final String set from a literal is a
     * compile-time constant: classes that read it have the text copied into their own compiled
     * code, so editing a value here reaches them only after they are recompiled.
     */
    public static final String LBL_COPYRIGHT = "LBL_COPYRIGHT";
    public static final String LBL_SENT_TO = "LBL_SENT_TO";
    public static final String ENTER_EMAIL = "ENTER_EMAIL";
    public static final String CONTACT_US = "CONTACT_US";
    public static final String TYPE_YOUR_ISSUE_HERE = "TYPE_YOUR_ISSUE_HERE";
    public static final String HOW_WAS_EXPERIENCE = "HOW_WAS_EXPERIENCE";
    public static final String PLEASE_ENTER_MESSAGE = "PLEASE_ENTER_MESSAGE";
    public static final String SHOW_YOUR_WHOLE_FACE_AND_TOP = "SHOW_YOUR_WHOLE_FACE_AND_TOP";
    public static final String TAKE_YOUR_SUNGLASS_HAT_OFF = "TAKE_YOUR_SUNGLASS_HAT_OFF";
    public static final String CUSTOMER_WILL_USE_PHOTO_TO_IDENTIFY_YOU = "CUSTOMER_WILL_USE_PHOTO_TO_IDENTIFY_YOU";
    public static final String TAKE_YOUR_PHOTO_IN_A_WLL_PLACE = "TAKE_YOUR_PHOTO_IN_A_WLL_PLACE";
    /**
     * PROFILE_PHOTO, RETAKE_PHOTO, LBL_RETAKE, LBL_TAKE_PHOTO and TAKE_A_PHOTO_OF_YOUR_PROFILE are
     * all separate values; RETAKE_PHOTO and LBL_RETAKE share a word but not a prefix.
     */
    public static final String PROFILE_PHOTO = "PROFILE_PHOTO";
    public static final String RETAKE_PHOTO = "RETAKE_PHOTO";
    /**
     * The four DRIVER_ notification keys share their prefix and NOTIFICATION suffix and differ
     * only in the middle verb; YOUR_TRIP_CANCELLED_BY_YOU, NO_DRIVER_FOR_TRIP and
     * YOU_HAVE_NEW_RIDE_PLEASE_CHK_IT follow with no prefix.
     */
    public static final String DRIVER_ACCEPTED_NOTIFICATION = "DRIVER_ACCEPTED_NOTIFICATION";
    public static final String DRIVER_ARRIVED_NOTIFICATION = "DRIVER_ARRIVED_NOTIFICATION";
    public static final String DRIVER_START_TRIP_NOTIFICATION = "DRIVER_START_TRIP_NOTIFICATION";
    public static final String DRIVER_FINISH_TRIP_NOTIFICATION = "DRIVER_FINISH_TRIP_NOTIFICATION";
    public static final String YOUR_TRIP_CANCELLED_BY_YOU = "YOUR_TRIP_CANCELLED_BY_YOU";
    public static final String NO_DRIVER_FOR_TRIP = "NO_DRIVER_FOR_TRIP";
    public static final String YOU_HAVE_NEW_RIDE_PLEASE_CHK_IT = "YOU_HAVE_NEW_RIDE_PLEASE_CHK_IT";

    public static final String LBL_LOCATION = "LBL_LOCATION";
    public static final String LBL_LOCATION_USES = "LBL_LOCATION_USES";
    public static final String PASSWORD_AND_CONFIRM_PASSWORD_NOT_MATCH = "PASSWORD_AND_CONFIRM_PASSWORD_NOT_MATCH";
    public static final String PASSWORD_INFO = "PASSWORD_INFO";
    public static final String INVITE_CODE_OPTIONAL = "INVITE_CODE_OPTIONAL";
    public static final String AGREE_TERMS_INFO_DRIVER = "AGREE_TERMS_INFO_DRIVER";
    /**
     * The terms keys are numbered 1 to 4 in their names, but declaration order is 1, 2, 3, then
     * AGREE_TERM_ALSO_INFO_DRIVER, then 4; the numbers live only in the text, since field order
     * carries no meaning in Java.
     */
    public static final String LBL_TERMS_1_DRIVER = "LBL_TERMS_1_DRIVER";
    public static final String LBL_TERMS_2_DRIVER = "LBL_TERMS_2_DRIVER";
    public static final String LBL_TERMS_3_DRIVER = "LBL_TERMS_3_DRIVER";
    public static final String AGREE_TERM_ALSO_INFO_DRIVER = "AGREE_TERM_ALSO_INFO_DRIVER";
    public static final String LBL_TERMS_4_DRIVER = "LBL_TERMS_4_DRIVER";
    public static String LBL_TERMS_AND_CONDITIONS = "LBL_TERMS_AND_CONDITIONS";
    /**
     * The value uses an ampersand where the identifier has nothing between TERMS and CONDITIONS,
     * so it reads LBL_TERMS_&_CONDITIONS and never equals LBL_TERMS_AND_CONDITIONS.
     */
    public static final String LBL_TERMS_CONDITIONS = "LBL_TERMS_&_CONDITIONS";
    public static final String CALL_CONSUMER = "CALL_CONSUMER";
    public static final String CALL_PERMISSION_REQUIRE = "CALL_PERMISSION_REQUIRE";
    public static final String EMPTY_ADDRESS = "EMPTY_ADDRESS";
    public static final String TODAY = "TODAY";
    public static final String OUR_CUSTOMER_CARE_TEAM_WILL_BE_IN_TOUCH = "OUR_CUSTOMER_CARE_TEAM_WILL_BE_IN_TOUCH";
    public static final String LBL_DRIVER = "LBL_DRIVER";


    public static final String LBL_CHOOSE_LANGUAGE = "LBL_CHOOSE_LANGUAGE";
    public static final String LBL_GIVE_YOUR_RATE= "LBL_GIVE_YOUR_RATE";
    public static final String LBL_RATE_TO_DRIVER= "LBL_RATE_TO_DRIVER";
    public static final String LBL_ADD_WORK = "LBL_ADD_WORK";
    public static final String LBL_ADD_HOME = "LBL_ADD_HOME";



    /**
     * LBL_PHONE, LBL_PHONE_NUMBER, LBL_MOBILE_NUMBER, LBL_CONTACT_NUMBER and LBL_CONTACT_NO are
     * all separate keys; LBL_PHONE is a prefix of LBL_PHONE_NUMBER.
     */
    public static final String LBL_PHONE = "LBL_PHONE";
    public static final String LBL_FIRST_NAME = "LBL_FIRST_NAME";
    public static final String LBL_LAST_NAME = "LBL_LAST_NAME";
    public static final String MSG_PLEASE_ENTER_FIRST_NAME = "MSG_PLEASE_ENTER_FIRST_NAME";
    public static final String MSG_PLEASE_ENTER_LAST_NAME = "MSG_PLEASE_ENTER_LAST_NAME";

    public static final String LBL_EDIT_PROFILE = "LBL_EDIT_PROFILE";
    public static final String MSG_PROFILE_UPDATED_SUCCESSFULLY = "MSG_PROFILE_UPDATED_SUCCESSFULLY";
    public static final String LBL_PRIVACY_POLICY= "LBL_PRIVACY_POLICY";
    public static final String PAID_AMOUNT = "PAID_AMOUNT";
    public static final String LBL_SUBMIT= "LBL_SUBMIT";

    public static final String UPDATING_CURRENT_LOCATION = "UPDATING_CURRENT_LOCATION";
    public static final String MSG_PLEASE_SELECT_CITY = "MSG_PLEASE_SELECT_CITY";
    public static final String MSG_PLEASE_SELECT_VEHICLE = "MSG_PLEASE_SELECT_VEHICLE";
    /**
     * For email, mobile number and password, each MSG_PLEASE_ENTER_ key has a
     * MSG_PLEASE_ENTER_VALID_ partner; only the strings are kept here, no input is checked.
     */
    public static final String MSG_PLEASE_ENTER_EMAIL_ADDRESS = "MSG_PLEASE_ENTER_EMAIL_ADDRESS";
    public static final String MSG_PLEASE_ENTER_VALID_EMAIL_ADDRESS = "MSG_PLEASE_ENTER_VALID_EMAIL_ADDRESS";
    public static final String MSG_PLEASE_ENTER_MOBILE_NUMBER = "MSG_PLEASE_ENTER_MOBILE_NUMBER";
    public static final String MSG_PLEASE_ENTER_VALID_MOBILE_NUMBER = "MSG_PLEASE_ENTER_VALID_MOBILE_NUMBER";
    public static final String MSG_PLEASE_ENTER_PASSWORD = "MSG_PLEASE_ENTER_PASSWORD";
    public static final String MSG_PLEASE_ENTER_VALID_PASSWORD = "MSG_PLEASE_ENTER_VALID_PASSWORD";
    public static final String LBL_REQUIRED = "LBL_REQUIRED";
    public static final String MSG_PLEASE_ENTER_VEHICLE_NUMBER = "MSG_PLEASE_ENTER_VEHICLE_NUMBER";
    /**
     * LBL_SEND and MSG_SEND share the final word but not the prefix, so they are two keys.
     */
    public static final String LBL_SEND = "LBL_SEND";
    public static final String MSG_SEND = "MSG_SEND";
    public static final String MSG_USER_NOT_EXISTS = "MSG_USER_NOT_EXISTS";

    /**
     * The value ends with a period after DRIVER that the identifier omits.
     */
    public static final String MSG_CONNECTING_YOU_TO_NEAR_BY_DRIVER = "MSG_CONNECTING_YOU_TO_NEAR_BY_DRIVER.";
    public static final String ACCOUNT_NOT_ACTIVATE = "ACCOUNT_NOT_ACTIVATE";
    public static final String NEED_HELP = "NEED_HELP";
    public static final String CANT_GET_LOCATION = "CANT_GET_LOCATION";
    public static final String CANT_GET_DISTANCE = "CANT_GET_DISTANCE";
    public static final String UNDEFINED_DISTANCE = "UNDEFINED_DISTANCE";
    public static final String LETS_START_WITH_CREATING_YOUR_ACCOUNT = "LETS_START_WITH_CREATING_YOUR_ACCOUNT";
    public static final String LBL_SIGN_IN = "LBL_SIGN_IN";
    public static final String LBL_SIGN_UP = "LBL_SIGN_UP";
    public static final String LBL_PICK_UP_TIME = "LBL_PICK_UP_TIME";
    /**
     * The value ends with three dots after ARRIVAL, so it is three characters longer than the
     * identifier text.
     */
    public static final String MSG_CALCULATING_ARRIVAL = "MSG_CALCULATING_ARRIVAL...";
    public static final String LBL_EARNED = "LBL_EARNED";
    public static final String MSG_THERE_ARE_NOT_ANY_JOB_WITH_THIS_TRIP = "MSG_THERE_ARE_NOT_ANY_JOB_WITH_THIS_TRIP";
    public static final String LBL_ACCEPT = "LBL_ACCEPT";
    public static final String MSG_THIS_IS_ALREADY_ACCEPTED_BY_DRIVER = "MSG_THIS_IS_ALREADY_ACCEPTED_BY_DRIVER";
    public static final String LBL_ARRIVE = "LBL_ARRIVE";
    public static final String LBL_ARRIVING_NOW = "LBL_ARRIVING_NOW";
    public static final String CANCEL_RIDE = "CANCEL_RIDE";
    public static final String ADD_ADDITIONAL_CHARGES = "ADD_ADDITIONAL_CHARGES";
    public static final String ADDITIONAL_CHARGE = "ADDITIONAL_CHARGE";
    public static final String LBL_START_TRIP = "LBL_START_TRIP";
    public static final String LBL_COMPLETE_TRIP = "LBL_COMPLETE_TRIP";
    public static final String LBL_TOTAL_COST = "LBL_TOTAL_COST";
    public static final String LBL_CONFIRM_PAYMENT = "LBL_CONFIRM_PAYMENT";
    public static final String LBL_PAYABLE_AMOUNT = "LBL_PAYABLE_AMOUNT";
    public static final String LBL_CONFIRM = "LBL_CONFIRM";
    public static final String LBL_DISTANCE = "LBL_DISTANCE";
    /**
     * LBL_FARE, LBL_TOTAL_FARE, TRIP_FARE, LBL_TOTAL_COST, LBL_PAYABLE_AMOUNT and PAID_AMOUNT are
     * six separate keys; none is a prefix of another.
     */
    public static final String LBL_TOTAL_FARE = "LBL_TOTAL_FARE";
    public static final String LBL_FARE = "LBL_FARE";
    public static final String LBL_BACK_TO_SIGN_IN = "LBL_BACK_TO_SIGN_IN";
    public static final String MSG_EMAIL_DOES_NOT_EXISTS = "MSG_EMAIL_DOES_NOT_EXISTS";
    public static final String PASSWORD_SHOULD_BE_ALPHA_NUMERIC = "PASSWORD_SHOULD_BE_ALPHA_NUMERIC";
    public static final String FOLLOW_INSTRUCTION_TO_RESET_PASSWORD = "FOLLOW_INSTRUCTION_TO_RESET_PASSWORD";
    public static final String RESET_PASSWORD_LINK_SENT = "RESET_PASSWORD_LINK_SENT";
    public static final String LBL_OR_CONNECT_WITH_SOCIAL = "LBL_OR_CONNECT_WITH_SOCIAL";
    public static final String LBL_FORGOT_PASSWORD = "LBL_FORGOT_PASSWORD";
    public static final String NOT_REGISTERED = "NOT_REGISTERED";
    /**
     * LBL_EMAIL is a prefix of LBL_EMAIL_ADDRESS; ENTER_EMAIL and MSG_ENTER_YOUR_EMAIL are two
     * further distinct values.
     */
    public static final String LBL_EMAIL = "LBL_EMAIL";
    public static final String LBL_PASSWORD = "LBL_PASSWORD";
    public static final String LBL_ONLINE = "LBL_ONLINE";
    public static final String LBL_YOUR_TRIPS = "LBL_YOUR_TRIPS";
    public static final String TOTAL_EARN = "TOTAL_EARN";
    public static final String LBL_WALLET = "LBL_WALLET";
    public static final String LBL_PAST = "LBL_PAST";
    public static final String LBL_CASH = "LBL_CASH";
    public static final String LBL_UPCOMING = "LBL_UPCOMING";
    public static final String LBL_SCHEDULE = "LBL_SCHEDULE";
    public static final String LBL_CARD = "LBL_CARD";
    public static final String LBL_SHARE_YOUR_INVITE_CODE = "LBL_SHARE_YOUR_INVITE_CODE";
    public static final String LBL_HELP = "LBL_HELP";
    public static final String LBL_VEHICLE = "LBL_VEHICLE";
    public static final String LBL_VEHICLE_NUMBER = "LBL_VEHICLE_NUMBER";
    public static final String LBL_SHARE_FRIENDS_FREE_RIDES = "LBL_SHARE_FRIENDS_FREE_RIDES";
    public static final String LBL_SMS = "LBL_SMS";
    /**
     * LBL_YOUR_CREDIT_BALANCE, LBL_YOUR_CREDIT and CREDIT_BALANCE are three values;
     * LBL_YOUR_CREDIT is a prefix of LBL_YOUR_CREDIT_BALANCE.
     */
    public static final String LBL_YOUR_CREDIT_BALANCE = "LBL_YOUR_CREDIT_BALANCE";
    public static final String LBL_HOW_INVITES_WORK = "LBL_HOW_INVITES_WORK";
    public static final String LBL_DISCOUNT_AND_NEWS = "LBL_DISCOUNT_AND_NEWS";
    public static final String LBL_PUSH_NOTIFICATIONS = "LBL_PUSH_NOTIFICATIONS";
    public static final String LBL_RATE_US = "LBL_RATE_US";
    public static final String LBL_RECEIPT = "LBL_RECEIPT";
    public static final String TOLL_TAX = "TOLL_TAX";
    public static final String LBL_TRIP_DETAIL = "LBL_TRIP_DETAIL";
    public static final String LBL_HOME = "LBL_HOME";
    public static final String LBL_WORK = "LBL_WORK";
    public static final String LBL_MORE_SAVED_PLACES = "LBL_MORE_SAVED_PLACES";
    public static final String LBL_FEEDBACK = "LBL_FEEDBACK";
    public static final String LBL_CONTACT = "LBL_CONTACT";
    public static final String LBL_TAKE_PHOTO = "LBL_TAKE_PHOTO";
    public static final String MSG_THANK_YOU_FOR_YOUR_FEEDBACK = "MSG_THANK_YOU_FOR_YOUR_FEEDBACK";
    /**
     * MSG_TRIP_SUCCESSFULLY_CANCELLED and MSG_TRIP_CANCELLED_SUCCESSFULLY use opposite word order;
     * in a second cluster, MSG_TRIP_ALREADY_CANCELLED is a prefix of
     * MSG_TRIP_ALREADY_CANCELLED_BY_CUSTOMER, while MSG_TRIP_IS_ALREADY_CANCELLED matches neither.
     */
    public static final String MSG_TRIP_SUCCESSFULLY_CANCELLED = "MSG_TRIP_SUCCESSFULLY_CANCELLED";
    public static final String MSG_TRIP_IS_ALREADY_CANCELLED = "MSG_TRIP_IS_ALREADY_CANCELLED";
    public static final String LBL_MY_JOBS = "LBL_MY_JOBS";
    public static final String YOU_ARE_OFFLINE = "YOU_ARE_OFFLINE";
    public static final String NO_NEARBY_JOB_AVAILABLE = "NO_NEARBY_JOB_AVAILABLE";
    public static final String CREDIT_BALANCE = "CREDIT_BALANCE";
    public static final String LBL_DOCUMENT = "LBL_DOCUMENT";
    public static final String NO_TRIP_AVAILABLE = "NO_TRIP_AVAILABLE";
    public static final String TRIP_ACCEPTED = "TRIP_ACCEPTED";
    /**
     * LBL_SETTING is a prefix of LBL_SETTINGS, so startsWith on it matches both;
     * LBL_PRIVACY_SETTINGS and ACCOUNT_SETTING are further distinct keys.
     */
    public static final String LBL_SETTINGS = "LBL_SETTINGS";
    public static final String LBL_CONTINUE = "LBL_CONTINUE";
    public static final String LBL_SAVE_AND_CONTINUE = "LBL_SAVE_AND_CONTINUE";
    public static final String LBL_LOGOUT = "LBL_LOGOUT";
    public static final String ACCOUNT_SETTING = "ACCOUNT_SETTING";
    public static final String LBL_PRIVACY_SETTINGS = "LBL_PRIVACY_SETTINGS";
    public static final String LBL_COMPLETE = "LBL_COMPLETE";
    public static final String LBL_ARRIVED = "LBL_ARRIVED";
    public static final String SOMETHING_WENT_WRONG = "SOMETHING_WENT_WRONG";
    public static final String LBL_SAVE = "LBL_SAVE";
    public static final String LBL_EDIT_PICKUP = "LBL_EDIT_PICKUP";
    /**
     * Written final static rather than static final; modifier order makes no difference in Java,
     * so these fields behave exactly like the other static constants.
     */
    public final static String LBL_NOW = "LBL_NOW";
    public final static String LBL_LATER = "LBL_LATER";
    public static final String LBL_PICKUP_ADDRESS = "LBL_PICKUP_ADDRESS";
    public static final String LBL_TO_ADDRESS = "LBL_TO_ADDRESS";
    public static final String LBL_DROP_ADDRESS = "LBL_DROP_ADDRESS";
    public static final String LBL_PAYMENT = "LBL_PAYMENT";
    public static final String LBL_SCHEDULED = "LBL_SCHEDULED";
    public static final String PICKUP_DATE_AND_TIME = "PICKUP_DATE_AND_TIME";
    public static final String PICK_UP_TIME = "PICK_UP_TIME";
    public static final String TRIP_FARE = "TRIP_FARE";
    public static final String PLEASE_ADD = "PLEASE_ADD";
    public static final String VEHICLE_MODEL = "VEHICLE_MODEL";
    public static final String VEHICLE_COLOR = "VEHICLE_COLOR";
    public static final String LBL_VERIFICATION = "LBL_VERIFICATION";
    public static final String LBL_VERIFIED = "LBL_VERIFIED";
    public static final String VERIFY_PHONE = "VERIFY_PHONE";
    public static final String YOUR_ACCOUNT_IS_ACTIVE = "YOUR_ACCOUNT_IS_ACTIVE";
    public static final String YOUR_VERIFICATION_PENDING_WE_WILL_INFORM_ONCE_VERIFY = "YOUR_VERIFICATION_PENDING_WE_WILL_INFORM_ONCE_VERIFY";
    public static final String LBL_CHOOSE_VEHICLE = "LBL_CHOOSE_VEHICLE";
    public static final String LBL_FREE_RIDES = "LBL_FREE_RIDES";
    public static final String LBL_YOUR_CREDIT = "LBL_YOUR_CREDIT";
    /**
     * FOUR is text inside the key only; nothing here fixes the length of any code.
     */
    public static final String LBL_ENTER_THE_FOUR_DIGIT_CODE_SENT_TO_YOU_AT = "LBL_ENTER_THE_FOUR_DIGIT_CODE_SENT_TO_YOU_AT";
    public static final String LBL_CAR_NUMBER = "LBL_CAR_NUMBER";
    public static final String ACCOUNT_REMOVED = "ACCOUNT_REMOVED";
    public final static String LBL_YES = "LBL_YES";
    public final static String LBL_NO = "LBL_NO";
    public static final String LBL_CALL_DRIVER = "LBL_CALL_DRIVER";
    public static final String LBL_EN_ROUTE = "LBL_EN_ROUTE";
    public static final String LBL_ITS_EXCELLENT = "LBL_ITS_EXCELLENT";
    public final static String LBL_CALL = "LBL_CALL";
    public final static String LBL_TEXT_MESSAGE = "LBL_TEXT_MESSAGE";
    public final static String LBL_CONTROL_WHAT_MESSAGE_YOU_RECEIVE_FROM_CHE = "LBL_CONTROL_WHAT_MESSAGE_YOU_RECEIVE_FROM_CHE";
    public final static String LBL_ABOUT_US= "LBL_ABOUT_US";
    public static final String LBL_LEGAL = "LBL_LEGAL";
    public static final String LBL_LOOKING_THE_RIDER_APP = "LBL_LOOKING_THE_RIDER_APP";
    public static final String LBL_CANCEL_RIDE = "LBL_CANCEL_RIDE";
    public final static String LBL_FAVOURITES = "LBL_FAVOURITES";
    public static final String LBL_UPDATE = "LBL_UPDATE";
    public static final String LBL_DELETE = "LBL_DELETE";

    public static final String MSG_YOUR_ACCOUNT_IS_INACTIVE = "MSG_YOUR_ACCOUNT_IS_INACTIVE";
    public static final String MSG_YOUR_ACCOUNT_IS_INACTIVE_CONTACT_TO_SUPPORT_TEAM = "MSG_YOUR_ACCOUNT_IS_INACTIVE_CONTACT_TO_SUPPORT_TEAM";
    public static final String MSG_OTP_SEND_SUCCESSFULLY = "MSG_OTP_SEND_SUCCESSFULLY";
    public static final String MSG_OTP_DOESN_T_MATCH = "MSG_OTP_DOESN_T_MATCH";
    public static final String MSG_Passwords_do_not_match = "MSG_Passwords_do_not_match";
    public static final String MSG_EMAIL_ALREADY_EXISTS = "MSG_EMAIL_ALREADY_EXISTS";
    public static final String NEW_LOGIN_DEVICE = "NEW_LOGIN_DEVICE";

    /**
     * From here to the end the fields are in String.compareTo order, where an underscore sorts
     * after capital letters, which is why LBL_DRIVERS_LICENSE precedes
     * LBL_DRIVER_CONTACT_NOT_FOUND; the compiler does not require this order.
     */
    public static final String ADDRESS_ADDED_SUCCESSFULLY = "ADDRESS_ADDED_SUCCESSFULLY";
    public static final String CONSUMER_INFO = "CONSUMER_INFO";
    public static final String GO_ONLINE_ACCEPT_JOB = "GO_ONLINE_ACCEPT_JOB";
    public static final String HELP_TO_SERVER_BETTER = "HELP_TO_SERVER_BETTER";
    public static final String LBL_ACCEPT_RIDE = "LBL_ACCEPT_RIDE";
    public static final String LBL_ACCOUNT_AND_TRIPS = "LBL_ACCOUNT_AND_TRIPS";
    public static final String LBL_ARE_YOU_SURE_DELETE_ADDRESS = "LBL_ARE_YOU_SURE_DELETE_ADDRESS";
    public static final String LBL_ARE_YOU_SURE_YOU_WANT_TO_LOGOUT = "LBL_ARE_YOU_SURE_YOU_WANT_TO_LOGOUT";
    public static final String LBL_CANCELLED = "LBL_CANCELLED";
    public static final String LBL_CHE = "LBL_CHE";
    public static final String LBL_CITY = "LBL_CITY";
    public static final String LBL_CONFIRM_PASSWORD = "LBL_CONFIRM_PASSWORD";
    public static final String LBL_DELETE_YOUR_ACCOUNT = "LBL_DELETE_YOUR_ACCOUNT";
    public static final String LBL_DISCOUNT = "LBL_DISCOUNT";
    public static final String LBL_DONE = "LBL_DONE";
    public static final String LBL_DRIVERS_LICENSE = "LBL_DRIVERS_LICENSE";
    public static final String LBL_DRIVERS_LICENSE_BACKSIDE = "LBL_DRIVERS_LICENSE_BACKSIDE";
    public static final String LBL_DRIVER_CONTACT_NOT_FOUND = "LBL_DRIVER_CONTACT_NOT_FOUND";
    public static final String LBL_DRIVER_NOT_AVAILABLE_FOR_THIS_VEHICLE = "LBL_DRIVER_NOT_AVAILABLE_FOR_THIS_VEHICLE";
    public static final String LBL_EMAIL_ADDRESS = "LBL_EMAIL_ADDRESS";
    /**
     * The value ends with a lower-case s; only this mixed-case spelling is declared, so a
     * case-sensitive comparison must use exactly this text.
     */
    public static final String LBL_FAQs = "LBL_FAQs";
    public static final String LBL_FROM_ADDRESS = "LBL_FROM_ADDRESS";
    public static final String LBL_FROM_CAMERA = "LBL_FROM_CAMERA";
    public static final String LBL_FROM_GALLERY = "LBL_FROM_GALLERY";
    public static final String LBL_NEW = "LBL_NEW";
    public static final String LBL_NEXT = "LBL_NEXT";
    public static final String LBL_NOTIFICATION = "LBL_NOTIFICATION";
    public static final String LBL_NO_DATA_FOUND = "LBL_NO_DATA_FOUND";
    public static final String LBL_OK = "LBL_OK";
    public static final String LBL_PANIC = "LBL_PANIC";
    public static final String LBL_PARKING = "LBL_PARKING";
    public static final String LBL_PAY_BY_CASH = "LBL_PAY_BY_CASH";
    public static final String LBL_PHONE_NUMBER = "LBL_PHONE_NUMBER";
    public static final String LBL_RATING_UPDATED = "LBL_RATING_UPDATED";
    public static final String LBL_REGISTER = "LBL_REGISTER";
    public static final String LBL_REGISTERED_SUCCESSFULLY = "LBL_REGISTERED_SUCCESSFULLY";
    public static final String LBL_SEND_YOUR_FRIENDS_FREE_RIDES = "LBL_SEND_YOUR_FRIENDS_FREE_RIDES";
    public static final String LBL_SETTING = "LBL_SETTING";
    public static final String LBL_SET_LOCATION_ON_MAP = "LBL_SET_LOCATION_ON_MAP";
    public static final String LBL_START_RIDE = "LBL_START_RIDE";
    public static final String LBL_SUPPORT = "LBL_SUPPORT";
    public static final String LBL_VEHICLE_REGISTRATION = "LBL_VEHICLE_REGISTRATION";
    public static final String LBL_VEHICLE_REGISTRATION_BACKSIDE = "LBL_VEHICLE_REGISTRATION_BACKSIDE";
    public static final String LBL_WHERE_TO = "LBL_WHERE_TO";
    public static final String MSG_ADDRESS_DELETED = "MSG_ADDRESS_DELETED";
    public static final String MSG_NO_ANY_UPCOMING_TRIP_AVAILABLE = "MSG_NO_ANY_UPCOMING_TRIP_AVAILABLE";
    public static final String MSG_PLEASE_CHECK_YOUR_INTERNET_CONNECTION = "MSG_PLEASE_CHECK_YOUR_INTERNET_CONNECTION";
    public static final String MSG_TRIP_ALREADY_CANCELLED_BY_CUSTOMER = "MSG_TRIP_ALREADY_CANCELLED_BY_CUSTOMER";
    public static final String MSG_TRIP_CANCELLED_SUCCESSFULLY = "MSG_TRIP_CANCELLED_SUCCESSFULLY";
    public static final String MSG_TRIP_NOT_EXISTS = "MSG_TRIP_NOT_EXISTS";
    public static final String MSG_TRIP_REJECTED = "MSG_TRIP_REJECTED";
    public static final String MSG_UPDATE_SUCESSFULLY = "MSG_UPDATE_SUCESSFULLY";
    public static final String MSG_WE_HAVE_SENT_YOU_LINK_TO_YOUR_EMAIL_ADDRESS = "MSG_WE_HAVE_SENT_YOU_LINK_TO_YOUR_EMAIL_ADDRESS";
    public static final String MSG_YOUR_PROFILE_SUCCESSFULLY_UPDATE = "MSG_YOUR_PROFILE_SUCCESSFULLY_UPDATE";
    public static final String MSG_YOU_HAVE_AN_UNSUFFICIENT_BALANCE = "MSG_YOU_HAVE_AN_UNSUFFICIENT_BALANCE";
    public static final String NO_JOB_AVAILABLE_FOR_YOU = "NO_JOB_AVAILABLE_FOR_YOU";
    public static final String PHOTO_REQUIREMENT = "PHOTO_REQUIREMENT";
    public static final String PICK_UP = "PICK_UP";
    public static final String PLEASE_PROVIDE_RATING = "PLEASE_PROVIDE_RATING";
    public static final String PLEASE_UPLOAD_DOCUMENT_BY_TAKING_PICTURE = "PLEASE_UPLOAD_DOCUMENT_BY_TAKING_PICTURE";
    public static final String PLEASE_UPLOAD_VEHICLE_DOCUMNET = "PLEASE_UPLOAD_VEHICLE_DOCUMNET";
    public static final String PLEASE_UPLOAD_YOUR_PERSONAL_DOCUMENT = "PLEASE_UPLOAD_YOUR_PERSONAL_DOCUMENT";
    public static final String SAME_ADDRESS = "SAME_ADDRESS";
    public static final String SELECT_CHARGE_TYPE = "SELECT_CHARGE_TYPE";
    public static final String SELECT_RIDE_INFO = "SELECT_RIDE_INFO";
    public static final String SELECT_VEHICLE_INFO = "SELECT_VEHICLE_INFO";
    public static final String SPECIFY_IN_DETAIL = "SPECIFY_IN_DETAIL";
    public static final String TAKE_A_PHOTO_OF_YOUR_PROFILE = "TAKE_A_PHOTO_OF_YOUR_PROFILE";
    public static final String TAKE_PHOTO_OF_YOUR_DOCUMENT = "TAKE_PHOTO_OF_YOUR_DOCUMENT";
    /**
     * Has no LBL_ or MSG_ prefix even though MSG appears inside it, so a startsWith("MSG_") test
     * would not group it with the message keys.
     */
    public static final String YOUR_MSG_OPTIONAL = "YOUR_MSG_OPTIONAL";
}
