/*
 * Holds a timestamp and a time zone under the JSON keys "timestamp" and "timezone", and keeps both
 * as strings with no parsing or validation in this class.
 */
package com.huawei.smarthome.center.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * data内部实体entity
 *
 */
public class HeartBeatDataEntityModel {
    /**
     * 时间戳
     */
    @JSONField(name = "timestamp")
    private String mTimeStamp;

    /**
     * 时区
     */
    @JSONField(name = "timezone")
    private String mTimeZone;

    @JSONField(name = "timestamp")
    public String getTimeStamp() {
        return mTimeStamp;
    }

    @JSONField(name = "timezone")
    public String getTimeZone() {
        return mTimeZone;
    }

    /**
     * Any string, including null or an empty one, is stored unchanged.
     */
    @JSONField(name = "timestamp")
    public void setTimeStamp(String timeStamp) {
        mTimeStamp = timeStamp;
    }

    @JSONField(name = "timezone")
    public void setTimeZone(String timeZone) {
        mTimeZone = timeZone;
    }
}
