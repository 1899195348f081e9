package com.huawei.smarthome.plugin.communicate.entity;

/**
 * 房间信息实体类
 *
 */
public class RoomEntity {
    /**
     * Plain bean without JSON annotations, like MemberEntity: keys follow the getter and setter
     * names (id, name).
     */
    private String mId;

    private String mName;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    private String mRoomId;

    private String mRoomName;

    public String getRoomId() {
        return mRoomId;
    }

    public void setRoomId(String roomId) {
        mRoomId = roomId;
    }

    public String getRoomName() {
        return mRoomName;
    }

    public void setRoomName(String roomName) {
        mRoomName = roomName;
    }
}
