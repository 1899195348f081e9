/*
 * Holds a device's overall status string and its list of service entries for reporting to the
 * cloud. fastjson maps them to the keys status and services.
 */
package com.huawei.hilink.framework.kit.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.log.Log;

import java.util.List;

/**
 * The device status reported to cloud platform.
 *
 */
public class DeviceStateEntity {
    private static final String TAG = "DeviceStateEntity";

    @JSONField(name = "status")
    private String mStatus;

    @JSONField(name = "services")
    private List<DeviceServiceEntity> mServices;

    @JSONField(name = "status")
    public String getStatus() {
        // Unlike getServices, this getter writes a debug line on every call, including reads made
        // during serialization.
        Log.debug(TAG, "kit getStatus");
        return mStatus;
    }

    @JSONField(name = "status")
    public void setStatus(String status) {
        Log.debug(TAG, "kit setStatus");
        mStatus = status;
    }

    @JSONField(name = "services")
    public List<DeviceServiceEntity> getServices() {
        return mServices;
    }

    @JSONField(name = "services")
    public void setServices(List<DeviceServiceEntity> services) {
        Log.debug(TAG, "kit setServices");
        mServices = services;
    }

    @Override
    public String toString() {
        // Prints only the status; the service list is omitted.
        return "DeviceStateEntity{" + "status='" + mStatus + '}';
    }
}
