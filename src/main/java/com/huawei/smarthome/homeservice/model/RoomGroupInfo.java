package com.huawei.smarthome.homeservice.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Room group data
 *
 */
public class RoomGroupInfo implements Serializable {
    /**
     * Fixed so serialized room groups stay readable across builds with compatible fields.
     */
    private static final long serialVersionUID = 5356714638300188822L;

    /**
     * Null until setItemDataInfo is called, so callers must check for null before iterating.
     */
    private ArrayList<ItemDataInfo> mItemDataInfos;

    /**
     * A primitive long, so an unset room id reads as 0, not null.
     */
    private long mRoomId;

    private String mRoomName;

    /**
     * Get item data infos
     *
     * @return The list of item data infos
     */
    public ArrayList<ItemDataInfo> getItemDataInfos() {
        return mItemDataInfos;
    }

    /**
     * Get room id
     *
     * @return Room id
     */
    public long getRoomId() {
        return mRoomId;
    }

    /**
     * Get room name
     *
     * @return Room name
     */
    public String getRoomName() {
        return mRoomName;
    }

    /**
     * Set item data infos
     *
     * @param itemDataInfos List of item data infos
     */
    public void setItemDataInfo(ArrayList<ItemDataInfo> itemDataInfos) {
        // Keeps the caller's list itself; later changes to that list show up through
        // getItemDataInfos.
        mItemDataInfos = itemDataInfos;
    }

    /**
     * Set room id
     *
     * @param roomId Room id
     */
    public void setRoomId(long roomId) {
        mRoomId = roomId;
    }

    /**
     * Set room name
     *
     * @param roomName Room name
     */
    public void setRoomName(String roomName) {
        mRoomName = roomName;
    }
}
