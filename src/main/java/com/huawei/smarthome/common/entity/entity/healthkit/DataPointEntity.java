package com.huawei.smarthome.common.entity.entity.healthkit;

import com.alibaba.fastjson.JSONObject;

/**
 * 多条数据查询结果中的一个数据点
 *
 */
public class DataPointEntity {
    private long mEndTime;
    private long mStartTime;
    private JSONObject mValue;

    public long getEndTime() {
        return mEndTime;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public JSONObject getValue() {
        return mValue;
    }

    public void setEndTime(long endTime) {
        mEndTime = endTime;
    }

    public void setStartTime(long startTime) {
        mStartTime = startTime;
    }

    public void setValue(JSONObject value) {
        mValue = value;
    }
}
