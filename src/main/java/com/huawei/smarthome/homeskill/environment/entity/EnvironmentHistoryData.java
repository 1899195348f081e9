/*
 * Fastjson bean for one history point: a time label with min and max values, bound to the keys
 * "min", "max" and "time" on fields and accessors alike.
 */
package com.huawei.smarthome.homeskill.environment.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 环境历史数据的实体类
 *
 */
public class EnvironmentHistoryData {
    @JSONField(name = "min")
    private float mMin;

    @JSONField(name = "max")
    private float mMax;

    @JSONField(name = "time")
    private String mTime;

    @JSONField(name = "min")
    public float getMin() {
        return mMin;
    }

    @JSONField(name = "max")
    public float getMax() {
        return mMax;
    }

    @JSONField(name = "time")
    public String getTime() {
        return mTime;
    }

    @JSONField(name = "min")
    public void setMin(float min) {
        this.mMin = min;
    }

    @JSONField(name = "max")
    public void setMax(float max) {
        this.mMax = max;
    }

    @JSONField(name = "time")
    public void setTime(String time) {
        this.mTime = time;
    }

    @NonNull
    @Override
    public String toString() {
        // Produces a leading comma, then time, max and min; time "10:00", max 30.5 and min 20.0
        // give ",10:00,30.5,20.0".
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(",").append(mTime).append(",")
            .append(mMax).append(",").append(mMin);
        return stringBuffer.toString();
    }
}
