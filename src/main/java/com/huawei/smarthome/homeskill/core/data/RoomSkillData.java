/*
 * Extends the base skill record with a home id, the room's device services and a list of room ids.
 * fastjson maps each one to its JSON key through annotations on the field, the getter and the
 * setter.
 */
package com.huawei.smarthome.homeskill.core.data;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.ailife.service.kit.service.DeviceService;

import java.util.List;

/**
 * 房间数据
 */
public class RoomSkillData extends ServiceSkillData {

    @JSONField(name = "homeId")
    private String mHomeId;

    @JSONField(name = "deviceServices")
    private List<DeviceService> mDeviceServices;

    @JSONField(name = "roomIds")
    private List<String> mRoomIds;

    @JSONField(name = "deviceServices")
    public List<DeviceService> getDeviceServices() {
        return mDeviceServices;
    }

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    @JSONField(name = "roomIds")
    public List<String> getRoomIds() {
        return mRoomIds;
    }

    /**
     * 获取技能房间id
     *
     * @return 技能房间id
     */
    public String getSkillRoomId() {
        // Only the first room id is used, so ["a", "b"] gives "a". A null or empty list gives an
        // empty string rather than null.
        return mRoomIds != null && !mRoomIds.isEmpty() ? mRoomIds.get(0) : "";
    }

    @JSONField(name = "deviceServices")
    public void setDeviceServices(List<DeviceService> deviceServices) {
        mDeviceServices = deviceServices;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    @JSONField(name = "roomIds")
    public void setRoomIds(List<String> roomIds) {
        mRoomIds = roomIds;
    }
}
