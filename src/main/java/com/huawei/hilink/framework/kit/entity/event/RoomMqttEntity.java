/*
 * Carries a room-change message as parsed by fastjson: an int error code, the home id and name,
 * and the room entries, each a kit RoomMemberInfo with its members.
 */
package com.huawei.hilink.framework.kit.entity.event;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;
import java.util.List;

/**
 * 房间变化的 MQTT 消息：家庭及变化的房间成员
 */
public class RoomMqttEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * An int field, so it is 0 when the errcode key is missing, the same as an explicit 0.
     */
    @JSONField(name = "errcode")
    private int errcode;

    @JSONField(name = "homeId")
    private String homeId;

    @JSONField(name = "homeName")
    private String homeName;

    /**
     * Typed with the kit RoomMemberInfo subclass, so each parsed room offers getRoomId on top of
     * the platform fields.
     */
    @JSONField(name = "roomMemberInfo")
    private List<RoomMemberInfo> roomMemberInfo;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public List<RoomMemberInfo> getRoomMemberInfo() {
        return roomMemberInfo;
    }

    public void setRoomMemberInfo(List<RoomMemberInfo> roomMemberInfo) {
        this.roomMemberInfo = roomMemberInfo;
    }
}
