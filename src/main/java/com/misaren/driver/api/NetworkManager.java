package com.misaren.driver.api;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mapbox.api.directions.v5.DirectionsAdapterFactory;
import com.misaren.driver.model.AuthResponse;
import com.misaren.driver.model.ErrorBody;
import com.misaren.driver.view.BaseActivity;
import com.elrotix.language.utils.Language;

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

/**
 * Builds the OkHttp client and Retrofit instances for the driver API, and maps server error bodies
 * to localized messages.
 */
public class NetworkManager {

    private static final String TAG = "NetworkManager";
    private static OkHttpClient client;
    private static int timeout = 30;


    private NetworkManager() {

    }

    /**
     * To get client object
     */
    public static OkHttpClient getClient() {
        // The cached client is built once, so it keeps the token and user id read at that time;
        // createRetrofit builds a new client on every call instead.
        if (client == null)
            client = createOkHttpClient();
        return client;
    }

    /**
     * To create retrofit object
     */
    public static Retrofit createRetrofit() {
        // Lenient parsing lets Gson accept loosely formed JSON from the server instead of
        // throwing.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        return new Retrofit.Builder()
                .baseUrl(BaseActivity.DRIVER_URL)
                .client(createOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * To create retrofit object with the Mapbox directions adapters
     */
    public static Retrofit createMapBoxRetrofit() {
        // The Mapbox directions adapters are registered so Gson can read the Directions response
        // types.
        Gson gson = new GsonBuilder()
                .setLenient()
                .registerTypeAdapterFactory(DirectionsAdapterFactory.create())
                .create();

        return new Retrofit.Builder()
                .baseUrl(BaseActivity.DRIVER_URL)
                .client(createOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * To create the http client with logging, timeouts and auth headers
     */
    private static OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Request lines and codes only: headers and bodies carry the token, the user id and the
        // driver's data.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        httpClient.addInterceptor(loggingInterceptor);

        httpClient.readTimeout(timeout, TimeUnit.SECONDS);
        httpClient.writeTimeout(timeout, TimeUnit.SECONDS);
        httpClient.connectTimeout(timeout, TimeUnit.SECONDS);

        //Adding an request header to all the requests
        final String authToken = BaseActivity.appPrefrence.getString("AUTH_TOKEN");
        final String userId = BaseActivity.appPrefrence.getUserId();
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {

                Log.e(TAG, "intercept: Called");
                Request newRequest = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .addHeader("x-access-token", authToken)
                        .addHeader("x-api-key", userId)
                        .build();

                okhttp3.Response response = chain.proceed(newRequest);
                // 401 and 412 are both treated as an expired token and trigger one
                // refresh-and-retry.
                switch (response.code()) {
                    case 401: //Token expired
                    case 412:
                        Log.e(TAG, "intercept: Called: 404");
                        // The refresh call goes through a newly built client with the same
                        // interceptor: its own 401 or 412 is handed back as it is, not refreshed.
                        if (chain.request().url().encodedPath().endsWith("token/generate-token"))
                            return response;
                        // Locks on this interceptor instance, so only refreshes through the same
                        // client are serialized.
                        synchronized (this) {
                            ApiService apiService = NetworkManager.createRetrofit().create(ApiService.class);
                            retrofit2.Response<AuthResponse> resp = apiService.refreshToken(userId).execute();
                            if (resp != null)
                                if (resp.code() == 200) {
                                    String newToken = resp.body().getPayload();
                                    BaseActivity.appPrefrence.putString("AUTH_TOKEN", newToken);
                                    // The retry is rebuilt from the original request, so it
                                    // carries the new token rather than the old one.
                                    Request request = chain.request().newBuilder()
                                            .addHeader("Content-Type", "application/x-www-form-urlencoded")
                                            .addHeader("x-access-token", newToken)
                                            .addHeader("x-api-key", userId)
                                            .build();
                                    response.close();
                                    return chain.proceed(request);
                                }
                        }
                        break;
                    case 509:

                        break;
                    default:
                        return response;
                }
                // Reached for 509, or when the refresh does not return 200: the server's answer is
                // handed on.
                return response;
            }
        });

        return httpClient.build();
    }


    /**
     * To get Error response as string
     */
    public static ErrorBody getErrorBody(ResponseBody responseBody) {
        ErrorBody errResponse = null;
        try {
            // ResponseBody.string() consumes the body, so it can be read only once.
            String errStr = responseBody.string();
            // Returns null if the body cannot be read or parsed; callers must check for null.
            errResponse = new Gson().fromJson(errStr, ErrorBody.class);
            Log.e(TAG, "ErrStr: " + errStr);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, e.getLocalizedMessage());
        }
        return errResponse;
    }

    /**
     * The body is only read and logged here; the message comes from the language table keyed by
     * defaultMsg, and a null body gives the generic error.
     */
    public static String getErrorMsg(ResponseBody responseBody, String defaultMsg) {

        String errMsg;
        if (responseBody != null)
            try {
                Log.e(TAG, responseBody.string());
                errMsg = Language.lngList.get(defaultMsg);
            } catch (IOException e) {
                Log.e(TAG, e.getLocalizedMessage());
                errMsg = Language.lngList.get("SERVER_ERROR");
            }
        else
            errMsg = Language.lngList.get("SOMETHING_WENT_WRONG");

        return errMsg;
    }

    // Maximum that your Log can show at once...
    private static final int MAX_LOG_LENGTH = 4000;

    /**
     * Splits text into lines and then into chunks of at most MAX_LOG_LENGTH characters, since one
     * Log call truncates longer text; for example, a 9000-character line logs as 4000, 4000 and
     * 1000.
     */
    public static void loge(String text) {
        int prevNewLine = 0;
        int newLineIndex;
        while (prevNewLine < text.length()) {
            newLineIndex = text.indexOf('\n', prevNewLine);
            // if there's no new line.. reset the index to the end of the string...
            newLineIndex = newLineIndex == -1 ? text.length() : newLineIndex;
            do {
                // take the biggest possible chunk to be sent...
                int end = Math.min(newLineIndex, prevNewLine + MAX_LOG_LENGTH);
                String chunk = text.substring(prevNewLine, end);
                // show the chunk
                Log.e("OkHttp", chunk);
                // move past what we just took from the string...
                prevNewLine = end;
            } while (prevNewLine < newLineIndex);
            // now.. the new line becomes the old one...
            prevNewLine = newLineIndex + 1;
        }
    }


}
