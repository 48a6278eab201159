package com.elrotix.payment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of token/generate-token: the new access token is the payload.
 */
public class AuthResponse {

    /**
     * A plain string, not an object; null when the reply has no payload.
     */
    @SerializedName("payload")
    @Expose
    private String payload;

    public String getPayload() {
        return payload;
    }
}
