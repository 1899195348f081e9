/*
 * Binds basic room information via fastjson: floor label, room configuration id, room id and room
 * name, the same keys RoomCategoryData carries apart from its floorId and category list.
 */
package com.huawei.smarthome.house.overview.ui.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class RoomInfo
{
    /**
     * Every field starts as null and stays null when its key is absent; the getters apply no
     * fallback, so callers get null for any missing key.
     */
    @JSONField(name = "floor")
    private String mFloor;

    @JSONField(name = "roomCfgId")
    private String mRoomCfgId;

    @JSONField(name = "roomId")
    private String mRoomId;

    @JSONField(name = "roomName")
    private String mRoomName;

    @JSONField(name = "floor")
    public String getFloor()
    {
        return mFloor;
    }

    @JSONField(name = "roomCfgId")
    public String getRoomCfgId()
    {
        return mRoomCfgId;
    }

    @JSONField(name = "roomId")
    public String getRoomId()
    {
        return mRoomId;
    }

    @JSONField(name = "roomName")
    public String getRoomName()
    {
        return mRoomName;
    }

    @JSONField(name = "floor")
    public void setFloor(String floor)
    {
        this.mFloor = floor;
    }

    @JSONField(name = "roomCfgId")
    public void setRoomCfgId(String roomCfgId)
    {
        this.mRoomCfgId = roomCfgId;
    }

    @JSONField(name = "roomId")
    public void setRoomId(String roomId)
    {
        this.mRoomId = roomId;
    }

    @JSONField(name = "roomName")
    public void setRoomName(String roomName)
    {
        this.mRoomName = roomName;
    }
}
