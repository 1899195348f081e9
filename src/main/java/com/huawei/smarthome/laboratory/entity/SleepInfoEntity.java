/*
 * Holds the two lists of sleep monitoring data that fastjson maps from the keys sleepData and
 * sleepWeekData. The JSONField names fix those keys, so renaming the fields does not change the
 * JSON.
 */
package com.huawei.smarthome.laboratory.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 睡眠监测数据：单日数据列表与周数据列表
 */
public class SleepInfoEntity {
    @JSONField(name = "sleepData")
    private List<SleepDailyDataEntity> sleepData;

    @JSONField(name = "sleepWeekData")
    private List<SleepWeeklyDataEntity> sleepWeekData;

    public List<SleepDailyDataEntity> getSleepData() {
        return sleepData;
    }

    public void setSleepData(List<SleepDailyDataEntity> sleepData) {
        this.sleepData = sleepData;
    }

    public List<SleepWeeklyDataEntity> getSleepWeekData() {
        return sleepWeekData;
    }

    public void setSleepWeekData(List<SleepWeeklyDataEntity> sleepWeekData) {
        this.sleepWeekData = sleepWeekData;
    }
}
