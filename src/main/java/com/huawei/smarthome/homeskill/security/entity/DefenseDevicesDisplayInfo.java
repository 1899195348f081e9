/*
 * Carries the state of the arm/disarm device page: the device list, flags for room display and
 * editing, a one-key arm/disarm type, and id lists of blocked and alarming devices. The lists
 * start empty, but the setters store whatever reference they get, including null. Callers call
 * validValue after filling the object so the getters hand back lists rather than null.
 */
package com.huawei.smarthome.homeskill.security.entity;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 布防撤防页面展示数据
 */
public class DefenseDevicesDisplayInfo {
    /**
     * 列表的数据
     */
    private List<AiLifeDeviceEntity> mDevices = new ArrayList<>();

    /**
     * Only stored and returned here; nothing in this class branches on it.
     */
    private boolean mIsWithRoom;

    /**
     * 是否处于编辑状态
     */
    private boolean mIsEditing;

    /**
     * 一键布防或撤防的状态
     */
    private int mType;

    /**
     * 设备不能点击列表
     */
    private List<String> mBlockDeviceIds = new ArrayList<>();

    /**
     *正在告警的设备
     */
    private List<String> mAlarmDevices = new ArrayList<>();

    public List<String> getAlarmDevices() {
        return mAlarmDevices;
    }

    public List<String> getBlockDeviceIds() {
        return mBlockDeviceIds;
    }

    public List<AiLifeDeviceEntity> getDevices() {
        return mDevices;
    }

    public int getType() {
        return mType;
    }

    public boolean isEditing() {
        return mIsEditing;
    }

    public boolean isWithRoom() {
        return mIsWithRoom;
    }

    public void setAlarmDevices(List<String> alarmDevices) {
        mAlarmDevices = alarmDevices;
    }

    public void setBlockDeviceIds(List<String> blockDeviceIds) {
        mBlockDeviceIds = blockDeviceIds;
    }

    public void setDevices(List<AiLifeDeviceEntity> devices) {
        mDevices = devices;
    }

    public void setEditing(boolean isEditing) {
        mIsEditing = isEditing;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setWithRoom(boolean isWithRoom) {
        mIsWithRoom = isWithRoom;
    }

    /**
     * 校验数据
     */
    public void validValue() {
        // Replaces each null list with a new empty one; a later setter call with null undoes this.
        // Non-null lists are kept as they are, so the object still shares them with whoever passed
        // them in.
        if (mBlockDeviceIds == null) {
            mBlockDeviceIds = new ArrayList<>();
        }
        if (mAlarmDevices == null) {
            mAlarmDevices = new ArrayList<>();
        }
        if (mDevices == null) {
            mDevices = new ArrayList<>();
        }
    }
}
