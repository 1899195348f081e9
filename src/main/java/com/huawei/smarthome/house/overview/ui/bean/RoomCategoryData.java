/*
 * Binds per-room category data via fastjson: the room's ids, name and floor, plus a categoryStatus
 * list whose CategoryData entries each pair a category with its OverviewService list.
 */
package com.huawei.smarthome.house.overview.ui.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class RoomCategoryData
{
    /**
     * Uses the same JSON key "categoryStatus" as FloorStatus but holds CategoryData instead of
     * FloorCategoryStatus, so room services are typed entries while floor data stays a raw
     * JSONObject; null when absent.
     */
    @JSONField(name = "categoryStatus")
    private List<CategoryData> mCategoryStatus;

    @JSONField(name = "floor")
    private String mFloor;

    @JSONField(name = "floorId")
    private String mFloorId;

    /**
     * The same "roomCfgId" key appears in RoomCfgList and RoomInfo, next to "roomId".
     */
    @JSONField(name = "roomCfgId")
    private String mRoomCfgId;

    @JSONField(name = "roomId")
    private String mRoomId;

    @JSONField(name = "roomName")
    private String mRoomName;

    public List<CategoryData> getCategoryStatus()
    {
        return mCategoryStatus;
    }

    @JSONField(name = "floor")
    public String getFloor()
    {
        return mFloor;
    }

    @JSONField(name = "floorId")
    public String getFloorId()
    {
        return mFloorId;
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

    public void setCategoryStatus(List<CategoryData> categoryStatus)
    {
        this.mCategoryStatus = categoryStatus;
    }

    @JSONField(name = "floor")
    public void setFloor(String floor)
    {
        this.mFloor = floor;
    }

    @JSONField(name = "floorId")
    public void setFloorId(String floorId)
    {
        this.mFloorId = floorId;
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
