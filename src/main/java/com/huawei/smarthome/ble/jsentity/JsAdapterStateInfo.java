/*
 * Adapter state answer for the page: availability and discovery flags plus an error code, which
 * fastjson serializes as available, discovering and errCode.
 */
package com.huawei.smarthome.ble.jsentity;

/**
 * 蓝牙适配器状态变化信息
 *
 */
public class JsAdapterStateInfo {
    private boolean mIsAvailable;
    private boolean mIsDiscovering;
    /**
     * Defaults to 0 until setErrCode is called.
     */
    private int mErrCode;

    public int getErrCode() {
        return mErrCode;
    }

    public boolean isAvailable() {
        return mIsAvailable;
    }

    public boolean isDiscovering() {
        return mIsDiscovering;
    }

    public void setAvailable(boolean available) {
        mIsAvailable = available;
    }

    public void setDiscovering(boolean discovering) {
        mIsDiscovering = discovering;
    }

    public void setErrCode(int errCode) {
        mErrCode = errCode;
    }
}
