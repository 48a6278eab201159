/*
 * Declares the server's HTTP API as a Retrofit interface, covering driver login and signup, trip
 * handling, ratings, profile, help and language data, plus route lookups. Retrofit builds the
 * implementation at runtime from the annotations, and each method maps to one endpoint. The string
 * constants at the top hold the form and multipart key names, and the methods refer to them in
 * @Field and @Part so each key is spelled in one place. Most calls return a cold RxJava Observable
 * wrapping a Retrofit Response. Nothing is sent until something subscribes, and a non-2xx reply
 * arrives as a value whose status the caller must check; the token refresh returns a plain Call
 * instead.
 */
package com.misaren.driver.api;

import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.misaren.driver.model.AuthResponse;
import com.misaren.driver.model.AvgRatingRes;
import com.misaren.driver.model.BaseRes;
import com.misaren.driver.model.CityRes;
import com.misaren.driver.model.CommonBody;
import com.misaren.driver.model.cms.cmsRes;
import com.misaren.driver.model.driver.DeleteDriverRes;
import com.misaren.driver.model.driver.DriverExistRes;
import com.misaren.driver.model.driver.UpdateStatusRes;
import com.misaren.driver.model.help.HelpCategoryRes;
import com.misaren.driver.model.help.HelpSubCategoryRes;
import com.misaren.driver.model.jobList.NewJobListRes;
import com.misaren.driver.model.login_register.LoginRes;
import com.misaren.driver.model.login_register.SignupRes;
import com.misaren.driver.model.my_trip.MyTripsListRes;
import com.misaren.driver.model.panic.PanicRes;
import com.misaren.driver.model.profile.ProfileRes;
import com.misaren.driver.model.profile.UpdateNotificationRes;
import com.misaren.driver.model.trip.PastTripDetail;
import com.misaren.driver.model.trip.RatingResponse;
import com.misaren.driver.model.trip.TripArriveRes;
import com.misaren.driver.model.trip.TripDetail;
import com.misaren.driver.model.trip.TripFinish;
import com.misaren.driver.model.trip.TripReceiptRes;
import com.misaren.driver.model.trip.TripRejectRes;
import com.misaren.driver.model.trip.TripStatusRes;
import com.misaren.driver.model.vehicle.EarningRes;
import com.misaren.driver.model.vehicle.VehicleRes;
import com.elrotix.language.model.language.LanguageLableList;
import com.elrotix.language.model.language.LanguageList;

import io.reactivex.Observable;

import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * Fields of an interface are implicitly public static final, so these are compile-time
     * constants that annotation values may use. Each holds the key sent on the wire, which can
     * differ from its Java name.
     */
    String user_id = "user_id";
    String user_type = "user_type";
    String device_id = "device_id";
    String device_type = "device_type";
    String mobile_country_code = "mobile_country_code";
    String mobile = "mobile";
    String code = "code";
    String type = "type";
    String first_name = "first_name";
    String last_name = "last_name";
    String name = "name";
    String id_number = "id_number";
    String role = "role";
    String email = "email";
    String password = "password";
    String app_user_id = "app_user_id";
    String book_type = "book_type";
    String device_token = "device_token";
    /**
     * lat and latitude both hold the key latitude, and lng and longitude both hold longitude, so
     * either name produces the same form field.
     */
    String lat = "latitude";
    String lng = "longitude";
    String city_id = "city_id";
    String invited_code = "invited_code";
    String vehicle_type_id = "vehicle_type_id";
    String vehicle_number = "vehicle_number";
    String vehicle_model = "vehicle_model";
    String vehicle_color = "vehicle_color";
    String language_id = "language_id";
    /**
     * The Java name is camel case, but the key actually sent is verification_code.
     */
    String verificationCode = "verification_code";
    String driver_id = "driver_id";
    String trip_id = "trip_id";
    String start_latitude = "start_latitude";
    String start_longitude = "start_longitude";
    String start_address = "start_address";
    String finish_latitude = "finish_latitude";
    String finish_longitude = "finish_longitude";
    String finish_address = "finish_address";
    String status = "status";
    String longitude = "longitude";
    String latitude = "latitude";
    String rating = "rating";
    String page_no = "page_no";
    String schedule_datetime = "schedule_datetime";
    String order_id = "order_id";
    String faq_category_id = "faq_category_id";
    String amount = "amount";
    String total_price = "total_price";
    String driver2consumer_rating = "driver2consumer_rating";
    String driver2consumer_comment = "driver2consumer_comment";
    String consumer2driver_rating = "consumer2driver_rating";
    String trip_datetime = "trip_datetime";
    String payment_type = "payment_type";
    String address = "address";
    String address_id = "address_id";
    String card_id = "card_id";
    String consumer_id = "consumer_id";
    String provider_id = "provider_id";
    String amount_pay = "amount_pay";
    String message = "message";
    String image_url = "image_url";

    /**
     * Paths have no leading slash, so Retrofit resolves each one against the base URL's path
     * instead of replacing it; "/common/logout" would drop any path segment in the base URL. Form
     * fields are URL-encoded into the request body, and a field whose argument is null is left out
     * of the request.
     */
    @FormUrlEncoded
    @POST("common/logout")
    Observable<Response<BaseRes>> logout(@Field(ApiService.user_id) String user_id,
                                         @Field(ApiService.type) String type,
                                         @Field(device_token) String deviceToken);

    /**
     * Credentials, device identifiers and the push token go out in one form post. LoginRes is
     * parsed only for a successful status, so on failure Response.body() is null and errorBody()
     * holds the raw reply.
     */
    @FormUrlEncoded
    @POST("driver/driver-authentication")
    Observable<Response<LoginRes>> LoginApi(@Field(ApiService.email) String email,
                                            @Field(ApiService.password) String password,
                                            @Field(ApiService.device_id) String device_id,
                                            @Field(ApiService.device_type) String device_type,
                                            @Field(device_token) String deviceToken);

    @FormUrlEncoded
    @POST("driver/check-email-exist")
    Observable<Response<DriverExistRes>> userExist(@Field(ApiService.email) String email,
                                                   @Field(ApiService.mobile_country_code) String mobile_country_code,
                                                   @Field(ApiService.mobile) String mobile);

    /**
     * Each named RequestBody becomes a form-data part under its key. The five MultipartBody.Part
     * arguments carry their own name and filename from however the caller built them, which is why
     * their annotations take no name. Parts are written in parameter order, and a null argument of
     * either kind is skipped rather than sent empty.
     */
    @Multipart
    @POST("driver/driver-register")
    Observable<Response<SignupRes>> callSignUpApi(@Part(ApiService.email) RequestBody email,
                                                  @Part(ApiService.first_name) RequestBody first_name,
                                                  @Part(ApiService.last_name) RequestBody last_name,
                                                  @Part(ApiService.password) RequestBody password,
                                                  @Part(ApiService.city_id) RequestBody city_id,
                                                  @Part(ApiService.invited_code) RequestBody invited_code,
                                                  @Part(ApiService.vehicle_number) RequestBody vehicle_number,
                                                  @Part(ApiService.vehicle_type_id) RequestBody vehicle_type_id,
                                                  @Part(ApiService.mobile) RequestBody mobile,
                                                  @Part(ApiService.language_id) RequestBody language_id,
                                                  @Part(ApiService.device_id) RequestBody device_id,
                                                  @Part(ApiService.device_type) RequestBody device_type,
                                                  @Part(ApiService.device_token) RequestBody device_token,
                                                  @Part(ApiService.mobile_country_code) RequestBody mobile_country_code,
                                                  @Part MultipartBody.Part file,
                                                  @Part MultipartBody.Part vehicle_doc,
                                                  @Part MultipartBody.Part trade_doc,
                                                  @Part MultipartBody.Part vehicle_registeration_doc,
                                                  @Part MultipartBody.Part license_doc);

    /**
     * Uses the literal key action instead of one of the constants above.
     */
    @FormUrlEncoded
    @POST("language/get-language")
    Observable<Response<LanguageList>> getLanguages(@Field("action") String action);

    @FormUrlEncoded
    @POST("language/get-label")
    Observable<Response<LanguageLableList>> getLabel(@Field(ApiService.language_id) String language_id);

    @POST("city/get-city")
    Observable<Response<CityRes>> getCity();

    @FormUrlEncoded
    @POST("vehicle/get-vehicle-type-driver")
    Observable<Response<VehicleRes>> getVehicles(@Field(ApiService.language_id) String language_id);

    @FormUrlEncoded
    @POST("contact-us/post")
    Observable<Response<BaseRes>> contact(@Field(user_id) String userId,
                                          @Field(ApiService.user_type) String user_type,
                                          @Field(ApiService.message) String message);


    /**
     * Accept and reject send the same two fields and differ only in path and in the model the
     * reply is parsed into.
     */
    @FormUrlEncoded
    @POST("trip/accept-trip")
    Observable<Response<TripStatusRes>> acceptTrip(@Field(ApiService.driver_id) String driver_id, @Field(ApiService.trip_id) String trip_id);

    @FormUrlEncoded
    @POST("trip/reject-trip-driver")
    Observable<Response<TripRejectRes>> rejectTrip(@Field(ApiService.driver_id) String driver_id, @Field(ApiService.trip_id) String trip_id);

    @FormUrlEncoded
    @POST("driver/get-drivers-total-earning")
    Observable<Response<EarningRes>> getDriverEarn(@Field(ApiService.driver_id) String driver_id);

    @FormUrlEncoded
    @POST("driver/get-drivers-average-rating")
    Observable<Response<AvgRatingRes>> getDriverRating(@Field(ApiService.driver_id) String driver_id);

    /**
     * Coordinates travel as strings, so whatever text the caller formats is sent as is; for
     * example, a comma-decimal locale would send 12,5 where 12.5 was meant.
     */
    @FormUrlEncoded
    @POST("trip/start-trip")
    Observable<Response<TripStatusRes>> startTrip(@Field(ApiService.trip_id) String trip_id, @Field(ApiService.start_latitude) String start_latitude, @Field(ApiService.start_longitude) String start_longitude, @Field(ApiService.start_address) String start_address);


    //cancel-trip
    @FormUrlEncoded
    @POST("trip/cancel-driver-trip")
    Observable<Response<CommonBody>> cancelSchTrip(@Field(ApiService.driver_id) String driver_id, @Field(ApiService.trip_id) String trip_id);


    /**
     * The driver id and language id are both sent as form fields, so the same job list can be
     * requested under different language ids.
     */
    @FormUrlEncoded
    @POST("trip/get-new-trip-driver")
    Observable<Response<NewJobListRes>> getNewJobList(@Field(ApiService.driver_id) String driver_id, @Field(ApiService.language_id) String language_id);

    @FormUrlEncoded
    @POST("trip/get-trip-details")
    Observable<Response<TripDetail>> getTripData(@Field(ApiService.trip_id) String trip_id, @Field(ApiService.language_id) String language_id);


    @FormUrlEncoded
    @POST("trip/get-driver-trips")
    Observable<Response<MyTripsListRes>> getTripList(@Field(ApiService.driver_id) String driver_id, @Field(ApiService.language_id) String language_id);

    @FormUrlEncoded
    @POST("cms/get-cms-link")
    Observable<Response<cmsRes>> getCms(@Field(ApiService.language_id) String language_id);

    /**
     * The value passed as driver_id is sent under the user_id key, the same key contact uses.
     * user_type tells the server which kind of user that id refers to.
     */
    @FormUrlEncoded
    @POST("feedback/post")
    Observable<Response<BaseRes>> feedback(@Field(user_id) String driver_id, @Field(ApiService.user_type) String user_type, @Field(ApiService.message) String message, @Field(ApiService.rating) String rating);

    @FormUrlEncoded
    @POST("driver/delete-account")
    Observable<Response<DeleteDriverRes>> driverDeleteAccount(@Field(ApiService.driver_id) String driver_id);

    @FormUrlEncoded
    @POST("driver/get-driver-profile")
    Observable<Response<ProfileRes>> getProfile(@Field(ApiService.driver_id) String driver_id);

    /**
     * A null image argument is omitted from the body, so the text parts alone can be sent. Every
     * RequestBody part still needs a non-null value or it too is dropped.
     */
    @Multipart
    @POST("driver/update-driver-profile")
    Observable<Response<ProfileRes>> setProfile(
            @Part(ApiService.driver_id) RequestBody driver_id,
            @Part(first_name) RequestBody firstName,
            @Part(last_name) RequestBody lastName,
            @Part(ApiService.email) RequestBody email,
            @Part(mobile_country_code) RequestBody mobileCountryCode,
            @Part(ApiService.mobile) RequestBody mobile,
            @Part(ApiService.city_id) RequestBody city_id,
            @Part(ApiService.vehicle_number) RequestBody vehicle_number,
            @Part(ApiService.vehicle_model) RequestBody vehicle_model,
            @Part(ApiService.vehicle_color) RequestBody vehicle_color,
            @Part(ApiService.vehicle_type_id) RequestBody vehicle_type_id,
            @Part(ApiService.language_id) RequestBody language_id,
            @Part MultipartBody.Part image);


    /**
     * updateNotification and updateDriverStatus post the same three keys to the same path. They
     * differ only in the model the reply body is parsed into, so the caller picks whichever
     * response type it reads.
     */
    @FormUrlEncoded
    @POST("driver/notification-status")
    Observable<Response<UpdateNotificationRes>> updateNotification(@Field(ApiService.driver_id) String driver_id, @Field(ApiService.status) String status, @Field(ApiService.type) String type);

    @FormUrlEncoded
    @POST("driver/notification-status")
    Observable<Response<UpdateStatusRes>> updateDriverStatus(@Field(ApiService.driver_id) String driver_id, @Field(ApiService.status) String status, @Field(ApiService.type) String type);

    /**
     * Returns a Call, not an Observable, so it can run synchronously through execute(), which
     * blocks the calling thread and returns a Response of AuthResponse. A Call runs only once, so
     * retrying needs clone().
     */
    @FormUrlEncoded
    @POST("token/generate-token")
    Call<AuthResponse> refreshToken(@Field(ApiService.user_id) String user_id);

    @FormUrlEncoded
    @POST("driver/driver-forgotpassword")
    Observable<Response<BaseRes>> forgotPassword(@Field(ApiService.email) String email);

    /**
     * The parameters run trip then driver, the reverse of acceptTrip. The keys fix what the server
     * receives, but callers must pass arguments in this order or the two ids are swapped.
     */
    @FormUrlEncoded
    @POST("trip/arrive-driver")
    Observable<Response<TripArriveRes>> updateArriveStatus(@Field(trip_id) String tripId, @Field(driver_id) String driverId);

    /**
     * The rating goes as a string under driver2consumer_rating, alongside a free-text comment;
     * formatting the number is left to the caller.
     */
    @FormUrlEncoded
    @POST("trip/rating-trip")
    Observable<Response<RatingResponse>> updateRating(@Field(trip_id) String tripId,
                                                      @Field(ApiService.driver2consumer_rating) String driver2consumer_rating,
                                                      @Field(ApiService.driver2consumer_comment) String driver2consumer_comment);


    /**
     * The start coordinates are sent again together with the finish point. image_url is a plain
     * form field holding text, not an uploaded file, unlike the multipart calls.
     */
    @FormUrlEncoded
    @POST("trip/finish-trip")
    Observable<Response<TripFinish>> finishTrip(@Field(trip_id) String tripId,
                                                @Field(ApiService.start_latitude) String start_latitude,
                                                @Field(ApiService.start_longitude) String start_longitude,
                                                @Field(ApiService.finish_latitude) String finish_latitude,
                                                @Field(ApiService.finish_longitude) String finish_longitude,
                                                @Field(ApiService.finish_address) String finish_address, @Field(ApiService.driver_id) String driver_id,
                                                @Field(ApiService.language_id) String language_id, @Field(ApiService.image_url) String image_url);


    /**
     * The generic type key is reused here to qualify the payment confirmation, the same key that
     * logout and the notification calls use.
     */
    @FormUrlEncoded
    @POST("trip/confirm-trip-payment")
    Observable<Response<BaseRes>> confirmPayment(@Field(ApiService.trip_id) String trip_id, @Field(ApiService.type) String type);

    @FormUrlEncoded
    @POST("setting/support-contact-no")
    Observable<Response<PanicRes>> contactSupport(@Field(user_id) String userId);


    @GET
    Observable<Response<DirectionsResponse>> getPath(@Url HttpUrl path);

    /**
     * The signature matches getPath exactly, with a caller-built URL and a DirectionsResponse
     * reply.
     */
    @GET
    Observable<Response<DirectionsResponse>> getRoute(@Url HttpUrl path);



    /**
     * The charge is described by a code and an amount, both sent as strings and tied to the trip
     * through trip_id.
     */
    @FormUrlEncoded
    @POST("trip/add-additional-charges")
    Observable<Response<BaseRes>> addCharge(@Field(ApiService.trip_id) String trip_id, @Field(ApiService.code) String code,
                                                @Field(ApiService.amount) String amount);



    /**
     * role is sent with the language id so the server can filter categories. The id of a chosen
     * category is then passed to getHelpSubCategory as faq_category_id.
     */
    @FormUrlEncoded
    @POST("faq/get-faq-categories")
    Observable<Response<HelpCategoryRes>> getHelpCategories(@Field(language_id) String lang_id, @Field(ApiService.role) String role);

    @FormUrlEncoded
    @POST("faq/get-faqs")
    Observable<Response<HelpSubCategoryRes>> getHelpSubCategory(@Field(language_id) String lang_id, @Field(faq_category_id) String id);


    /**
     * The receipt is requested per trip with a language id, in the same way as getTripData.
     */
    @FormUrlEncoded
    @POST("trip/trip-receipt")
    Observable<Response<TripReceiptRes>> getReceipt(@Field(ApiService.trip_id) String trip_id, @Field(language_id) String lang_id);

    /**
     * The actionType argument is sent under the shared type key, not under a key of its own.
     */
    @FormUrlEncoded
    @POST("trip/get-past-trip-details")
    Observable<Response<PastTripDetail>> getPastTripDeatil(@Field(ApiService.trip_id) String trip_id, @Field(type) String actionType);


}
