/*
 * Holds one entry of a per-day series as two ints, a date and that day's value; fastjson fills
 * them from the JSON keys named in the JSONField annotations, and a key absent from the JSON
 * leaves 0.
 */
package com.huawei.smarthome.homeskill.index.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 微服务返回Body中每个月每天的实体
 */
public class IndexDailyDetailsBean {
    /**
     * 每日数据
     */
    @JSONField(name = "dailyValue")
    private int mDailyValue;

    /**
     * 日期
     */
    @JSONField(name = "date")
    private int mDate;

    public int getDailyValue() {
        return mDailyValue;
    }

    public int getDate() {
        return mDate;
    }

    public void setDailyValue(int dailyValue) {
        mDailyValue = dailyValue;
    }

    public void setDate(int date) {
        mDate = date;
    }
}
