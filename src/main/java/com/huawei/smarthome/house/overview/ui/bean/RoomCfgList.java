/*
 * Binds one entry of the layout's roomList via fastjson, pairing a room id with a room
 * configuration id; each instance holds one pair, and OverviewLayoutInfo keeps a list of them.
 */
package com.huawei.smarthome.house.overview.ui.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class RoomCfgList
{
    @JSONField(name = "roomCfgId")
    private String mRoomCfgId;

    @JSONField(name = "roomId")
    private String mRoomId;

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
}
