/*
 * Extends the alert summary with the time the alert was raised, kept as a string and mapped by
 * fastjson to the key alertTime.
 */
package com.huawei.smarthome.laboratory.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 历史告警摘要类
 *
 */
public class HomeAlertHistoryEntity extends HomeAlertEntity {
    /**
     * 告警产生时间
     */
    @JSONField(name = "alertTime")
    private String mAlertTime;

    /**
     * 获取告警产生时间
     *
     * @return 告警产生时间
     */
    @JSONField(name = "alertTime")
    public String getAlertTime() {
        return mAlertTime;
    }

    /**
     * 设置告警产生时间
     *
     * @param alertTime 告警产生时间
     */
    @JSONField(name = "alertTime")
    public void setAlertTime(String alertTime) {
        // Stores the time text unparsed.
        mAlertTime = alertTime;
    }
}
