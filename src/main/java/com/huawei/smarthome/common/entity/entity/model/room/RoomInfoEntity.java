/*
 * Wraps the rooms array of a JSON reply as a list of RoomInfo. toString relies on the list's own
 * text, which prints each RoomInfo through its toString, or prints null when the list is unset.
 */
package com.huawei.smarthome.common.entity.entity.model.room;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 房间信息列表
 *
 */
public class RoomInfoEntity {
    @JSONField(name = "rooms")
    private List<RoomInfo> mRooms;

    @JSONField(name = "rooms")
    public List<RoomInfo> getRooms() {
        return mRooms;
    }

    @JSONField(name = "rooms")
    public void setRooms(List<RoomInfo> rooms) {
        mRooms = rooms;
    }

    @Override
    public String toString()
    {
        return "RoomInfoEntity{" + "mRooms=" + mRooms + '}';
    }
}
