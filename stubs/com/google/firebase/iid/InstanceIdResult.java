package com.google.firebase.iid;

/**
 * Stand-in for Firebase Instance ID's InstanceIdResult: the messaging token of this app.
 */
public interface InstanceIdResult {

    String getToken();
}
