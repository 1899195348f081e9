/*
 * Store appointment request body, serialized with fastjson. Each m-prefixed field carries a
 * JSONField name, so the JSON keys are city, intentType, province, storeCode, userName, userPhone
 * and verifyCode. The same names are repeated on every getter and setter, so writing and parsing
 * through accessors use identical keys.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 门店预约请求
 *
 */
public class AppointmentRequestBean {
    /**
     * 城市
     */
    @JSONField(name = "city")
    private String mCity;

    /**
     * 意向类型
     */
    @JSONField(name = "intentType")
    private String mIntentType;

    /**
     * 省份
     */
    @JSONField(name = "province")
    private String mProvince;

    /**
     * 门店code
     */
    @JSONField(name = "storeCode")
    private String mStoreCode;

    /**
     * 姓名
     */
    @JSONField(name = "userName")
    private String mUserName;

    /**
     * 手机号
     */
    @JSONField(name = "userPhone")
    private String mUserPhone;

    /**
     * 验证码
     */
    @JSONField(name = "verifyCode")
    private String mVerifyCode;

    /**
     * Getters carry the same JSONField names as the fields, so serialization emits the plain keys
     * rather than names derived from the m-prefixed fields.
     */
    @JSONField(name = "city")
    public String getCity() {
        return mCity;
    }

    @JSONField(name = "intentType")
    public String getIntentType() {
        return mIntentType;
    }

    @JSONField(name = "province")
    public String getProvince() {
        return mProvince;
    }

    @JSONField(name = "storeCode")
    public String getStoreCode() {
        return mStoreCode;
    }

    @JSONField(name = "userName")
    public String getUserName() {
        return mUserName;
    }

    @JSONField(name = "userPhone")
    public String getUserPhone() {
        return mUserPhone;
    }

    @JSONField(name = "verifyCode")
    public String getVerifyCode() {
        return mVerifyCode;
    }

    /**
     * Setters repeat the key names so that parsing a response fills the matching m-prefixed field.
     * Unset fields stay null.
     */
    @JSONField(name = "city")
    public void setCity(String city) {
        mCity = city;
    }

    @JSONField(name = "intentType")
    public void setIntentType(String intentType) {
        mIntentType = intentType;
    }

    @JSONField(name = "province")
    public void setProvince(String province) {
        mProvince = province;
    }

    @JSONField(name = "storeCode")
    public void setStoreCode(String storeCode) {
        mStoreCode = storeCode;
    }

    @JSONField(name = "userName")
    public void setUserName(String userName) {
        mUserName = userName;
    }

    @JSONField(name = "userPhone")
    public void setUserPhone(String userPhone) {
        mUserPhone = userPhone;
    }

    @JSONField(name = "verifyCode")
    public void setVerifyCode(String verifyCode) {
        mVerifyCode = verifyCode;
    }
}
