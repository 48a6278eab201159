/*
 * Builds the OkHttp client and Retrofit instance used for payment calls and turns error bodies
 * into messages. Every request carries the stored auth token and user id as headers. On a 401 or
 * 412 the interceptor asks the server for a new token, stores it and replays the request once.
 * createRetrofit builds a fresh client on every call, while getClient caches one. loge splits long
 * text for logcat.
 */
package com.elrotix.payment.api;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elrotix.language.utils.Language;
import com.elrotix.payment.PaymentModule;
import com.elrotix.payment.model.AuthResponse;
import com.elrotix.payment.model.ErrorBody;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkManager {
    private static final String TAG = "NetworkManager";
    private static OkHttpClient client;
    /**
     * Used in seconds for the read, write and connect timeouts alike.
     */
    private static int timeout = 30;


    private NetworkManager() {

    }

    public static OkHttpClient getClient() {
        if (client == null) {
            client = createOkHttpClient();
        }
        return client;
    }

    public static Retrofit createRetrofit() {
        // Lenient Gson accepts JSON that strict parsing would reject, such as unquoted names.
        Gson gson = new GsonBuilder().setLenient().create();
        return new Retrofit.Builder()
                .baseUrl(PaymentModule.PAYMENT_BASE_URL)
                .client(createOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    private static OkHttpClient createOkHttpClient() {

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC logs request lines and response codes and sizes, but no headers or bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        httpClient.addInterceptor(logging);
        httpClient.readTimeout(timeout, TimeUnit.SECONDS);
        httpClient.writeTimeout(timeout, TimeUnit.SECONDS);
        httpClient.connectTimeout(timeout, TimeUnit.SECONDS);

        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Log.e(TAG, "intercept: Called");
                // Reads paymentPreferences directly, so PaymentModule.init must have run. With no
                // stored token, an empty string is sent.
                String authToken = PaymentModule.paymentPreferences.getString("AUTH_TOKEN", "");
                String userId = PaymentModule.getUserId();
                Request originalRequest = chain.request();
                Request newRequest = originalRequest.newBuilder()
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .addHeader("x-access-token", authToken)
                        .addHeader("x-api-key", userId)
                        .build();
                Response response = chain.proceed(newRequest);
                // Codes other than 401 and 412, including 509, come back unchanged.
                switch (response.code()) {
                    case 401:
                    case 412:
                        Log.e(TAG, "intercept: Called: 404");
                        // The refresh call passes through this interceptor too: its own 401 or 412
                        // is handed back as it is, not refreshed again.
                        if (originalRequest.url().encodedPath().endsWith("token/generate-token"))
                            return response;
                        // refresh the token and retry the request once
                        synchronized (this) {
                            // The lock is this interceptor object, so it only serialises refreshes
                            // among requests sent through the same client. The refresh goes
                            // through a newly built client with its own interceptor.
                            retrofit2.Response<AuthResponse> authResponse = createRetrofit().create(ApiService.class)
                                    .refreshToken(userId).execute();
                            // On a 200 the new token is stored for later requests and the original
                            // request is replayed with it. The first response is closed before
                            // proceed is called again.
                            if (authResponse != null && authResponse.code() == 200) {
                                String newToken = authResponse.body().getPayload();
                                PaymentModule.paymentPreferences.edit().putString("AUTH_TOKEN", newToken).apply();
                                Request newestRequest = originalRequest.newBuilder()
                                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                                        .addHeader("x-access-token", newToken)
                                        .addHeader("x-api-key", userId)
                                        .build();
                                response.close();
                                return chain.proceed(newestRequest);
                            }
                        }
                    // If the refresh did not return 200, control leaves the synchronized block and
                    // falls into this case, returning the original 401 or 412 response.
                    case 509:
                        return response;

                }


                return response;
            }
        });

        return httpClient.build();
    }

    /**
     * string() consumes the body, so it can be read only once. Returns null if reading or parsing
     * throws, which also covers a null body.
     */
    public static ErrorBody getErrorBody(ResponseBody errorBody) {
        String errStr;
        ErrorBody errBody = null;
        try {
            errStr = errorBody.string();
            Gson gson = new Gson();
            errBody = gson.fromJson(errStr, ErrorBody.class);
            Log.e(TAG, "ErrStr: " + errStr);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, e.getLocalizedMessage());
        }
        return errBody;
    }


    /**
     * The body is read only to be logged. The result is the localized text for errKey,
     * SERVER_ERROR if reading fails, or SOMETHING_WENT_WRONG when there is no body.
     */
    public static String getErrorMsg(ResponseBody errorBody, String errKey) {
        if (errorBody == null) {
            return Language.lngList.get("SOMETHING_WENT_WRONG");
        }
        try {
            String err = errorBody.string();
            Log.e(TAG, err);
            return Language.lngList.get(errKey);
        } catch (IOException e) {
            Log.e(TAG, e.getLocalizedMessage());
            return Language.lngList.get("SERVER_ERROR");
        }
    }

    /**
     * Logcat cuts long entries, so the text is split at newlines and each line is logged in chunks
     * of at most 4000 characters. A single 9000-character line logs ranges 0–4000, 4000–8000 and
     * 8000–9000.
     */
    public static void loge(String log) {
        int maxLogSize = 4000;
        int length = log.length();
        int start = 0;
        while (start < length) {
            int lineEnd = log.indexOf('\n', start);
            if (lineEnd == -1) {
                lineEnd = length;
            }
            // log each line in chunks of at most maxLogSize characters
            while (true) {
                int end = Math.min(lineEnd, start + maxLogSize);
                Log.e("OkHttp", log.substring(start, end));
                if (end >= lineEnd) {
                    // Adding one skips the newline itself. At the end of the text start becomes
                    // length + 1, which ends the outer loop, and an empty line between two
                    // newlines logs an empty string.
                    start = end + 1;
                    break;
                }
                start = end;
            }
        }
    }

}
