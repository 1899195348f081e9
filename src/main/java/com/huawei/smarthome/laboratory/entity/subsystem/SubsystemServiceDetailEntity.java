/*
 * Maps one service entry from JSON, turning the short keys sid, ts and st into sid, timeStamp and
 * serviceType. The data payload is kept as an untyped JSONObject, so callers read its fields by
 * key.
 */
package com.huawei.smarthome.laboratory.entity.subsystem;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * 子系统服务详情的实体类
 *
 */
public class SubsystemServiceDetailEntity {
    @JSONField(name = "sid")
    private String sid;

    /**
     * The timestamp stays a string and is not parsed here.
     */
    @JSONField(name = "ts")
    private String timeStamp;

    @JSONField(name = "st")
    private String serviceType;

    /**
     * Defaults to 0 when the key is absent, because the field is a primitive int.
     */
    @JSONField(name = "activeStatus")
    private int activeStatus;

    /**
     * Raw payload whose keys are not fixed by this class.
     */
    @JSONField(name = "data")
    private JSONObject data;

    public int getActiveStatus() {
        return activeStatus;
    }

    public JSONObject getData() {
        return data;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSid() {
        return sid;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setActiveStatus(int activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
