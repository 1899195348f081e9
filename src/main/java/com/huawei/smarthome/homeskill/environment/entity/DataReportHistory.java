/*
 * Fastjson bean for one reported history record: a device id, a time period, and the highest and
 * lowest float values. Each field and its accessors carry the same JSON key, so the data maps to
 * "devId", "timePeriod", "maxValueFloat" and "minValueFloat" rather than to the m-prefixed field
 * names.
 */
package com.huawei.smarthome.homeskill.environment.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 数据上报历史的实体类
 */

public class DataReportHistory {
    @JSONField(name = "maxValueFloat")
    private float mMaxValueFloat;

    @JSONField(name = "minValueFloat")
    private float mMinValueFloat;

    @JSONField(name = "timePeriod")
    private String mTimePeriod;

    @JSONField(name = "devId")
    private String mDevId;

    /**
     * The key repeats the field's annotation, so fastjson reads and writes "devId" whether it goes
     * through the field or the accessors.
     */
    @JSONField(name = "devId")
    public String getDevId() {
        return mDevId;
    }

    @JSONField(name = "maxValueFloat")
    public float getMaxValueFloat() {
        return mMaxValueFloat;
    }

    @JSONField(name = "minValueFloat")
    public float getMinValueFloat() {
        return mMinValueFloat;
    }

    @JSONField(name = "timePeriod")
    public String getTimePeriod() {
        return mTimePeriod;
    }

    @JSONField(name = "devId")
    public void setDevId(String devId) {
        this.mDevId = devId;
    }

    @JSONField(name = "maxValueFloat")
    public void setMaxValueFloat(float maxValueFloat) {
        this.mMaxValueFloat = maxValueFloat;
    }

    @JSONField(name = "minValueFloat")
    public void setMinValueFloat(float minValueFloat) {
        this.mMinValueFloat = minValueFloat;
    }

    @JSONField(name = "timePeriod")
    public void setTimePeriod(String timePeriod) {
        this.mTimePeriod = timePeriod;
    }
}
