/*
 * Holds account data that fastjson maps to the JSON keys accessToken, displayName and photoUrl,
 * with a plain getter and setter for each.
 */
package com.huawei.smarthome.jalnero.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class AccountInfo {
    /**
     * These JSONField names fix the JSON keys, so renaming an m-prefixed field does not change the
     * JSON format.
     */
    @JSONField(name = "accessToken")
    private String mAccessToken;

    @JSONField(name = "displayName")
    private String mDisplayName;

    @JSONField(name = "photoUrl")
    private String mPhotoUrl;

    public String getAccessToken() {
        return this.mAccessToken;
    }

    public String getDisplayName() {
        return this.mDisplayName;
    }

    public String getPhotoUrl() {
        return this.mPhotoUrl;
    }

    public void setAccessToken(String mAccessToken) {
        this.mAccessToken = mAccessToken;
    }

    public void setDisplayName(String mDisplayName) {
        this.mDisplayName = mDisplayName;
    }

    public void setPhotoUrl(String mPhotoUrl) {
        this.mPhotoUrl = mPhotoUrl;
    }
}
