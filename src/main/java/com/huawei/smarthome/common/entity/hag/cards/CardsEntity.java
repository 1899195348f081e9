/*
 * Holds the list of card devices under the JSON key devices; the list is stored and returned as
 * given, and it stays null until set.
 */
package com.huawei.smarthome.common.entity.hag.cards;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 卡片设备列表
 *
 */
public class CardsEntity {

    @JSONField(name = "devices")
    private List<DeviceEntity> mDevices;

    @JSONField(name = "devices")
    public List<DeviceEntity> getDevices() {
        return mDevices;
    }

    @JSONField(name = "devices")
    public void setDevices(List<DeviceEntity> devices) {
        this.mDevices = devices;
    }
}
