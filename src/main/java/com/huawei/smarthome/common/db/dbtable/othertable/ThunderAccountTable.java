/*
 * Holds one ThunderAccountList row as plain fields with getters and setters; ThunderAccountManager
 * uses it for both reading and writing.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.SecurityUtils2;

/**
 * 迅雷账号信息
 *
 */
public class ThunderAccountTable {
    /**
     * Stays 0 unless setId is called, and ThunderAccountManager never calls it.
     */
    private int mId;

    /**
     * The string fields start as empty strings, so getters return non-null values unless a setter
     * stores null.
     */
    private String mHuaweiId = "";

    private String mAccessToken = "";

    private String mRefreshToken = "";

    private String mThunderUid = "";

    private String mThunderName = "";

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getHuaweiId() {
        return mHuaweiId;
    }

    public int getId() {
        return mId;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public String getThunderName() {
        return mThunderName;
    }

    public String getThunderUid() {
        return mThunderUid;
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public void setHuaweiId(String huaweiId) {
        mHuaweiId = huaweiId;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setRefreshToken(String refreshToken) {
        mRefreshToken = refreshToken;
    }

    public void setThunderName(String thunderName) {
        mThunderName = thunderName;
    }

    public void setThunderUid(String thunderUid) {
        mThunderUid = thunderUid;
    }

    @Override
    public String toString() {
        // Every string field goes through SecurityUtils2.maskText before being joined; only mId is
        // printed as is.
        return "ThunderAccountTable{" + "id=" + mId + ", huaweiId='" + SecurityUtils2.maskText(mHuaweiId)
            + '\'' + ", accessToken='" + SecurityUtils2.maskText(mAccessToken) + '\'' + ", refreshToken='"
            + SecurityUtils2.maskText(mRefreshToken) + '\'' + ", thunderUid'="
            + SecurityUtils2.maskText(mThunderUid) + '\'' + ", thunderName'="
            + SecurityUtils2.maskText(mThunderName) + '\'' + '}';
    }
}
