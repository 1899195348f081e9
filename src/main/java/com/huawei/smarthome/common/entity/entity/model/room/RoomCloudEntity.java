/*
 * Extends the framework class of the same simple name, which is why the superclass is written
 * fully qualified. It adds the home ID and device list read from the JSON keys homeId and devices.
 */
package com.huawei.smarthome.common.entity.entity.model.room;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.List;

/**
 * 房间基础信息
 *
 */
public class RoomCloudEntity extends com.huawei.hilink.framework.kit.entity.RoomCloudEntity {
    /**
     * The setter stores the given list itself and the getter hands it back, so changes through
     * either reference are shared.
     */
    @JSONField(name = "devices")
    private List<AiLifeDeviceEntity> mDevices;
    @JSONField(name = "homeId")
    private String mHomeId;

    @JSONField(name = "devices")
    public List<AiLifeDeviceEntity> getDevices() {
        return mDevices;
    }

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    @JSONField(name = "devices")
    public void setDevices(List<AiLifeDeviceEntity> devices) {
        mDevices = devices;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }
}
