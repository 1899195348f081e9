/*
 * Holds an account login record: identifiers (uid, openId, unionId), profile data (display name,
 * photo URL, gender, account name, service country code, site id), tokens (access, service and
 * refresh tokens, server auth code), and a device id and type. Each field, its getter and its
 * setter carry the same fastjson name, which matches the property name. There is no logic besides
 * toString, which passes most text values through CommonLibUtil.fuzzyData before printing.
 */
package com.huawei.hilinkcomp.common.lib.db.dbtable;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;

public class HmsLoginInfoTable {

    /**
     * The JSON key is set three times, on the field, the getter and the setter. A renamed key must
     * be changed in all three places, or serialization and parsing may use different names.
     */
    @JSONField(name = "id")
    private int mId;

    @JSONField(name = "uid")
    private String mUid;

    @JSONField(name = "openId")
    private String mOpenId;

    @JSONField(name = "displayName")
    private String mDisplayName;

    @JSONField(name = "photoUrl")
    private String mPhotoUrl;

    @JSONField(name = "accessToken")
    private String mAccessToken;

    /**
     * status and gender are plain ints with no range checks; when they are absent from the input
     * they stay at Java's default of 0.
     */
    @JSONField(name = "status")
    private int mStatus;

    @JSONField(name = "gender")
    private int mGender;

    @JSONField(name = "serviceCountryCode")
    private String mServiceCountryCode;

    @JSONField(name = "serverAuthCode")
    private String mServerAuthCode;

    @JSONField(name = "unionId")
    private String mUnionId;

    @JSONField(name = "accountName")
    private String mAccountName;

    /**
     * Kept separate from accessToken and refreshToken; nothing in this class derives one token
     * from another.
     */
    @JSONField(name = "serviceToken")
    private String mServiceToken;

    /**
     * siteId is numeric, unlike the string country code, so a missing value reads as 0 rather than
     * null.
     */
    @JSONField(name = "siteId")
    private int mSiteId;

    @JSONField(name = "refreshToken")
    private String mRefreshToken;

    @JSONField(name = "deviceId")
    private String mDeviceId;

    @JSONField(name = "deviceType")
    private String mDeviceType;

    /**
     * Getters return the stored references as they are, with no copy.
     */
    @JSONField(name = "id")
    public int getId() {
        return mId;
    }

    @JSONField(name = "uid")
    public String getUid() {
        return mUid;
    }

    @JSONField(name = "openId")
    public String getOpenId() {
        return mOpenId;
    }

    @JSONField(name = "displayName")
    public String getDisplayName() {
        return mDisplayName;
    }

    @JSONField(name = "photoUrl")
    public String getPhotoUrl() {
        return mPhotoUrl;
    }

    @JSONField(name = "accessToken")
    public String getAccessToken() {
        return mAccessToken;
    }

    @JSONField(name = "status")
    public int getStatus() {
        return mStatus;
    }

    @JSONField(name = "gender")
    public int getGender() {
        return mGender;
    }

    @JSONField(name = "serviceCountryCode")
    public String getServiceCountryCode() {
        return mServiceCountryCode;
    }

    @JSONField(name = "serverAuthCode")
    public String getServerAuthCode() {
        return mServerAuthCode;
    }

    @JSONField(name = "unionId")
    public String getUnionId() {
        return mUnionId;
    }

    @JSONField(name = "accountName")
    public String getAccountName() {
        return mAccountName;
    }

    @JSONField(name = "serviceToken")
    public String getServiceToken() {
        return mServiceToken;
    }

    @JSONField(name = "siteId")
    public int getSiteId() {
        return mSiteId;
    }

    @JSONField(name = "refreshToken")
    public String getRefreshToken() {
        return mRefreshToken;
    }

    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "deviceType")
    public String getDeviceType() {
        return mDeviceType;
    }

    /**
     * Setters store values as given, null included, with no trimming or checks.
     */
    @JSONField(name = "id")
    public void setId(int id) {
        mId = id;
    }

    @JSONField(name = "uid")
    public void setUid(String uid) {
        mUid = uid;
    }

    @JSONField(name = "openId")
    public void setOpenId(String openId) {
        mOpenId = openId;
    }

    @JSONField(name = "displayName")
    public void setDisplayName(String displayName) {
        mDisplayName = displayName;
    }

    @JSONField(name = "photoUrl")
    public void setPhotoUrl(String photoUrl) {
        mPhotoUrl = photoUrl;
    }

    @JSONField(name = "accessToken")
    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    @JSONField(name = "status")
    public void setStatus(int status) {
        mStatus = status;
    }

    @JSONField(name = "gender")
    public void setGender(int gender) {
        mGender = gender;
    }

    @JSONField(name = "serviceCountryCode")
    public void setServiceCountryCode(String serviceCountryCode) {
        mServiceCountryCode = serviceCountryCode;
    }

    @JSONField(name = "serverAuthCode")
    public void setServerAuthCode(String serverAuthCode) {
        mServerAuthCode = serverAuthCode;
    }

    @JSONField(name = "unionId")
    public void setUnionId(String unionId) {
        mUnionId = unionId;
    }

    @JSONField(name = "accountName")
    public void setAccountName(String accountName) {
        mAccountName = accountName;
    }

    @JSONField(name = "serviceToken")
    public void setServiceToken(String serviceToken) {
        mServiceToken = serviceToken;
    }

    @JSONField(name = "siteId")
    public void setSiteId(int siteId) {
        mSiteId = siteId;
    }

    @JSONField(name = "refreshToken")
    public void setRefreshToken(String refreshToken) {
        mRefreshToken = refreshToken;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @JSONField(name = "deviceType")
    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    @Override
    public String toString() {
        // id, status, gender and siteId are printed as numbers, serviceCountryCode and deviceType
        // as they are, and every other text field through fuzzyData. A field added to the class
        // must be added here by hand.
        return "HmsLoginInfoTable{" +
                "id=" + mId +
                ", uid='" + CommonLibUtil.fuzzyData(mUid) + '\'' +
                ", openId='" + CommonLibUtil.fuzzyData(mOpenId) + '\'' +
                ", displayName='" + CommonLibUtil.fuzzyData(mDisplayName) + '\'' +
                ", photoUrl='" + CommonLibUtil.fuzzyData(mPhotoUrl) + '\'' +
                ", accessToken='" + CommonLibUtil.fuzzyData(mAccessToken) + '\'' +
                ", status=" + mStatus +
                ", gender=" + mGender +
                ", serviceCountryCode='" + mServiceCountryCode +
                ", serverAuthCode='" + CommonLibUtil.fuzzyData(mServerAuthCode) + '\'' +
                ", unionId='" + CommonLibUtil.fuzzyData(mUnionId) + '\'' +
                ", accountName='" + CommonLibUtil.fuzzyData(mAccountName) + '\'' +
                ", serviceToken='" + CommonLibUtil.fuzzyData(mServiceToken) + '\'' +
                ", siteId='" + mSiteId + '\'' +
                ", deviceId='" + CommonLibUtil.fuzzyData(mDeviceId) + '\'' +
                ", deviceType='" + mDeviceType + '\'' +
                '}';
    }
}
