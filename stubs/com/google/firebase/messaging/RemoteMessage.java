package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Cloud Messaging's RemoteMessage: a data message made locally with
 * {@code new RemoteMessage(data)}.
 */
public class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    /** The sender; null, as the message was made in this process. */
    public String getFrom() {
        return null;
    }

    /** The data payload, never null. */
    public Map<String, String> getData() {
        return data;
    }
}
