package com.misaren.driver.model.cms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One CMS page: its code (LEGAL, ABOUT_US, PRIVACY_POLICY, TERM_CONDITION, COPY_RIGHT, LEARN_MORE)
 * and its link.
 */
public class CmsData {

    @SerializedName("code")
    @Expose
    private String code;
    /**
     * A link as sent; it is not checked here.
     */
    @SerializedName("link")
    @Expose
    private String link;

    public String getCode() {
        return code;
    }

    public String getLink() {
        return link;
    }
}
