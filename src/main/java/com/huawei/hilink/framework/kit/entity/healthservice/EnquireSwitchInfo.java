/*
 * Describes one notify switch: a dnd switch and a notify switch held as ints, a dnd time string, a
 * type, a status and the list of health devices the switch covers. The fields carry the fastjson
 * keys, and only the id and notifySwitch accessors repeat them.
 */
package com.huawei.hilink.framework.kit.entity.healthservice;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * The enquire notify switch info entity
 *
 */
public class EnquireSwitchInfo {
    /**
     * The switches are ints, not booleans; nothing here limits them to particular values, and each
     * stays 0 when absent.
     */
    @JSONField(name = "dndSwitch")
    private int mDndSwitch;

    /**
     * The time is stored as the raw string, with no parsing.
     */
    @JSONField(name = "dndTime")
    private String mDndTime;

    /**
     * Starts empty, so getHealthDevices returns non-null unless a null is set. The list is
     * returned as held, so adding to it changes this entry.
     */
    @JSONField(name = "healthDevices")
    private List<String> mHealthDevices = new ArrayList<>();

    @JSONField(name = "id")
    private String mId;

    @JSONField(name = "notifySwitch")
    private int mNotifySwitch;

    @JSONField(name = "notifyType")
    private String mNotifyType;

    /**
     * An int that is 0 when the key is missing.
     */
    @JSONField(name = "status")
    private int mStatus;

    public int getDndSwitch() {
        return mDndSwitch;
    }

    public String getDndTime() {
        return mDndTime;
    }

    public List<String> getHealthDevices() {
        return mHealthDevices;
    }

    @JSONField(name = "id")
    public String getId() {
        return mId;
    }

    @JSONField(name = "notifySwitch")
    public int getNotifySwitch() {
        return mNotifySwitch;
    }

    public String getNotifyType() {
        return mNotifyType;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setDndSwitch(int dndSwitch) {
        mDndSwitch = dndSwitch;
    }

    public void setDndTime(String dndTime) {
        mDndTime = dndTime;
    }

    public void setHealthDevices(List<String> healthDevices) {
        mHealthDevices = healthDevices;
    }

    @JSONField(name = "id")
    public void setId(String id) {
        mId = id;
    }

    @JSONField(name = "notifySwitch")
    public void setNotifySwitch(int notifySwitch) {
        mNotifySwitch = notifySwitch;
    }

    public void setNotifyType(String notifyType) {
        mNotifyType = notifyType;
    }

    public void setStatus(int status) {
        mStatus = status;
    }
}
