/*
 * Handles Firebase Cloud Messaging callbacks. A new registration token is stored in AppPrefrence
 * under "FCM_TOKEN". A message with a data map is turned into a JSONObject and handed to
 * MyNotificationHelper, which broadcasts it inside the app and posts a notification. onNewToken
 * relies on the preferences instance that onCreate sets up.
 */
package com.misaren.driver.notification;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.misaren.driver.utilis.AppPrefrence;

import org.json.JSONObject;

import timber.log.Timber;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    AppPrefrence appPrefrence;

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.e("On Create: ");
        appPrefrence = AppPrefrence.getInstance(getApplicationContext());
    }

    /**
     * Asks Firebase for the current instance ID. On failure it logs the exception message and
     * returns; on success it reads the token from the result.
     */
    public void generateToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Timber.e(task.getException().getLocalizedMessage());
                            return;
                        }
                        task.getResult().getToken();
                    }
                });
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Saves the token under "FCM_TOKEN" so other code can read it from preferences; the log
        // line reads the value back to show what was stored.
        appPrefrence.putString("FCM_TOKEN", token);
        Timber.e("sendRegistrationToServer: %s", appPrefrence.getString("FCM_TOKEN"));

    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Timber.e("From: %s", message.getFrom());
        // A message whose data map is empty is ignored here; only data payloads reach the helper.
        if (message.getData().size() > 0) {
            Timber.e("Notification  Payload: %s", message.getData().toString());
            try {
                JSONObject json = new JSONObject(message.getData().toString());
                MyNotificationHelper.setMessageData(getApplicationContext(), json);

            } catch (Exception e) {
                Timber.e("Exception: %s", e.getMessage());
            }
        }

    }


}
