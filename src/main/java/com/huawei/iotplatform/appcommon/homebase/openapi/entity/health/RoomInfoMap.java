/*
 * Groups rooms by reminder event. Each of five JSON keys (getupDetEvent, fallBedDetEvent,
 * stayDetEvent, fallDetectionEvent, outBedTimeoutEvt) maps to its own list of RoomInfo entries.
 * Every list is stored and returned by reference, with no copying, no default value and no checks
 * across lists, so one room may appear under several events.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.health;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class RoomInfoMap
{
    /**
     * 卧床起身提醒
     */
    @JSONField(name = "getupDetEvent")
    private List<RoomInfo> mGetupRoomInfo;

    /**
     * 卧床超时提醒
     */
    @JSONField(name = "fallBedDetEvent")
    private List<RoomInfo> mFallBedRoomInfo;

    /**
     * 下床时长超时提醒
     */
    @JSONField(name = "stayDetEvent")
    private List<RoomInfo> mStayRoomInfo;

    /**
     * 跌倒提醒
     */
    @JSONField(name = "fallDetectionEvent")
    private List<RoomInfo> mFallRoomInfo;

    /**
     * 如厕超时提醒
     */
    @JSONField(name = "outBedTimeoutEvt")
    private List<RoomInfo> mOutBedRoomInfo;

    /**
     * <li>功能描述：卧床起身提醒房间列表
     *
     * @return getupRoomInfo
     */
    @JSONField(name = "getupDetEvent")
    public List<RoomInfo> getGetupRoomInfo()
    {
        // Returns null, not an empty list, when the JSON carried no getupDetEvent key, so callers
        // that iterate it must check for null first.
        return mGetupRoomInfo;
    }

    /**
     * <li>功能描述：卧床起身提醒房间列表
     *
     * @param getupRoomInfo getupRoomInfo
     */
    @JSONField(name = "getupDetEvent")
    public void setGetupRoomInfo(List<RoomInfo> getupRoomInfo)
    {
        // The caller's list is kept as is, so later changes to it show through every call to the
        // getter.
        this.mGetupRoomInfo = getupRoomInfo;
    }

    /**
     * <li>功能描述：卧床超时提醒房间列表
     *
     * @return fallBedRoomInfo
     */
    @JSONField(name = "fallBedDetEvent")
    public List<RoomInfo> getFallBedRoomInfo()
    {
        return mFallBedRoomInfo;
    }

    /**
     * <li>功能描述：卧床超时提醒房间列表
     *
     * @param fallBedRoomInfo fallBedRoomInfo
     */
    @JSONField(name = "fallBedDetEvent")
    public void setFallBedRoomInfo(List<RoomInfo> fallBedRoomInfo)
    {
        // Passing null removes the list entirely, and the getter then returns null.
        this.mFallBedRoomInfo = fallBedRoomInfo;
    }

    /**
     * <li>功能描述：下床时长超时提醒房间列表
     *
     * @return stayRoomInfo
     */
    @JSONField(name = "stayDetEvent")
    public List<RoomInfo> getStayRoomInfo()
    {
        return mStayRoomInfo;
    }

    /**
     * <li>功能描述：下床时长超时提醒房间列表
     *
     * @param stayRoomInfo stayRoomInfo
     */
    @JSONField(name = "stayDetEvent")
    public void setStayRoomInfo(List<RoomInfo> stayRoomInfo)
    {
        this.mStayRoomInfo = stayRoomInfo;
    }

    /**
     * <li>功能描述：跌倒提醒房间列表
     *
     * @return fallRoomInfo
     */
    @JSONField(name = "fallDetectionEvent")
    public List<RoomInfo> getFallRoomInfo()
    {
        // The same rule holds here as for the other four lists: a missing key gives null.
        return mFallRoomInfo;
    }

    /**
     * <li>功能描述：跌倒提醒房间列表
     *
     * @param fallRoomInfo fallRoomInfo
     */
    @JSONField(name = "fallDetectionEvent")
    public void setFallRoomInfo(List<RoomInfo> fallRoomInfo)
    {
        // Holds the given list by reference. Nothing removes duplicates or checks the room ids
        // inside it.
        this.mFallRoomInfo = fallRoomInfo;
    }

    /**
     * <li>功能描述：如厕超时提醒 房间列表
     *
     * @return outBedRoomInfo
     */
    @JSONField(name = "outBedTimeoutEvt")
    public List<RoomInfo> getOutBedRoomInfo()
    {
        // Each of the field, getter and setter names the key outBedTimeoutEvt separately, so
        // changing the key means editing all three annotations.
        return mOutBedRoomInfo;
    }

    /**
     * <li>功能描述：如厕超时提醒房间列表
     *
     * @param outBedRoomInfo outBedRoomInfo
     */
    @JSONField(name = "outBedTimeoutEvt")
    public void setOutBedRoomInfo(List<RoomInfo> outBedRoomInfo)
    {
        // As with the other setters, only the reference is stored and the list is not copied.
        this.mOutBedRoomInfo = outBedRoomInfo;
    }

}
