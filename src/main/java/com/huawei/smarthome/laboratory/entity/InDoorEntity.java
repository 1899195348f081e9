/*
 * Fastjson mapping for an indoor status paired with a time, both read and written as strings under
 * the keys status and time.
 */
package com.huawei.smarthome.laboratory.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Class for indoor status and time entity
 *
 */
public class InDoorEntity {
    @JSONField(name = "status")
    private String mStatus;
    /**
     * No format is enforced on the time; whatever text the JSON holds is stored as is.
     */
    @JSONField(name = "time")
    private String mTime;

    @JSONField(name = "status")
    public String getStatus() {
        return mStatus;
    }

    @JSONField(name = "status")
    public void setStatus(String status) {
        this.mStatus = status;
    }

    @JSONField(name = "time")
    public String getTime() {
        return mTime;
    }

    @JSONField(name = "time")
    public void setTime(String time) {
        this.mTime = time;
    }
}
