/*
 * Foreground service that publishes the driver's live position. On creation it starts
 * high-accuracy location updates, listens to the driver's node under "assigntrip" for job status
 * changes, posts an ongoing notification and watches location providers. Each fix is saved to
 * preferences, written under "adrivers/<driverId>" with a geohash, and broadcast on the package's
 * "_broadcast" action. Job status changes go out on the same action as JSON with a "type" key.
 * onDestroy undoes this setup: it deletes the driver's node, detaches the job listener, sends a
 * null location, stops updates and unregisters the receiver.
 */
package com.misaren.driver.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.firebase.geofire.GeoLocation;
import com.firebase.geofire.core.GeoHash;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;
import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineResult;
import com.misaren.driver.R;
import com.misaren.driver.model.AssignTrip;
import com.misaren.driver.model.driver.LocationModel;
import com.misaren.driver.utilis.AppPrefrence;
import com.misaren.driver.utilis.DateTimeHelper;
import com.misaren.driver.utilis.PowerSaverHelper;
import com.elrotix.language.utils.Language;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class LocationUpdater extends Service {

    private static final String TAG = "LocationUpdater";


    // Members for determine the current device location
    private LocationEngine locationEngine;
    /**
     * One callback instance both starts and stops the updates; removeLocationUpdates in onDestroy
     * must get this same object to cancel them.
     */
    private final LocationEngineCallback<LocationEngineResult> callback = new LocationUpdater.CurrentLocationEngineCallback();

    /**
     * Re-read from preferences by initJobListener and on every fix. Null skips the job listener
     * and an empty string skips the database write.
     */
    String driverId;

    /**
     * Root of the live positions; each driver's data is a child keyed by driverId.
     */
    DatabaseReference ref;
    GeoHash geoHash;
    /**
     * One intent is reused for every location broadcast, so its extras keep the last values until
     * they are overwritten.
     */
    Intent broadcastIntent;


    /**
     * Request timing in milliseconds: a fix is wanted every 3000 ms and none faster than 3000 ms.
     * A displacement of 0 m means fixes are never held back for lack of movement.
     */
    private int interval = 3000;
    private int fast_interval = 3000;
    private int displacement = 0;
    private int maxWaitTime = 2000;
    /**
     * The shared map is refilled on each fix and written whole, so every key is overwritten with
     * the current fix before the write.
     */
    Map<String, Object> updates = new HashMap<>();
    LocationEngineRequest request;

    ValueEventListener jobListener;
    DatabaseReference jobRefrence;

    ChildEventListener childListener;

    /**
     * Key names used in the written map for the driver ID and the coordinates.
     */
    String driver_key = "driver_id";
    String lat = "latitude";
    String lng = "longitude";

    AppPrefrence appPrefrence;

    DatabaseReference.CompletionListener completeListener;

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.e("onCreate: ");

        // The engine must exist before init, because init requests updates from it straight away.
        locationEngine = LocationEngineProvider.getBestLocationEngine(getApplicationContext());
        appPrefrence = AppPrefrence.getInstance(getApplicationContext());
        ref = FirebaseDatabase.getInstance().getReference("adrivers");

        Timber.e("driverId: " + driverId);

        broadcastIntent = new Intent(getApplicationContext().getPackageName() + "_broadcast");
        // Only this app's receivers get the driver's position.
        broadcastIntent.setPackage(getPackageName());

        // Order matters: init and initJobListener need the engine and preferences created above.
        // createForeground registers gpsReceiver, which onDestroy unregisters.
        init();
        initJobListener();
        createForeground();
    }


    /**
     * Returns at once when the app is whitelisted from battery optimizations. Otherwise, on
     * Android 6.0 and later, if the app is not yet ignoring optimizations, it opens the system
     * request for this package. Below 6.0 it launches nothing.
     */
    public void checkPowerOptimise() {

        PowerSaverHelper.WhiteListedInBatteryOptimizations whiteListedState = PowerSaverHelper.getIfAppIsWhiteListedFromBatteryOptimizations(this, getPackageName());
        Log.e(TAG, "checkPowerOptimise: " + whiteListedState);
        if (whiteListedState == PowerSaverHelper.WhiteListedInBatteryOptimizations.WHITE_LISTED) {
            return;
        }
        Timber.e("Show power dialog: %s", whiteListedState);
        Intent intent = new Intent();
        String packageName = getPackageName();
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (pm.isIgnoringBatteryOptimizations(packageName))
                intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
            else {
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
                startActivity(intent);
            }
        }

    }

    /**
     * Attaches, once thanks to the null check, a child listener on "assigntrip/<driverId>" that
     * only logs added, changed, removed and moved children and cancellations.
     */
    private void initJobChildListener() {

        driverId = appPrefrence.getUserId();
        if (driverId != null) {
            jobRefrence = FirebaseDatabase.getInstance().getReference("assigntrip").child(driverId);

            if (childListener == null) {
                childListener = new ChildEventListener() {
                    @Override
                    public void onChildAdded(@NonNull com.google.firebase.database.DataSnapshot dataSnapshot, @Nullable String previousChildName) {
                        Timber.e("onChildAdded: %s", dataSnapshot);
                    }

                    @Override
                    public void onChildChanged(@NonNull com.google.firebase.database.DataSnapshot dataSnapshot, @Nullable String previousChildName) {
                        Timber.e("onChildChanged: %s", dataSnapshot);
                    }

                    @Override
                    public void onChildRemoved(@NonNull com.google.firebase.database.DataSnapshot dataSnapshot) {
                        Timber.e("onChildRemoved: %s", dataSnapshot);
                    }

                    @Override
                    public void onChildMoved(@NonNull com.google.firebase.database.DataSnapshot dataSnapshot, @Nullable String previousChildName) {
                        Timber.e("onChildMoved: %s", dataSnapshot);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        Timber.e("onCancelled: %s", databaseError);
                    }
                };
                jobRefrence.addChildEventListener(childListener);
            }

        }
    }

    /**
     * Attaches a single value listener to "assigntrip/<driverId>" when a user ID is stored; the
     * null check stops a second call from adding a duplicate. Each change is read into AssignTrip,
     * and its status picks the broadcast to send.
     */
    private void initJobListener() {

        driverId = appPrefrence.getUserId();
        if (driverId != null) {
            jobRefrence = FirebaseDatabase.getInstance().getReference("assigntrip").child(driverId);
            Log.e(TAG, "initJobListener: " + jobRefrence.getRef());

            if (jobListener == null) {
                jobListener = new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        // A null value means the node does not exist; it is only logged and
                        // nothing is broadcast.
                        if (dataSnapshot.getValue() != null) {
                            Log.e(TAG, "onDataChange: value:" + dataSnapshot);
                            AssignTrip assignTrip = dataSnapshot.getValue(AssignTrip.class);

                            // A snapshot without a status matches none of them.
                            if ("new".equalsIgnoreCase(assignTrip.getStatus())) {
                                sendNewJobBroadcast("new");
                            } else if ("push_another_driver_accept_trip".equalsIgnoreCase(assignTrip.getStatus())) {
                                sendNewJobBroadcast("push_another_driver_accept_trip");
                            } else if ("cancel".equalsIgnoreCase(assignTrip.getStatus())) {
                                sendNewJobBroadcast("cancel");
                            }
                            Timber.e("Result: %s", "");
                        } else {
                            Log.e(TAG, "onDataChange: value:" + dataSnapshot);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        Timber.e("onCancelled: %s", databaseError);
                    }
                };
                jobRefrence.addValueEventListener(jobListener);
            }
        }
    }

    /**
     * Puts the service in the foreground with an ongoing notification whose title joins the app
     * name and the LBL_ONLINE text, and whose subtext is UPDATING_CURRENT_LOCATION from
     * Language.lngList. Below Android 8.0 channelId stays empty and no channel is created.
     */
    public void createForeground() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = createNotificationChannel(notificationManager);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setColor(getApplicationContext().getResources().getColor(R.color.white));
        }
        Notification notification = notificationBuilder
                .setOngoing(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentTitle(this.getResources().getString(R.string.app_name) + " - " + Language.lngList.get("LBL_ONLINE"))
                .setSubText(Language.lngList.get("UPDATING_CURRENT_LOCATION"))
                .setCategory(Notification.CATEGORY_SERVICE)
                .build();

        // ID 2 is the same ID that UpdateDriverStatus cancels after it sends a status update.
        startForeground(2, notification);

        // Registered here and unregistered in onDestroy; it fires whenever a location provider is
        // turned on or off.
        registerReceiver(gpsReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private String createNotificationChannel(NotificationManager notificationManager) {
        String channelId = "DRIVER_ID";
        String channelName = "DRIVER_CHANNEL";
        NotificationChannel chan = new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_HIGH);
        chan.setImportance(NotificationManager.IMPORTANCE_NONE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationManager.createNotificationChannel(chan);
        return channelId;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Builds the location request from the timing fields and starts updates immediately; request
     * must be built before requestEngineUpdate reads it.
     */
    public void init() {


        LocationEngineRequest.Builder builder = new LocationEngineRequest.Builder(interval);
        builder.setFastestInterval(fast_interval);
        builder.setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY);
        builder.setDisplacement(displacement);


        request = builder.build();

        requestEngineUpdate();

    }

    @Override
    public boolean onUnbind(Intent intent) {
        Timber.e("onUnbind: ");
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        Timber.e("onRebind: ");
        super.onRebind(intent);
    }

    /**
     * Updates start only when fine or coarse location permission is granted. Without either it
     * returns without requesting, so no fix arrives and nothing is written or broadcast.
     */
    private void requestEngineUpdate() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {

        } else {
            return;
        }
        // A null looper makes the engine deliver callbacks on the calling thread's looper, which
        // is the main thread here.
        locationEngine.requestLocationUpdates(request, callback, null);
    }

    /**
     * Re-reads the user ID on every fix and skips the write when it is an empty string.
     */
    private void updateFirebase(double[] currentLatLng, float bearing) {
        driverId = appPrefrence.getUserId();
        if (driverId.equalsIgnoreCase("")) {
            return;
        }
        initGeoFire(currentLatLng, bearing);


    }

    /**
     * The array holds latitude first, then longitude.
     */
    private void initGeoFire(double[] currentLatLng, float bearing) {

        // locationModel supplies the latitude and longitude keys; the other keys come directly
        // from the arguments.
        LocationModel locationModel = new LocationModel(driverId, currentLatLng[0], currentLatLng[1], bearing);

        GeoLocation geoLocation = new GeoLocation(currentLatLng[0], currentLatLng[1]);
        // The geohash follows each fix, as "l" and the coordinates do.
        geoHash = new GeoHash(geoLocation);
        // Keys "g" and "l" follow GeoFire's layout, a geohash string and a [lat, lng] list, so
        // GeoFire queries over "adrivers" can find this node; for example, a fix at 12.5, 77.6
        // stores "l" as [12.5, 77.6].
        updates.put("g", geoHash.getGeoHashString());
        updates.put("bearing", bearing);
        updates.put("l", Arrays.asList(currentLatLng[0], currentLatLng[1]));
        updates.put(lat, locationModel.getLat());
        updates.put(lng, locationModel.getLng());
        updates.put(driver_key, driverId);
        updates.put("last_update", DateTimeHelper.getCurrent());
        // Every fix is written, the first too. The listener made on the first call is handed to no
        // write, so it never runs.
        if (completeListener == null)
            completeListener = (error, ref) -> this.ref.child(this.driverId).setValue(updates, geoHash.getGeoHashString(), completeListener);
        // setValue replaces the whole node, so any key not in updates is removed from it.
        this.ref.child(this.driverId).setValue(updates);

    }

    @Override
    @SuppressLint("MissingPermission")
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.e("onStartCommand: ");
        // START_STICKY asks Android to recreate the service after it is killed; onCreate then
        // starts tracking again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Deletes the driver's position from "adrivers" when the service stops.
        if (ref != null && driverId != null) {
            ref.child(driverId).removeValue();
        }
        // jobListener is cleared so that a later initJobListener call attaches a new one.
        if(jobRefrence!=null){
            jobRefrence.removeEventListener(jobListener);
            jobListener=null;
        }
        // Receivers get one final broadcast with isLocation true and a null "location" extra.
        sendLocationBroadcast(null);
        locationEngine.removeLocationUpdates(callback);
        unregisterReceiver(gpsReceiver);
        Timber.e("onDestroy: ");
    }

    /**
     * Receives the device's location updates from the location engine.
     */
    private class CurrentLocationEngineCallback implements LocationEngineCallback<LocationEngineResult> {

        /**
         * Uses only the first location in the result. The fix is stored in preferences under "lat"
         * and "lng" and then read back, so the values sent match what other code later reads from
         * those keys.
         */
        @Override
        public void onSuccess(LocationEngineResult result) {
            // An empty result is ignored: nothing is saved, written or broadcast.
            if (result.getLocations().size() == 0)
                return;

            Location location = result.getLocations().get(0);

            appPrefrence.putDouble("lat", location.getLatitude());
            appPrefrence.putDouble("lng", location.getLongitude());
            double lat = appPrefrence.getDouble("lat", 0);
            double lng = appPrefrence.getDouble("lng", 0);

            Timber.i("onSuccess: " + lat + "," + lng);
            double[] currentLatLng = new double[2];
            currentLatLng[0] = lat;
            currentLatLng[1] = lng;

            // The database write happens first and the in-app broadcast second, both with the same
            // [lat, lng] array.
            updateFirebase(currentLatLng, location.getBearing());

            sendLocationBroadcast(currentLatLng);

        }

        @Override
        public void onFailure(@NonNull Exception exception) {
            Timber.e("onFailure: %s", exception);

        }
    }

    /**
     * Receivers read index 0 of "location" as latitude and index 1 as longitude.
     */
    private void sendLocationBroadcast(double[] currentLatLng) {
        broadcastIntent.putExtra("isLocation", true);
        broadcastIntent.putExtra("location", currentLatLng);
        getApplicationContext().sendBroadcast(broadcastIntent);

    }

    /**
     * Broadcasts the status as JSON with a "type" key, so "cancel" becomes {"type":"cancel"}. It
     * uses the same "_broadcast" action as push messages, so one receiver handles both.
     * HAS_NEW_JOB is set to true for every status, including cancel.
     */
    private void sendNewJobBroadcast(String status) {
        Log.e(TAG, "sendNewJobBroadcast");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", status);
        Intent intent = new Intent(getApplication().getPackageName() + "_broadcast");
        intent.setPackage(getPackageName());
        intent.putExtra("data", jsonObject.toString());
        appPrefrence.putBoolean("HAS_NEW_JOB", true);
        getApplication().sendBroadcast(intent);
    }


    private BroadcastReceiver gpsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // After any provider change, if GPS is now off it starts UpdateDriverStatus with
            // status "Off"; turning GPS on sends nothing.
            if (intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {

                Log.e(TAG, "onReceive: GpsLocationReceiver: " + isGps());

                if (!isGps()) {
                    Intent statusIntent = new Intent(LocationUpdater.this, UpdateDriverStatus.class);
                    // Sends the driverId last read from preferences, which is null if no user ID
                    // has been read yet.
                    statusIntent.putExtra("userId", driverId);
                    statusIntent.putExtra("status", "Off");
                    startService(statusIntent);
                }
            }

        }
    };

    /**
     * True only while the GPS provider is enabled; network location alone counts as off.
     */
    public boolean isGps() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER))
            return false;

        return true;
    }


}
