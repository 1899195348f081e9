/*
 * Carries device status lists that fastjson reads from and writes to the keys devicesMissing,
 * devicesOffLine and devicesOnLine. Offline and online devices are plain id strings, while each
 * missing entry is a DevicesMissingEntity holding a count and product ids. The class has only the
 * implicit no-argument constructor, so all three lists start null and are filled through the
 * setters.
 */
package com.huawei.smarthome.laboratory.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 设备数据
 *
 */
public class DeviceDataEntity {
    /**
     * 缺失设备id
     */
    @JSONField(name = "devicesMissing")
    private List<DevicesMissingEntity> mDeviceMissingIds;

    /**
     * 离线设备id
     */
    @JSONField(name = "devicesOffLine")
    private List<String> mDeviceOfflineIds;

    /**
     * 在线设备id
     */
    @JSONField(name = "devicesOnLine")
    private List<String> mDeviceOnlineIds;

    /**
     * 获取缺失设备id
     *
     * @return 缺失设备id
     */
    @JSONField(name = "devicesMissing")
    public List<DevicesMissingEntity> getDeviceMissingIds() {
        // Returns null until a list has been set or parsed.
        return mDeviceMissingIds;
    }

    /**
     * 获取离线设备id
     *
     * @return 离线设备id
     */
    @JSONField(name = "devicesOffLine")
    public List<String> getDeviceOfflineIds() {
        return mDeviceOfflineIds;
    }

    /**
     * 获取在线设备id
     *
     * @return 在线设备id
     */
    @JSONField(name = "devicesOnLine")
    public List<String> getDeviceOnlineIds() {
        return mDeviceOnlineIds;
    }

    /**
     * 设置缺失设备id
     *
     * @param deviceMissingIds 缺失设备id
     */
    @JSONField(name = "devicesMissing")
    public void setDeviceMissingIds(List<DevicesMissingEntity> deviceMissingIds) {
        // Stores the caller's list reference as is, so later changes to that list show through
        // getDeviceMissingIds.
        mDeviceMissingIds = deviceMissingIds;
    }

    /**
     * 设置离线设备id
     *
     * @param deviceOfflineIds 离线设备id
     */
    @JSONField(name = "devicesOffLine")
    public void setDeviceOfflineIds(List<String> deviceOfflineIds) {
        mDeviceOfflineIds = deviceOfflineIds;
    }

    /**
     * 设置在线设备id
     *
     * @param deviceOnlineIds 在线设备id
     */
    @JSONField(name = "devicesOnLine")
    public void setDeviceOnlineIds(List<String> deviceOnlineIds) {
        mDeviceOnlineIds = deviceOnlineIds;
    }
}
