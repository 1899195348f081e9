/*
 * Pairs a room ID with a room name under the JSON keys roomId and roomName; both start null.
 * RoomInfoMap groups lists of these by event kind.
 */
package com.huawei.hilink.framework.kit.entity.healthservice;

import com.alibaba.fastjson.annotation.JSONField;

public class RoomInfo {
    @JSONField(name = "roomId")
    private String mRoomId;

    @JSONField(name = "roomName")
    private String mRoomName;

    @JSONField(name = "roomId")
    public String getRoomId() {
        return mRoomId;
    }

    @JSONField(name = "roomName")
    public String getRoomName() {
        return mRoomName;
    }

    @JSONField(name = "roomId")
    public void setRoomId(String mRoomId) {
        this.mRoomId = mRoomId;
    }

    @JSONField(name = "roomName")
    public void setRoomName(String mRoomName) {
        this.mRoomName = mRoomName;
    }
}
