/*
 * Groups what is needed to show one room: its name, its index, the position where its attributes
 * are inserted, and rows of TextView widgets with one inner list per row. It carries no JSON
 * annotations and holds live views.
 */
package com.huawei.smarthome.deviceadd.entity;

import android.widget.TextView;

import java.util.List;

/**
 * 房间展示所需实体类
 *
 */
public class ShowRoomEntity {
    /**
     * 房间名称
     */
    private String mRoomName;

    /**
     * 房间序号
     */
    private int mRoomIndex = 0;

    /**
     * 房间内文字列表
     */
    private List<List<TextView>> mRoomRowList;

    /**
     * 房间属性插入位置
     */
    private int mPosition;

    public int getPosition() {
        return mPosition;
    }

    public int getRoomIndex() {
        return mRoomIndex;
    }

    public String getRoomName() {
        return mRoomName;
    }

    /**
     * Returns the stored list itself, so changes made through it by a caller show up in this
     * entity.
     */
    public List<List<TextView>> getRoomRowList() {
        return mRoomRowList;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }

    public void setRoomIndex(int roomIndex) {
        this.mRoomIndex = roomIndex;
    }

    public void setRoomName(String roomName) {
        this.mRoomName = roomName;
    }

    public void setRoomRowList(List<List<TextView>> roomRowList) {
        this.mRoomRowList = roomRowList;
    }
}
