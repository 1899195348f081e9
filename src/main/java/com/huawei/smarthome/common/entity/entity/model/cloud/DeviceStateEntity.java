/*
 * Holds a device's status string and its list of service entries; the fields carry no JSONField
 * names.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import java.util.List;

/**
 * 设备状态信息
 *
 */
public class DeviceStateEntity {
    /**
     * 设备状态
     */
    private String mStatus;

    /**
     * mServices
     */
    private List<DeviceServiceEntity> mServices;

    /**
     * getServices
     *
     * @return getServices
     */
    public List<DeviceServiceEntity> getServices() {
        // Returns the list reference as stored; null until set.
        return mServices;
    }

    /**
     * getStatus
     *
     * @return getStatus
     */
    public String getStatus() {
        return mStatus;
    }

    /**
     * setServices
     *
     * @param services services
     */
    public void setServices(List<DeviceServiceEntity> services) {
        mServices = services;
    }

    /**
     * setStatus
     *
     * @param status status
     */
    public void setStatus(String status) {
        mStatus = status;
    }

    /**
     * Only the status is printed; the services list is left out.
     */
    @Override
    public String toString() {
        return "DeviceStateEntity{" + "status='" + mStatus + '}';
    }
}
