/*
 * Response model that Gson fills: the BaseRes fields plus a CommonBody.
 */
package com.misaren.driver.model.driver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misaren.driver.model.BaseRes;
import com.misaren.driver.model.CommonBody;

public class UpdateStatusRes extends BaseRes {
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
