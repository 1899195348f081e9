/*
 * Receives a user profile: mobile number, nickname, gender, state, user id, site, age group,
 * national codes, login name, open id and head picture. Each field except the union id has its
 * JSON key declared on the field and on both accessors. The union id has no annotation, so
 * fastjson matches it by the getter-derived name "unionId". When a key is absent, int fields read
 * 0 and string fields read null. No toString is defined, so printing the object shows none of the
 * personal fields.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The response object of user information.
 *
 *
 */
@Keep
public class GetUserInfoResponseEntity {
    @JSONField(name = "mobileNumber")
    private String mMobileNumber;

    @JSONField(name = "nickName")
    private String mNickName;

    /**
     * Held as a raw int, and no gender codes are interpreted here.
     */
    @JSONField(name = "gender")
    private int mGender;

    /**
     * Also a raw int, so a missing "userState" key reads as 0, the same as an explicit 0.
     */
    @JSONField(name = "userState")
    private int mUserState;

    @JSONField(name = "userId")
    private String mUserId;

    @JSONField(name = "siteId")
    private int mSiteId;

    /**
     * The Java names speak of an age range, but the JSON key is "ageGroupFlag", so code that
     * builds or reads raw JSON must use the key, not the field name.
     */
    @JSONField(name = "ageGroupFlag")
    private int mAgeRange;

    @JSONField(name = "nationalCode")
    private String mNationalCode;

    @JSONField(name = "loginUserName")
    private String mLoginUserName;

    @JSONField(name = "openId")
    private String mOpenId;

    /**
     * The key "srvNationalCode" is separate from "nationalCode"; the two hold separate values, and
     * neither fills the other.
     */
    @JSONField(name = "srvNationalCode")
    private String mServiceNationalCode;
    /**
     * The key is "headPictureURL" with an upper-case URL while the accessors say Url, and the
     * annotation decides the JSON name.
     */
    @JSONField(name = "headPictureURL")
    private String mHeadPictureUrl;

    /**
     * The only field with no annotation on itself or its accessors; renaming getUnionId or
     * setUnionId would change the JSON name fastjson looks for.
     */
    private String mUnionId;

    @JSONField(name = "ageGroupFlag")
    public int getAgeRange() {
        return mAgeRange;
    }

    @JSONField(name = "gender")
    public int getGender() {
        return mGender;
    }

    @JSONField(name = "headPictureURL")
    public String getHeadPictureUrl() {
        return mHeadPictureUrl;
    }

    @JSONField(name = "loginUserName")
    public String getLoginUserName() {
        return mLoginUserName;
    }

    @JSONField(name = "mobileNumber")
    public String getMobileNumber() {
        return mMobileNumber;
    }

    @JSONField(name = "nationalCode")
    public String getNationalCode() {
        return mNationalCode;
    }

    @JSONField(name = "nickName")
    public String getNickName() {
        return mNickName;
    }

    @JSONField(name = "openId")
    public String getOpenId() {
        return mOpenId;
    }

    @JSONField(name = "srvNationalCode")
    public String getServiceNationalCode() {
        return mServiceNationalCode;
    }

    @JSONField(name = "siteId")
    public int getSiteId() {
        return mSiteId;
    }

    public String getUnionId() {
        return mUnionId;
    }

    @JSONField(name = "userId")
    public String getUserId() {
        return mUserId;
    }

    @JSONField(name = "userState")
    public int getUserState() {
        return mUserState;
    }

    @JSONField(name = "ageGroupFlag")
    public void setAgeRange(int ageRange) {
        mAgeRange = ageRange;
    }

    @JSONField(name = "gender")
    public void setGender(int gender) {
        mGender = gender;
    }

    @JSONField(name = "headPictureURL")
    public void setHeadPictureUrl(String headPictureUrl) {
        mHeadPictureUrl = headPictureUrl;
    }

    @JSONField(name = "loginUserName")
    public void setLoginUserName(String loginUserName) {
        mLoginUserName = loginUserName;
    }

    @JSONField(name = "mobileNumber")
    public void setMobileNumber(String mobileNumber) {
        mMobileNumber = mobileNumber;
    }

    @JSONField(name = "nationalCode")
    public void setNationalCode(String nationalCode) {
        mNationalCode = nationalCode;
    }

    @JSONField(name = "nickName")
    public void setNickName(String nickName) {
        mNickName = nickName;
    }

    @JSONField(name = "openId")
    public void setOpenId(String openId) {
        mOpenId = openId;
    }

    @JSONField(name = "srvNationalCode")
    public void setServiceNationalCode(String serviceNationalCode) {
        mServiceNationalCode = serviceNationalCode;
    }

    @JSONField(name = "siteId")
    public void setSiteId(int siteId) {
        mSiteId = siteId;
    }

    public void setUnionId(String unionId) {
        mUnionId = unionId;
    }

    @JSONField(name = "userId")
    public void setUserId(String userId) {
        mUserId = userId;
    }

    @JSONField(name = "userState")
    public void setUserState(int userState) {
        mUserState = userState;
    }
}
