/*
 * Adds a beta value and a real-name status string, both mapped from JSON keys, to the base user
 * profile.
 */
package com.huawei.smarthome.discovery.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * UserProfile bean
 *
 */
public class UserProfile extends BaseUserProfile {
    private static final String REAL_NAME_ACCOUNT = "1";

    @JSONField(name = "beta")
    private String mBeta;

    @JSONField(name = "realnameStatus")
    private String mRealNameStatus;

    public UserProfile(String beta, String realNameStatus) {
        mBeta = beta;
        mRealNameStatus = realNameStatus;
    }

    public UserProfile() {}

    public String getBeta() {
        return mBeta;
    }

    public String getRealNameStatus() {
        return mRealNameStatus;
    }

    /**
     * True only when the status is exactly the string 1; TextUtils.equals accepts null, so a
     * missing status yields false rather than an exception.
     */
    public boolean isRealNameAccount() {
        return TextUtils.equals(REAL_NAME_ACCOUNT, mRealNameStatus);
    }

    public void setBeta(String beta) {
        mBeta = beta;
    }

    public void setRealNameStatus(String realNameStatus) {
        mRealNameStatus = realNameStatus;
    }
}
