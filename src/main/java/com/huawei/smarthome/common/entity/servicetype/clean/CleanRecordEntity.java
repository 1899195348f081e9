/*
 * One cleaning record of a robot vacuum, with area, time and duration. It can be filled by
 * parseJsonData from an org.json object, or by fastjson through the @JSONField names, which match
 * the keys parseJsonData reads; CleanRecordsEntity passes this class to FastJsonUtils2.parseList.
 */
package com.huawei.smarthome.common.entity.servicetype.clean;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 扫地清扫记录
 */
public class CleanRecordEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -1625422699183610105L;
    /**
     * Field, getter and setter annotations name the same key, keeping fastjson on "area", "time"
     * and "duration" rather than names taken from the m-prefixed fields.
     */
    @JSONField(name = "area")
    private int mArea;
    @JSONField(name = "time")
    private String mTime;
    @JSONField(name = "duration")
    private int mDuration;

    @JSONField(name = "area")
    public int getArea() {
        return mArea;
    }

    @JSONField(name = "duration")
    public int getDuration() {
        return mDuration;
    }

    @JSONField(name = "time")
    public String getTime() {
        return mTime;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        // Missing keys keep the current values, so {"area":30} updates only the area and leaves
        // time and duration as they were.
        if (jsonObject != null) {
            mArea = jsonObject.optInt("area", mArea);
            mTime = jsonObject.optString("time", mTime);
            mDuration = jsonObject.optInt("duration", mDuration);
        }
        return this;
    }

    @JSONField(name = "area")
    public void setArea(int area) {
        this.mArea = area;
    }

    @JSONField(name = "duration")
    public void setDuration(int duration) {
        this.mDuration = duration;
    }

    @JSONField(name = "time")
    public void setTime(String time) {
        this.mTime = time;
    }
}
