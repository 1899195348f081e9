/*
 * Plain holder for a room's id, name and display name. RoomAdapter shows the display name and
 * passes the id to its selection callback.
 */
package com.huawei.hiscenario.devices.sceneconfig.bean;

public class RoomBean {
    private String mRoomId;

    private String mRoomName;

    private String mRoomShowName;

    public String getRoomId() {
        return this.mRoomId;
    }

    public String getRoomName() {
        return this.mRoomName;
    }

    public String getRoomShowName() {
        return this.mRoomShowName;
    }

    public void setRoomId(String roomId) {
        this.mRoomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.mRoomName = roomName;
    }

    public void setRoomShowName(String roomShowName) {
        this.mRoomShowName = roomShowName;
    }
}
