/*
 * Turns a data push into two outputs: a broadcast to this app's own receivers, then a system
 * notification. setMessageData expects a JSON object that contains a nested "data" object. It
 * extracts that inner object and passes the same object to sendBroadcast and then to
 * sendNotification.
 */
package com.misaren.driver.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.misaren.driver.R;

import org.json.JSONObject;

public class MyNotificationHelper {
    private static String TAG = "MyNotificationHelper";

    public static void setMessageData(Context context, JSONObject remoteMessage) {
        String message = "";

        // optJSONObject returns null when "data" is missing or is not an object; the log call
        // below then throws, and the exception reaches the caller.
        JSONObject dataObject = remoteMessage.optJSONObject("data");
        Log.e(TAG, "Data: " + dataObject.toString());
        message = dataObject.optString("message");
        String type = dataObject.optString("type", null);

        // Only the inner data object is passed on, to the app's screens and to the notification;
        // the message and type read above are not used.
        sendBroadcast(context, dataObject);
        sendNotification(context, dataObject);
    }

    public static void sendNotification(Context context, JSONObject data) {


        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The notification title is always the app name, and the text is the payload's "message"
        // value, which is an empty string when the key is absent.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(data.optString("message"))
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri);

        // From Android 8.0 a notification needs a channel. Creating a channel with an existing ID
        // does not fail, so this can run on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel mChannel = new NotificationChannel(
                    "ROADHOP_CHANNEl_ID", "ROADHOP_CHANNEL", importance);
            notificationBuilder.setChannelId("ROADHOP_CHANNEl_ID");
            notificationManager.createNotificationChannel(mChannel);
        }
        // Because the ID is fixed at 0, each new message replaces the previous notification
        // instead of adding another one.
        notificationManager.notify(0, notificationBuilder.build());

    }


    private static void sendBroadcast(Context context, JSONObject message) {
        Log.e(TAG, "Send Broadcast " + message.toString());
        // The action is the package name plus "_broadcast", the same action LocationUpdater uses,
        // so one receiver gets pushes, job statuses and locations. setPackage limits delivery to
        // this app.
        Intent intent = new Intent(context.getPackageName() + "_broadcast");
        intent.setPackage(context.getPackageName());
        intent.putExtra("data", message.toString());
        context.sendBroadcast(intent);
    }
}
