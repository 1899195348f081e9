/*
 * Pairs each room category with a string value and an ordering number returned by getSeq.
 */
package com.huawei.smarthome.activity.roomdata;

/**
 * 房间类型
 */
public enum RoomType {
    /**
     * 房间内有PLC网关的子设备
     */
    HAS_SUB_DEVICE_OF_PLC_GATEWAY("hasSubDeviceOfPlcGateway", 1),

    /**
     * 房间内只有普通设备
     */
    ONLY_NORMAL_DEVICE_IN_ROOM("onlyNormalDeviceInRoom", 1),

    /**
     * 未选定房间
     */
    NOT_SELECTED_ROOM("notSelectedRoom", 2),

    /**
     * 个人房间
     */
    PERSONAL_ROOM("personalRoom", 3),

    /**
     * 共享房间
     */
    SHARED_ROOM("sharedRoom", 4),

    /**
     * 音箱区域相关
     */
    MUSIC_ZONE_RELATED("musicZoneRelated", 6);

    private final String mRoomType;
    /**
     * Ordering value; the two device-content categories share 1, and no constant uses 5.
     */
    private final int mSeq;

    RoomType(String roomType, int seq) {
        // Both values are fixed per constant; nothing here maps a string back to a constant.
        mRoomType = roomType;
        mSeq = seq;
    }

    /**
     * 获取房间值
     *
     * @return 房间类型值
     */
    public String getRoomType() {
        return mRoomType;
    }

    /**
     * 获取排序index值
     *
     * @return 排序
     */
    public int getSeq() {
        return mSeq;
    }
}
