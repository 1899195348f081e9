package com.huawei.ailife.service.kit.model;

/**
 * One service of a device in a profile-data report: its service id and its data as a JSON string.
 */
public class ServiceEntity {
    private String serviceId;

    private String data;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
