/*
 * Sends a driver status change to the server from a started intent. onHandleIntent reads the
 * "userId" and "status" extras and calls updateDriverStatus with "notification" as the source.
 * When any response arrives, it cancels notification 2, the ongoing notification LocationUpdater
 * posts. LocationUpdater starts it with status "Off" when GPS is switched off.
 */
package com.misaren.driver.service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Intent;

import com.misaren.driver.api.ApiService;
import com.misaren.driver.api.NetworkManager;
import com.misaren.driver.model.driver.UpdateStatusRes;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import timber.log.Timber;

public class UpdateDriverStatus extends IntentService {
    /**
     * Takes a worker thread name; Android uses the no-argument constructor below to create the
     * service declared in the manifest.
     */
    public UpdateDriverStatus(String name) {
        super(name);
    }

    public UpdateDriverStatus() {
        super("UpdateDriverStatus");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // Either extra may be null if the sender left it out; both are passed to the request
        // unchecked.
        String userId = intent.getStringExtra("userId");
        String status = intent.getStringExtra("status");
        updateStatus(userId,status,"notification");
    }


    /**
     * Each call builds a new Retrofit client and subscribes once, with the network call on the io
     * scheduler and the result on the main thread.
     */
    private void updateStatus(String userId, String status, String source) {
        // The request is asynchronous, so onHandleIntent returns and the IntentService may stop
        // before the response arrives. Errors are only logged.
        NetworkManager.createRetrofit()
                .create(ApiService.class)
                .updateDriverStatus(userId, status, source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<UpdateStatusRes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Runs for any HTTP response, including error statuses, because the stream
                    // carries a Retrofit Response; only failures such as network errors reach
                    // onError.
                    @Override
                    public void onNext(Response<UpdateStatusRes> response) {
                        // An unsuccessful HTTP response has a null body, logged as "null".
                        Timber.e(String.valueOf(response.body()));

                        // Cancelling the notification sits in a try block, so any failure is only
                        // logged.
                        try {
                            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                            notificationManager.cancel(2);
                        } catch (Exception ex) {
                            Timber.e("cancelNotification: %s", ex.getLocalizedMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("updateStatus: %s", e.getLocalizedMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
