/*
 * Holds switch settings from a query: a do-not-disturb switch and time, a notify switch and type,
 * a status, an id and a list of healthDevices strings. The switches are ints and dndTime is a
 * string that is not parsed here.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.health;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class EnquireSwitchInfo {
    @JSONField(name = "dndSwitch")
    private int mDndSwitch;

    @JSONField(name = "dndTime")
    private String mDndTime;

    /**
     * Starts as an empty ArrayList, so getHealthDevices returns an empty list rather than null
     * when the JSON has no "healthDevices". setHealthDevices replaces it with whatever reference
     * it is given, including null.
     */
    @JSONField(name = "healthDevices")
    private List<String> mHealthDevices = new ArrayList<>();

    @JSONField(name = "id")
    private String mId;

    @JSONField(name = "notifySwitch")
    private int mNotifySwitch;

    @JSONField(name = "notifyType")
    private String mNotifyType;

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

    /**
     * Only id and notifySwitch annotate their accessors. For the other members, fastjson's
     * accessor-derived names already equal the field keys.
     */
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
