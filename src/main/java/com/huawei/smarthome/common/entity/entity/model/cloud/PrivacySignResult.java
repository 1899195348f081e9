/*
 * Holds a privacy-sign reply decoded by fastjson: an error code, an error message and a list of
 * PrivacySignInfo.PrivacySignInfoItem entries. Each field, getter and setter carries the same
 * @JSONField name, so JSON is read and written with the keys errorCode, errorMessage and signInfo
 * whatever the Java member names are.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 隐私结果实体
 *
 */
public class PrivacySignResult {
    @JSONField(name = "errorCode")
    private int mErrorCode;

    @JSONField(name = "errorMessage")
    private String mErrorMessage;

    /**
     * Stays null until it is set or decoded from a signInfo key, and getSignInfo then returns that
     * null.
     */
    @JSONField(name = "signInfo")
    private List<PrivacySignInfo.PrivacySignInfoItem> mSignInfo;

    @JSONField(name = "errorCode")
    public int getErrorCode() {
        return mErrorCode;
    }

    @JSONField(name = "errorMessage")
    public String getErrorMessage() {
        return mErrorMessage;
    }

    @JSONField(name = "signInfo")
    public List<PrivacySignInfo.PrivacySignInfoItem> getSignInfo() {
        return mSignInfo;
    }

    @JSONField(name = "errorCode")
    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    @JSONField(name = "errorMessage")
    public void setErrorMessage(String errorMessage) {
        this.mErrorMessage = errorMessage;
    }

    @JSONField(name = "signInfo")
    public void setSignInfo(List<PrivacySignInfo.PrivacySignInfoItem> signInfo) {
        this.mSignInfo = signInfo;
    }
}
