/*
 * Carries one control entry bound by fastjson: a category, the floor and room it applies to, and
 * the room's subsystem service entities, read from the JSON key "service".
 */
package com.huawei.smarthome.house.overview.ui.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.subsystem.SubsystemEntity;

import java.util.List;

public class ControlData
{
    @JSONField(name = "category")
    private String mCategory;

    @JSONField(name = "floorId")
    private String mFloorId;

    @JSONField(name = "roomId")
    private String mRoomId;

    @JSONField(name = "roomName")
    private String mRoomName;

    /**
     * No default list is assigned here, unlike CategoryData, so getService returns null when the
     * JSON lacks "service" or before setService is called.
     */
    @JSONField(name = "service")
    private List<SubsystemEntity.ServiceEntity> mService;

    /**
     * The bean property name derived from this getter is already "category", which matches the
     * field's JSON key without a getter annotation.
     */
    public String getCategory()
    {
        return mCategory;
    }

    @JSONField(name = "floorId")
    public String getFloorId()
    {
        return mFloorId;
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

    /**
     * The field, getter and setter each name "service"; keep the three annotations on the same key
     * so reading and writing use one JSON name.
     */
    @JSONField(name = "service")
    public List<SubsystemEntity.ServiceEntity> getService()
    {
        return mService;
    }

    public void setCategory(String category)
    {
        this.mCategory = category;
    }

    @JSONField(name = "floorId")
    public void setFloorId(String floorId)
    {
        this.mFloorId = floorId;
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

    @JSONField(name = "service")
    public void setService(List<SubsystemEntity.ServiceEntity> service)
    {
        this.mService = service;
    }
}
