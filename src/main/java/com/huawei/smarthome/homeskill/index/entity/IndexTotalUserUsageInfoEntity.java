/*
 * Holds two int totals, a scenario count and a total day count, filled by fastjson from the keys
 * "scenarioNums" and "totalDays"; an absent key leaves 0, and the setters store values unchecked.
 */
package com.huawei.smarthome.homeskill.index.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 使用情况实体信息
 */
public class IndexTotalUserUsageInfoEntity {
    /**
     * 场景数量
     */
    @JSONField(name = "scenarioNums")
    private int mScenarioNums;

    /**
     * 总使用天数
     */
    @JSONField(name = "totalDays")
    private int mTotalDays;

    public int getScenarioNums() {
        return mScenarioNums;
    }

    public int getTotalDays() {
        return mTotalDays;
    }

    public void setScenarioNums(int scenarioNums) {
        mScenarioNums = scenarioNums;
    }

    public void setTotalDays(int totalDays) {
        mTotalDays = totalDays;
    }
}
