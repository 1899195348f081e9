package com.huawei.ailife.service.entity.deviceservice;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * @see <pre>
 * 分层结构中的房间对象
 * </pre>
 *
 */
public class RoomDeviceService {
    /**
     * 家庭ID
     */
    @JSONField(name = "homeId")
    private String mHomeId;

    /**
     * 房间ID
     */
    @JSONField(name = "roomId")
    private String mRoomId;

    /**
     * 房间名称
     */
    @JSONField(name = "roomName")
    private String mRoomName;

    /**
     * 房间下属的业务列表
     */
    @JSONField(name = "skillServices")
    private List<DeviceService> mSkillServices;

    /**
     * 获取 家庭ID
     *
     * @return 返回 家庭ID
     */
    @JSONField(name = "homeId")
    public String getHomeId() {
        // Null when the "homeId" key is absent; nothing here checks it against the home ids of the
        // listed services.
        return mHomeId;
    }

    /**
     * 获取 房间ID
     *
     * @return 返回 房间ID
     */
    @JSONField(name = "roomId")
    public String getRoomId() {
        // Null when the "roomId" key is absent.
        return mRoomId;
    }

    /**
     * 获取 房间名称
     *
     * @return 返回 房间名称
     */
    @JSONField(name = "roomName")
    public String getRoomName() {
        // Stores the room name as given, with no check for null or empty text.
        return mRoomName;
    }

    /**
     * 获取 房间下属的业务列表
     *
     * @return 返回 房间下属的业务列表
     */
    @JSONField(name = "skillServices")
    public List<DeviceService> getSkillServices() {
        // Returns the room's services list itself; DeviceService entries carry their own roomId,
        // which is not compared with this room's id.
        return mSkillServices;
    }

    /**
     * 设置 家庭ID
     *
     * @param homeId 家庭ID
     */
    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    /**
     * 设置 房间ID
     *
     * @param roomId 房间ID
     */
    @JSONField(name = "roomId")
    public void setRoomId(String roomId) {
        this.mRoomId = roomId;
    }

    /**
     * 设置 房间名称
     *
     * @param roomName 房间名称
     */
    @JSONField(name = "roomName")
    public void setRoomName(String roomName) {
        this.mRoomName = roomName;
    }

    /**
     * 设置 房间下属的业务列表
     *
     * @param skillServices 房间下属的业务列表
     */
    @JSONField(name = "skillServices")
    public void setSkillServices(List<DeviceService> skillServices) {
        // Keeps the given list reference; null clears the services.
        this.mSkillServices = skillServices;
    }
}
