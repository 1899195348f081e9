package com.huawei.ailife.service.kit.model;

import java.util.List;

/**
 * A profile-data change of one device: the device id and the services whose data changed.
 */
public class ProfileDataChangeEntity {
    private String deviceId;

    private List<ServiceEntity> services;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public List<ServiceEntity> getServices() {
        return services;
    }

    public void setServices(List<ServiceEntity> services) {
        this.services = services;
    }
}
