/*
 * Holds the reply of a report call. fastjson maps the JSON keys "errcode", "data" and "deviceId"
 * onto the three fields, with the same names given on both the fields and their accessors. The
 * nested HandoverData travels with the rest, since this class is Serializable.
 */
package com.huawei.smarthome.deviceadd.entity;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 报备接口返回内容
 *
 */
public class HouseReportInfo implements Serializable {
    /**
     * Fixed so that a serialized instance stays readable across builds as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = -3907830819395047667L;

    @JSONField(name = "errcode")
    private int mErrorCode;

    @JSONField(name = "data")
    private HandoverData mHandoverData;

    @JSONField(name = "deviceId")
    private String mDeviceId;

    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "errcode")
    public int getErrorCode() {
        return mErrorCode;
    }

    @JSONField(name = "data")
    public HandoverData getHandoverData() {
        return mHandoverData;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @JSONField(name = "errcode")
    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    @JSONField(name = "data")
    public void setHandoverData(HandoverData handoverData) {
        this.mHandoverData = handoverData;
    }

    @Override
    public String toString() {
        // The device id goes through SecurityUtils2.maskText instead of being printed as is, while
        // the nested HandoverData is printed through string concatenation.
        return "HouseReportInfo{mErrorCode='" + mErrorCode
                + "', mHandoverData='" + mHandoverData
                + "', mDeviceId='" + SecurityUtils2.maskText(mDeviceId) + "'}";
    }
}
