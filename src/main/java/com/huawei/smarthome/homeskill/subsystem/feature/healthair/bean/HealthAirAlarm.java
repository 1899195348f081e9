/*
 * Maps the integer JSON keys alarm and type onto two fields with plain accessors. A key missing
 * from the JSON leaves its field at 0.
 */
package com.huawei.smarthome.homeskill.subsystem.feature.healthair.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 报警信息
 */
public class HealthAirAlarm {
    @JSONField(name = "alarm")
    private int mAlarm;

    @JSONField(name = "type")
    private int mType;

    public int getAlarm() {
        return mAlarm;
    }

    public int getType() {
        return mType;
    }

    public void setAlarm(int alarm) {
        this.mAlarm = alarm;
    }

    public void setType(int type) {
        this.mType = type;
    }
}
