package com.misaren.driver.model.panic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misaren.driver.model.BaseRes;

/**
 * Reply of setting/support-contact-no: the support number the panic button dials, in "data".
 */
public class PanicRes extends BaseRes {

    /**
     * Gson leaves this null when the reply has no "data" object, so check it before reading the
     * number.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("call_us")
        @Expose
        private String callUs;

        public String getCallUs() {
            return callUs;
        }
    }
}
