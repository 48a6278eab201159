/*
 * Starts Fabric with the Crashlytics kit once per process, before any activity or service runs.
 */
package com.misaren.driver;

import android.app.Application;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

public class MainClass extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
    }
}
