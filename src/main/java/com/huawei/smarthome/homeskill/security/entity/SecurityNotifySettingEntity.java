/*
 * Holds one alarm type's notification settings for JSON exchange: the type string and a map from
 * string keys to integer values. The map starts empty and is returned by reference, so callers
 * change it in place.
 */
package com.huawei.smarthome.homeskill.security.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.HashMap;
import java.util.Map;

/**
 * 配置对象
 */
public class SecurityNotifySettingEntity {
    /**
     * 告警类型
     */
    @JSONField
    private String mAlarmType;

    /**
     * 开关信息
     */
    @JSONField
    private Map<String, Integer> mSwitchInfo = new HashMap<>();

    /**
     * 展示序号，本地字段
     */
    private int mOrderNo;

    /**
     * Only constructor; the switch map starts empty, and no setter replaces it.
     */
    public SecurityNotifySettingEntity(String alarmType) {
        mAlarmType = alarmType;
    }

    @JSONField
    public String getAlarmType() {
        return mAlarmType;
    }

    public int getOrderNo() {
        return mOrderNo;
    }

    @JSONField
    public Map<String, Integer> getSwitchInfo() {
        return mSwitchInfo;
    }

    @JSONField
    public void setAlarmType(String alarmType) {
        mAlarmType = alarmType;
    }

    public void setOrderNo(int orderNo) {
        mOrderNo = orderNo;
    }
}
