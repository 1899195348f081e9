/*
 * Holds a flag and a PIN as plain strings that fastjson reads and writes under the JSON keys
 * "flag" and "pin".
 */
package com.huawei.iotplatform.appcommon.deviceadd.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 标识码
 *
 */
public class AidlDevicePinEntity {
    @JSONField(name = "flag")
    private String mFlag;

    @JSONField(name = "pin")
    private String mPin;

    @JSONField(name = "flag")
    public String getFlag() {
        return mFlag;
    }

    @JSONField(name = "pin")
    public String getPin() {
        return mPin;
    }

    @JSONField(name = "flag")
    public void setFlag(String mFlag) {
        this.mFlag = mFlag;
    }

    @JSONField(name = "pin")
    public void setPin(String mPin) {
        this.mPin = mPin;
    }
}
