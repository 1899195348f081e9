/*
 * Holds a user profile mapped to and from JSON, with each field and its getter and setter tagged
 * by the JSON key they stand for. The key often differs from the Java name, so JSON handling must
 * use the annotation key, not the field name. LoginInfoEntity keeps one of these as its user info,
 * and IAuthHuaweiId reads nick name, avatar, service country and user id from it. All fields are
 * plain mutable state with no checks: ints stay 0 and strings null until set.
 */
package com.huawei.hiscenario.service.bean.login;

import androidx.annotation.Keep;

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming this class, so its
 * members can still be found by reflection.
 */
@Keep
public class GetUserInfoResponseEntity {
    @JSONField(name = "userState")
    private int mUserState;
    @JSONField(name = "gender")
    private int mGender;
    /**
     * Mapped to the key "ageGroupFlag", so JSON holding an "ageRange" key would not fill this
     * field.
     */
    @JSONField(name = "ageGroupFlag")
    private int mAgeRange;
    @JSONField(name = "userId")
    private String mUserId;
    @JSONField(name = "nickName")
    private String mNickName;
    @JSONField(name = "headPictureURL")
    private String mHeadPictureUrl;
    @JSONField(name = "loginUserName")
    private String mLoginUserName;
    /**
     * This is the only field whose field, getter and setter all lack a JSONField annotation, so it
     * has no explicit key.
     */
    private String mUnionId;
    @JSONField(name = "openId")
    private String mOpenId;
    @JSONField(name = "siteId")
    private int mSiteId;
    /**
     * Service national code under "srvNationalCode", kept apart from mNationalCode under
     * "nationalCode"; the two are never derived from each other.
     */
    @JSONField(name = "srvNationalCode")
    private String mServiceNationalCode;
    @JSONField(name = "nationalCode")
    private String mNationalCode;

    @JSONField(name = "userState")
    public int getUserState() {
        return mUserState;
    }

    @JSONField(name = "gender")
    public int getGender() {
        return mGender;
    }

    /**
     * The getter carries the same key as its field, so field-based and accessor-based mapping both
     * resolve to "ageGroupFlag".
     */
    @JSONField(name = "ageGroupFlag")
    public int getAgeRange() {
        return mAgeRange;
    }

    @JSONField(name = "userId")
    public String getUserId() {
        return mUserId;
    }

    @JSONField(name = "nickName")
    public String getNickName() {
        return mNickName;
    }

    @JSONField(name = "headPictureURL")
    public String getHeadPictureUrl() {
        return mHeadPictureUrl;
    }

    @JSONField(name = "loginUserName")
    public String getLoginUserName() {
        return mLoginUserName;
    }

    public String getUnionId() {
        return mUnionId;
    }

    @JSONField(name = "openId")
    public String getOpenId() {
        return mOpenId;
    }

    @JSONField(name = "siteId")
    public int getSiteId() {
        return mSiteId;
    }

    @JSONField(name = "srvNationalCode")
    public String getServiceNationalCode() {
        return mServiceNationalCode;
    }

    @JSONField(name = "nationalCode")
    public String getNationalCode() {
        return mNationalCode;
    }

    @JSONField(name = "userState")
    public void setUserState(int userState) {
        mUserState = userState;
    }

    @JSONField(name = "gender")
    public void setGender(int gender) {
        mGender = gender;
    }

    @JSONField(name = "ageGroupFlag")
    public void setAgeRange(int ageRange) {
        mAgeRange = ageRange;
    }

    @JSONField(name = "userId")
    public void setUserId(String userId) {
        mUserId = userId;
    }

    @JSONField(name = "nickName")
    public void setNickName(String nickName) {
        mNickName = nickName;
    }

    @JSONField(name = "headPictureURL")
    public void setHeadPictureUrl(String headPictureUrl) {
        mHeadPictureUrl = headPictureUrl;
    }

    @JSONField(name = "loginUserName")
    public void setLoginUserName(String loginUserName) {
        mLoginUserName = loginUserName;
    }

    public void setUnionId(String unionId) {
        mUnionId = unionId;
    }

    @JSONField(name = "openId")
    public void setOpenId(String openId) {
        mOpenId = openId;
    }

    @JSONField(name = "siteId")
    public void setSiteId(int siteId) {
        mSiteId = siteId;
    }

    @JSONField(name = "srvNationalCode")
    public void setServiceNationalCode(String serviceNationalCode) {
        mServiceNationalCode = serviceNationalCode;
    }

    /**
     * The parameter shares the field's name, so the assignment needs "this." to reach the field.
     */
    @JSONField(name = "nationalCode")
    public void setNationalCode(String mNationalCode) {
        this.mNationalCode = mNationalCode;
    }
}
