/*
 * Declares the payment backend's form-encoded POST endpoints for Retrofit. They cover packages,
 * cards, the default payment type, wallet top-up, balance and history, and token refresh. Paths
 * are relative to the base URL that NetworkManager gives Retrofit. The RxJava methods emit the
 * whole Response, so callers can see the HTTP status and error body as well as the parsed body.
 * refreshToken alone returns a Call, so the interceptor can execute it synchronously.
 */
package com.elrotix.payment.api;

import com.elrotix.payment.model.AuthResponse;
import com.elrotix.payment.model.BaseRes;
import com.elrotix.payment.model.SubscriptionRes;
import com.elrotix.payment.model.payment.PaymentOptionsRes;
import com.elrotix.payment.model.wallet.WalletAmount;
import com.elrotix.payment.model.wallet.WalletTransaction;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    String code = "code";
    String user_id = "user_id";
    String user_type = "user_type";
    String card_id = "card_id";
    String cvc = "cvc";
    String exp_year = "exp_year";
    String exp_month = "exp_month";
    String card_number = "card_number";
    String card_name = "card_name";
    String stripe_card_id = "stripe_card_id";
    String default_payment_type = "default_payment_type";
    String amount = "amount";
    String status = "status";
    String consumer_id = "consumer_id";
    String address = "address";
    String address_id = "address_id";
    String amount_pay = "amount_pay";
    String app_user_id = "app_user_id";
    String book_type = "book_type";
    String city_id = "city_id";
    String consumer2driver_rating = "consumer2driver_rating";
    String device_id = "device_id";
    String device_token = "device_token";
    String device_type = "device_type";
    String driver2consumer_rating = "driver2consumer_rating";
    String driver_id = "driver_id";
    String email = "email";
    String finish_address = "finish_address";
    String finish_latitude = "finish_latitude";
    String finish_longitude = "finish_longitude";
    String first_name = "first_name";
    String id_number = "id_number";
    String image_url = "image_url";
    String invited_code = "invited_code";
    String language_id = "language_id";
    String last_name = "last_name";
    /**
     * lat and latitude both map to "latitude", so either constant sends the same field; lng and
     * longitude do the same with "longitude".
     */
    String lat = "latitude";
    String latitude = "latitude";
    String lng = "longitude";
    String longitude = "longitude";
    String message = "message";
    String mobile = "mobile";
    String name = "name";
    String order_id = "order_id";
    String page_no = "page_no";
    String password = "password";
    String payment_type = "payment_type";
    String provider_id = "provider_id";
    String rating = "rating";
    String role = "role";
    String schedule_datetime = "schedule_datetime";
    String start_address = "start_address";
    String start_latitude = "start_latitude";
    String start_longitude = "start_longitude";
    String trip_datetime = "trip_datetime";
    String trip_id = "trip_id";
    String type = "type";
    String vehicle_type_id = "vehicle_type_id";
    /**
     * The Java name differs from the field name sent, verification_code.
     */
    String verificationCode = "verification_code";


    /**
     * The country code is sent under the field name "code".
     */
    @FormUrlEncoded
    @POST("package/list")
    Observable<Response<SubscriptionRes>> getSubscriptionPackage(@Field(code) String countryCode,
                                                                 @Field(user_type) String userType);

    /**
     * Executed synchronously on the OkHttp thread from NetworkManager's interceptor, with only the
     * user id as its field.
     */
    @FormUrlEncoded
    @POST("token/generate-token")
    Call<AuthResponse> refreshToken(@Field(user_id) String userId);

    /**
     * The card number, expiry and cvc are sent as plain form fields. The reply parses as
     * PaymentOptionsRes, the same type getCards returns.
     */
    @FormUrlEncoded
    @POST("card/add-card")
    Observable<Response<PaymentOptionsRes>> addCard(@Field(user_id) String userId,
                                                    @Field(user_type) String userType,
                                                    @Field(card_name) String cardName,
                                                    @Field(card_number) String cardNUmber,
                                                    @Field(exp_month) String expMonth,
                                                    @Field(exp_year) String expYear,
                                                    @Field(ApiService.cvc) String cvc);

    @FormUrlEncoded
    @POST("card/get-card")
    Observable<Response<PaymentOptionsRes>> getCards(@Field(user_id) String userId,
                                                    @Field(user_type) String userType);

    @FormUrlEncoded
    @POST("common/set-default-payment-type")
    Observable<Response<BaseRes>> setDefaultPayment(@Field(user_id) String userId,
                                                    @Field(user_type) String userType,
                                                    @Field(default_payment_type) String defaultPayment);

    /**
     * The card is identified by the stripe_card_id field, not by card_id.
     */
    @FormUrlEncoded
    @POST("card/delete-card")
    Observable<Response<PaymentOptionsRes>> removeCard(@Field(user_id) String userId,
                                                       @Field(user_type) String userType,
                                                       @Field(stripe_card_id) String cardId);

    /**
     * The amount is a String, so the caller chooses how it is formatted.
     */
    @FormUrlEncoded
    @POST("common/add-wallet")
    Observable<Response<BaseRes>> addWallet(@Field(user_id) String userId,
                                                        @Field(user_type) String userType,
                                                        @Field(ApiService.amount) String amount);

    @FormUrlEncoded
    @POST("card/set-default-card")
    Observable<Response<PaymentOptionsRes>> setCardDefault(@Field(user_id) String userId,
                                                       @Field(user_type) String userType,
                                                       @Field(stripe_card_id) String cardId);

    /**
     * The field name is a literal, with the same value as the consumer_id constant.
     */
    @FormUrlEncoded
    @POST("consumer/get-wallet")
    Observable<Response<WalletAmount>> getWalletBalance(@Field("consumer_id") String consumerId);

    @FormUrlEncoded
    @POST("consumer/wallet-history")
    Observable<Response<WalletTransaction>> getHistory(@Field(consumer_id) String consumerId,
                                                       @Field(user_type) String userType);
}
