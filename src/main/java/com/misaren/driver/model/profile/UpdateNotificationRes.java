/*
 * Gson model of a response whose "data" object is read into a CommonBody; the rest of the response
 * envelope comes from BaseRes, which it extends.
 */
package com.misaren.driver.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misaren.driver.model.BaseRes;
import com.misaren.driver.model.CommonBody;

public class UpdateNotificationRes extends BaseRes {

    @SerializedName("data")
    @Expose
    private CommonBody data;

    public CommonBody getData() {
        return data;
    }

    public void setData(CommonBody data) {
        this.data = data;
    }


}
