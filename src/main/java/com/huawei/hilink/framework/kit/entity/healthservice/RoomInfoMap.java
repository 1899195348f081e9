/*
 * Groups rooms by event kind as five independent lists of RoomInfo, each bound to its own JSON key
 * (stayDetEvent, outBedTimeoutEvt, getupDetEvent, fallDetectionEvent, fallBedDetEvent).
 * HsSummaryEntity holds one of these under its roomInfo key. A list stays null when its key is
 * absent, so each must be checked on its own.
 */
package com.huawei.hilink.framework.kit.entity.healthservice;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Room Array
 *
 */

public class RoomInfoMap {
    @JSONField(name = "stayDetEvent")
    private List<RoomInfo> mStayRoomInfo;

    /**
     * This key ends in Evt rather than Event like the other four, and the annotation must match
     * that spelling exactly for the list to be filled.
     */
    @JSONField(name = "outBedTimeoutEvt")
    private List<RoomInfo> mOutBedRoomInfo;

    @JSONField(name = "getupDetEvent")
    private List<RoomInfo> mGetupRoomInfo;

    @JSONField(name = "fallDetectionEvent")
    private List<RoomInfo> mFallRoomInfo;

    @JSONField(name = "fallBedDetEvent")
    private List<RoomInfo> mFallBedRoomInfo;

    @JSONField(name = "fallBedDetEvent")
    public List<RoomInfo> getFallBedRoomInfo() {
        return mFallBedRoomInfo;
    }

    @JSONField(name = "fallDetectionEvent")
    public List<RoomInfo> getFallRoomInfo() {
        return mFallRoomInfo;
    }

    @JSONField(name = "getupDetEvent")
    public List<RoomInfo> getGetupRoomInfo() {
        return mGetupRoomInfo;
    }

    @JSONField(name = "outBedTimeoutEvt")
    public List<RoomInfo> getOutBedRoomInfo() {
        return mOutBedRoomInfo;
    }

    @JSONField(name = "stayDetEvent")
    public List<RoomInfo> getStayRoomInfo() {
        return mStayRoomInfo;
    }

    @JSONField(name = "fallBedDetEvent")
    public void setFallBedRoomInfo(List<RoomInfo> fallBedRoomInfo) {
        this.mFallBedRoomInfo = fallBedRoomInfo;
    }

    @JSONField(name = "fallDetectionEvent")
    public void setFallRoomInfo(List<RoomInfo> fallRoomInfo) {
        this.mFallRoomInfo = fallRoomInfo;
    }

    @JSONField(name = "getupDetEvent")
    public void setGetupRoomInfo(List<RoomInfo> getupRoomInfo) {
        this.mGetupRoomInfo = getupRoomInfo;
    }

    /**
     * The parameter name outRoomInfo differs from the field name, but the value is stored in
     * mOutBedRoomInfo under outBedTimeoutEvt.
     */
    @JSONField(name = "outBedTimeoutEvt")
    public void setOutBedRoomInfo(List<RoomInfo> outRoomInfo) {
        this.mOutBedRoomInfo = outRoomInfo;
    }

    @JSONField(name = "stayDetEvent")
    public void setStayRoomInfo(List<RoomInfo> stayRoomInfo) {
        this.mStayRoomInfo = stayRoomInfo;
    }
}
