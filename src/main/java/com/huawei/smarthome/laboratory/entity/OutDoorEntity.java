/*
 * Pairs a time and a status, both kept as strings exactly as received, for fastjson mapping under
 * the keys "time" and "status"; nothing here parses or validates them.
 */
package com.huawei.smarthome.laboratory.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 外出信息实体
 */
public class OutDoorEntity {
    @JSONField(name = "time")
    private String mTime;

    @JSONField(name = "status")
    private String mStatus;

    @JSONField(name = "status")
    public String getStatus() {
        return mStatus;
    }

    @JSONField(name = "time")
    public String getTime() {
        return mTime;
    }

    @JSONField(name = "status")
    public void setStatus(String status) {
        mStatus = status;
    }

    @JSONField(name = "time")
    public void setTime(String time) {
        mTime = time;
    }
}
