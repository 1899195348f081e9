/*
 * Fastjson mapping for one room's sleep-care settings: id, name, enable flag, start and end times,
 * router MAC and a list of device maps. Its keys are capitalized exactly like the constants
 * CsiBuilder writes when it copies these getters into its request map. Defaults give a whole-day
 * window and no devices, so a fresh instance carries StartTime 00:00, EndTime 23:59 and an empty
 * Devs list.
 */
package com.huawei.smarthome.laboratory.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Report CSI data class
 *
 */
public class CsiReportDataEntity {
    @JSONField(name = "RoomId")
    private Integer mRoomId;

    @JSONField(name = "RoomName")
    private String mRoomName;

    /**
     * Primitive, so a missing Enable key reads as 0; RoomId, by contrast, is boxed and stays null
     * when absent.
     */
    @JSONField(name = "Enable")
    private int mIsEnable;

    @JSONField(name = "StartTime")
    private String mStartTime = "00:00";

    @JSONField(name = "EndTime")
    private String mEndTime = "23:59";

    @JSONField(name = "RouterMac")
    private String mRouterMac;

    /**
     * Each map is read by CsiBuilder for its Mac entry only, and CsiBuilder throws when that entry
     * is absent.
     */
    @JSONField(name = "Devs")
    private ArrayList<HashMap<String, String>> mDevs = new ArrayList<>();

    @JSONField(name = "RoomId")
    public Integer getRoomId() {
        return mRoomId;
    }

    @JSONField(name = "RoomName")
    public String getRoomName() {
        return mRoomName;
    }

    @JSONField(name = "Enable")
    public int getEnable() {
        return mIsEnable;
    }

    @JSONField(name = "StartTime")
    public String getStartTime() {
        return mStartTime;
    }

    @JSONField(name = "EndTime")
    public String getEndTime() {
        return mEndTime;
    }

    @JSONField(name = "RouterMac")
    public String getRouterMac() {
        return mRouterMac;
    }

    @JSONField(name = "Devs")
    public ArrayList<HashMap<String, String>> getDevs() {
        return mDevs;
    }

    @JSONField(name = "RoomId")
    public void setRoomId(Integer roomId) {
        this.mRoomId = roomId;
    }

    @JSONField(name = "RoomName")
    public void setRoomName(String roomName) {
        this.mRoomName = roomName;
    }

    @JSONField(name = "Enable")
    public void setEnable(int enable) {
        this.mIsEnable = enable;
    }

    @JSONField(name = "StartTime")
    public void setStartTime(String startTime) {
        this.mStartTime = startTime;
    }

    @JSONField(name = "EndTime")
    public void setEndTime(String endTime) {
        this.mEndTime = endTime;
    }

    @JSONField(name = "RouterMac")
    public void setRouterMac(String routerMac) {
        this.mRouterMac = routerMac;
    }

    @JSONField(name = "Devs")
    public void setDevs(ArrayList<HashMap<String, String>> devs) {
        this.mDevs = devs;
    }
}
