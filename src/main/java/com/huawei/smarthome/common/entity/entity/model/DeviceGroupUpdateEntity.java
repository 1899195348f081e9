/*
 * Wraps only the list of group member device entities, read and written under the JSON key devIds,
 * the same key DeviceGroupRegister uses. An update payload therefore carries just the member list,
 * without device or room data.
 */
package com.huawei.smarthome.common.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.event.DeviceGroupMemberDeviceEntity;

import java.util.List;

/**
 * 设备组更新实体类
 *
 */
public class DeviceGroupUpdateEntity {
    @JSONField(name = "devIds")
    private List<DeviceGroupMemberDeviceEntity> mDeviceIds;

    /**
     * 获取 DeviceGroupMemberDeviceEntity
     *
     * @return DeviceGroupMemberDeviceEntity
     */
    @JSONField(name = "devIds")
    public List<DeviceGroupMemberDeviceEntity> getDeviceIds() {
        // Returns the held list reference, not a copy.
        return mDeviceIds;
    }

    /**
     * DeviceGroupMemberDeviceEntity
     *
     * @param deviceIds deviceIds
     */
    @JSONField(name = "devIds")
    public void setDeviceIds(List<DeviceGroupMemberDeviceEntity> deviceIds) {
        mDeviceIds = deviceIds;
    }
}
