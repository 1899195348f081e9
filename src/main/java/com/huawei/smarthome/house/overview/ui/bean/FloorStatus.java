/*
 * Binds the status of one floor via fastjson: the floor label, its id and display name, and a list
 * of FloorCategoryStatus entries, each pairing a category with raw JSON data.
 */
package com.huawei.smarthome.house.overview.ui.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class FloorStatus
{
    /**
     * No default is assigned, so getCategoryStatus returns null, not an empty list, when
     * "categoryStatus" is absent; check for null before iterating.
     */
    @JSONField(name = "categoryStatus")
    private List<FloorCategoryStatus> mCategoryStatus;

    @JSONField(name = "floor")
    private String mFloor;

    @JSONField(name = "floorId")
    private String mFloorId;

    @JSONField(name = "floorName")
    private String mFloorName;

    public List<FloorCategoryStatus> getCategoryStatus()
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

    @JSONField(name = "floorName")
    public String getFloorName()
    {
        return mFloorName;
    }

    public void setCategoryStatus(List<FloorCategoryStatus> categoryStatus)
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

    @JSONField(name = "floorName")
    public void setFloorName(String floorName)
    {
        this.mFloorName = floorName;
    }
}
