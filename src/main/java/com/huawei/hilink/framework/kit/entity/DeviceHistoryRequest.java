/*
 * Collects query conditions through setters and turns them into a Bundle on demand. There are no
 * getters, so createBundleParam is the only way the values leave the object. Fields that were
 * never set go out as their defaults.
 */
package com.huawei.hilink.framework.kit.entity;

import android.os.Bundle;

/**
 * 设备历史记录查询条件：packed into the Bundle that the core service's getDeviceHistory reads
 * (deviceId, pageNo, pageSize, startTime, endTime, serviceId, character).
 */
public class DeviceHistoryRequest {
    private String mDeviceId;
    private long mPageNo;
    private long mPageSize;
    private String mStartTime;
    private String mEndTime;
    private String mServiceId;
    private String mCharacter;

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public void setPageNo(long pageNo) {
        mPageNo = pageNo;
    }

    public void setPageSize(long pageSize) {
        mPageSize = pageSize;
    }

    public void setStartTime(String startTime) {
        mStartTime = startTime;
    }

    public void setEndTime(String endTime) {
        mEndTime = endTime;
    }

    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    public void setCharacter(String character) {
        mCharacter = character;
    }

    /**
     * 生成请求参数
     *
     * @return Bundle
     */
    public Bundle createBundleParam() {
        // A fresh Bundle is built on each call, so setter calls made later affect only the next
        // Bundle. Every key is always written: unset strings are put as null and unset page fields
        // as 0. For example, calling only setDeviceId gives pageNo 0 and pageSize 0.
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", mDeviceId);
        bundle.putLong("pageNo", mPageNo);
        bundle.putLong("pageSize", mPageSize);
        bundle.putString("startTime", mStartTime);
        bundle.putString("endTime", mEndTime);
        bundle.putString("serviceId", mServiceId);
        bundle.putString("character", mCharacter);
        return bundle;
    }
}
