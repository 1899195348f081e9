/*
 * Presence history for one room: an integer room id, a room name and a list of
 * DailyPresenceHistoryEntity records, mapped by fastjson to "roomId", "roomName" and
 * "historyData".
 */
package com.huawei.smarthome.laboratory.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * 室内存在历史记录数据
 */
public class PresenceHistoryEntity {
    /**
     * The room id is an int here, unlike the String room ids in the motion and wake-up summaries.
     */
    @JSONField(name = "roomId")
    private int mRoomId;

    @JSONField(name = "roomName")
    private String mRoomName;

    /**
     * The setter stores the list as passed and the getter returns that same list, so a change made
     * through either side shows up in this entity.
     */
    @JSONField(name = "historyData")
    private ArrayList<DailyPresenceHistoryEntity> mHistoryData;

    @JSONField(name = "historyData")
    public ArrayList<DailyPresenceHistoryEntity> getHistoryData() {
        return mHistoryData;
    }

    @JSONField(name = "roomId")
    public int getRoomId() {
        return mRoomId;
    }

    @JSONField(name = "roomName")
    public String getRoomName() {
        return mRoomName;
    }

    @JSONField(name = "historyData")
    public void setHistoryData(ArrayList<DailyPresenceHistoryEntity> historyData) {
        mHistoryData = historyData;
    }

    @JSONField(name = "roomId")
    public void setRoomId(int roomId) {
        mRoomId = roomId;
    }

    @JSONField(name = "roomName")
    public void setRoomName(String roomName) {
        mRoomName = roomName;
    }
}
