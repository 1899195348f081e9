/*
 * Binds the overview layout description via fastjson: a Resource describing a downloadable file,
 * and a roomList of RoomCfgList entries, each pairing a room id with a room configuration id.
 */
package com.huawei.smarthome.house.overview.ui.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class OverviewLayoutInfo
{
    @JSONField(name = "resource")
    private Resource mResource;

    /**
     * Left null when "roomList" is absent.
     */
    @JSONField(name = "roomList")
    private List<RoomCfgList> mRoomList;

    @JSONField(name = "resource")
    public Resource getResource()
    {
        return mResource;
    }

    @JSONField(name = "roomList")
    public List<RoomCfgList> getRoomList()
    {
        return mRoomList;
    }

    @JSONField(name = "resource")
    public void setResource(Resource resource)
    {
        this.mResource = resource;
    }

    @JSONField(name = "roomList")
    public void setRoomList(List<RoomCfgList> roomList)
    {
        this.mRoomList = roomList;
    }

}
