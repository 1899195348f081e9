/*
 * Describes one service of a device profile: its id, its type and the characteristics it offers,
 * as parsed by fastjson. DeviceProfileConfig holds a list of these.
 */
package com.huawei.hilink.framework.kit.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * profile 中的服务：服务ID、类型及其特征
 */
public class ServiceInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "serviceId")
    private String serviceId;

    @JSONField(name = "serviceType")
    private String serviceType;

    /**
     * Returned as the stored list. It is null when the service JSON has no characteristics key, so
     * callers iterating it must check first.
     */
    @JSONField(name = "characteristics")
    private List<CharacteristicInfo> characteristics;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public List<CharacteristicInfo> getCharacteristics() {
        return characteristics;
    }

    public void setCharacteristics(List<CharacteristicInfo> characteristics) {
        this.characteristics = characteristics;
    }
}
