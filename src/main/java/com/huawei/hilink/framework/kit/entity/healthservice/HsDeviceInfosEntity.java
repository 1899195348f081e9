/*
 * Wraps a device count and a list of HsDeviceEntity objects, read from and written to the JSON
 * keys deviceCount and devices.
 */
package com.huawei.hilink.framework.kit.entity.healthservice;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Device
 *
 */

public class HsDeviceInfosEntity {
    /**
     * Stored apart from the list; nothing here checks it against the list size, so the two need
     * not match.
     */
    @JSONField(name = "deviceCount")
    private int mDeviceCount;

    @JSONField(name = "devices")
    private List<HsDeviceEntity> mDeviceList;

    @JSONField(name = "deviceCount")
    public int getDeviceCount() {
        return mDeviceCount;
    }

    @JSONField(name = "devices")
    public List<HsDeviceEntity> getDeviceList() {
        return mDeviceList;
    }

    @JSONField(name = "deviceCount")
    public void setDeviceCount(int deviceCount) {
        mDeviceCount = deviceCount;
    }

    @JSONField(name = "devices")
    public void setDeviceList(List<HsDeviceEntity> deviceList) {
        this.mDeviceList = deviceList;
    }
}
