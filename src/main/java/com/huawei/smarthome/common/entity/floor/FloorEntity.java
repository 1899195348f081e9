package com.huawei.smarthome.common.entity.floor;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼层实体类
 */
public class FloorEntity {
    /**
     * 楼层别名
     */
    @JSONField(name = "alias")
    private String mFloorAlias;

    /**
     * 楼层名称
     */
    @JSONField(name = "name")
    private String mFloorName;

    /**
     * 楼层key
     */
    @JSONField(name = "key")
    private String mKey;

    /**
     * 楼层room列表
     */
    private List<RoomManageEntity> mRoomList;

    /**
     * 添加房间方法
     *
     * @param roomManageEntity RoomManageEntity
     */
    public void addRoom(RoomManageEntity roomManageEntity) {
        // The room list starts null and is created on the first add, so getRoomList returns null
        // for a floor that never had a room added or set.
        if (mRoomList == null) {
            // Starts with room for ten entries; the list still grows past that.
            mRoomList = new ArrayList<>(10);
        }
        // No duplicate or null check: the same room, or null, can be added more than once.
        mRoomList.add(roomManageEntity);
    }

    /**
     * get FloorAlias 获取楼层别名
     *
     * @return 楼层别名
     */
    @JSONField(name = "alias")
    public String getFloorAlias() {
        return mFloorAlias;
    }

    /**
     * get FloorName
     *
     * @return 楼层名称
     */
    @JSONField(name = "name")
    public String getFloorName() {
        return mFloorName;
    }

    /**
     * get Key
     *
     * @return key
     */
    @JSONField(name = "key")
    public String getKey() {
        return mKey;
    }

    /**
     * getRoomList
     *
     * @return 楼层房间列表
     */
    public List<RoomManageEntity> getRoomList() {
        // Returns the live list, not a copy, so callers that change it change this floor; it may
        // be null.
        return mRoomList;
    }

    /**
     * setFloorAlias
     *
     * @param floorAlias 楼层别名
     */
    @JSONField(name = "alias")
    public void setFloorAlias(String floorAlias) {
        this.mFloorAlias = floorAlias;
    }

    /**
     * setFloorName
     *
     * @param floorName 楼层名称
     */
    @JSONField(name = "name")
    public void setFloorName(String floorName) {
        this.mFloorName = floorName;
    }

    /**
     * setKey
     *
     * @param key key
     */
    @JSONField(name = "key")
    public void setKey(String key) {
        this.mKey = key;
    }

    /**
     * setRoomList
     *
     * @param roomList 楼层房间列表
     */
    public void setRoomList(List<RoomManageEntity> roomList) {
        // Keeps the given list itself, so later addRoom calls append into the caller's list.
        this.mRoomList = roomList;
    }
}
