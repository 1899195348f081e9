/*
 * Holds one characteristic read result for JS: the read data as a String and an int error code,
 * which stay null and 0 until set.
 */
package com.huawei.smarthome.ble.jsentity;

/**
 * 读特征值结果：读到的数据和错误码，回传给 JS。
 */
public class JsReadCharacteristicInfo {
    private String mData;
    private int mErrCode;

    public String getData() {
        return mData;
    }

    public int getErrCode() {
        return mErrCode;
    }

    public void setData(String data) {
        this.mData = data;
    }

    public void setErrCode(int errCode) {
        mErrCode = errCode;
    }
}
