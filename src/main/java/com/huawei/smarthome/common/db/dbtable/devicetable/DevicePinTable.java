/*
 * Plain holder for one DevicePinTable row: a hash index, a PIN value and an upload flag, with
 * getters and setters that only store and return them.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

public class DevicePinTable {
    /**
     * hash索引
     */
    private String mHashIndex;

    /**
     * Pin码
     */
    private String mPinValue;

    /**
     * 上传标记
     */
    private int mUploadFlag;

    public String getHashIndex() {
        return mHashIndex;
    }

    public String getPinValue() {
        return mPinValue;
    }

    public int getUploadFlag() {
        return mUploadFlag;
    }

    public void setHashIndex(String mHashIndex) {
        this.mHashIndex = mHashIndex;
    }

    public void setPinValue(String mPinValue) {
        this.mPinValue = mPinValue;
    }

    public void setUploadFlag(int mUploadFlag) {
        this.mUploadFlag = mUploadFlag;
    }
}
