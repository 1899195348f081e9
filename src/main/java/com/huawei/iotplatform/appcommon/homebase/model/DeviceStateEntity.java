/*
 * Models a device's reported state for fastjson binding: a status string plus a list of
 * DeviceServiceEntity entries under the key "services", so each nested object parses into that
 * class. Both setters and getStatus write a debug log. getServices does not log.
 */
package com.huawei.iotplatform.appcommon.homebase.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.List;

public class DeviceStateEntity {

    private static final String TAG = "DeviceStateEntity";

    /**
     * The list reference is stored as given, and the field stays null when the key is absent.
     */
    @JSONField(name = "services")
    private List<DeviceServiceEntity> mServices;

    @JSONField(name = "status")
    private String mStatus;

    @JSONField(name = "services")
    public List<DeviceServiceEntity> getServices() {
        return mServices;
    }

    @JSONField(name = "status")
    public String getStatus() {
        Log.debug(TAG, "model getStatus");
        return mStatus;
    }

    @JSONField(name = "services")
    public void setServices(List<DeviceServiceEntity> services) {
        Log.debug(TAG, "model setServices");
        mServices = services;
    }

    @JSONField(name = "status")
    public void setStatus(String status) {
        Log.debug(TAG, "model setStatus");
        mStatus = status;
    }

    @Override
    public String toString() {
        // Prints only the status. The services list is left out.
        return "DeviceStateEntity{" + "mStatus=\'" + mStatus + '}';
    }
}
