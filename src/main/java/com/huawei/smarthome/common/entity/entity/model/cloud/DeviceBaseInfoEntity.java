package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;

import java.util.List;

/**
 * Return value of request device detail fixed information
 */
public class DeviceBaseInfoEntity {
    // device information
    @JSONField(name = "devInfo")
    private DeviceInfoEntity mDeviceInfo;

    // device service
    private List<DeviceServiceEntity> mServices;

    /**
     * A no-argument constructor lets fastjson create instances through reflection.
     */
    public DeviceBaseInfoEntity() {
    }

    /**
     * get device info entity
     *
     * @return device info entity
     */
    @JSONField(name = "devInfo")
    public DeviceInfoEntity getDeviceInfo() {
        return mDeviceInfo;
    }

    /**
     * get device service entity
     *
     * @return device service entity
     */
    public List<DeviceServiceEntity> getServices() {
        // The services field has no JSONField name, so fastjson binds it through the name taken
        // from this getter and setter.
        return mServices;
    }

    /**
     * set device info entity
     *
     * @param lDeviceInfo device info entity
     */
    @JSONField(name = "devInfo")
    public void setDeviceInfo(DeviceInfoEntity lDeviceInfo) {
        this.mDeviceInfo = lDeviceInfo;
    }

    /**
     * set device service entity
     *
     * @param lServices device service entity
     */
    public void setServices(List<DeviceServiceEntity> lServices) {
        this.mServices = lServices;
    }

    @Override
    public String toString() {
        // The devInfo and services values are printed through their own toString methods, so this
        // text shows whatever those methods expose.
        return "DeviceBaseInfoEntity{devInfo='" + mDeviceInfo
                + ", services='" + mServices + '}';
    }
}
