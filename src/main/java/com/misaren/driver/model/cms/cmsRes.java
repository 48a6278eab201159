package com.misaren.driver.model.cms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misaren.driver.model.BaseRes;

import java.util.ArrayList;

/**
 * Reply of cms/get-cms-link: the CMS page links, of which the driver app reads the "driver" list.
 */
public class cmsRes extends BaseRes {

    /**
     * Null when the reply has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Only the "driver" list is mapped; Gson ignores any other keys in data.
         */
        @SerializedName("driver")
        @Expose
        private ArrayList<CmsData> driver;

        public ArrayList<CmsData> getDriver() {
            return driver;
        }
    }
}
