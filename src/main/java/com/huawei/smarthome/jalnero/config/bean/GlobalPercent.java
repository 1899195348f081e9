/*
 * One entry of the global signal percentage list: a coverage value with its maximum and minimum
 * percentage, each an int bound to its own JSON key by fastjson. Missing keys leave their value at
 * zero, so an entry without min_percent or max_percent reads 0 for it.
 */
package com.huawei.smarthome.jalnero.config.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * *********************************************************************
 * INFORMATION：功能描述 全局百分比信息获取类
 * **********************************************************************
 */
public class GlobalPercent {
    /**
     * 覆盖率参数
     */
    @JSONField(name = "coverage")
    private int mCoverageRate;

    /**
     * 百分比的最大值
     */
    @JSONField(name = "max_percent")
    private int mMaxPercent;

    /**
     * 百分比的最小值
     */
    @JSONField(name = "min_percent")
    private int mMinPercent;

    /**
     * 获取覆盖率参数
     */
    @JSONField(name = "coverage")
    public int getCoverageRate() {
        return mCoverageRate;
    }

    /**
     * 获取百分比的最大值
     */
    @JSONField(name = "max_percent")
    public int getMaxPercent() {
        return mMaxPercent;
    }

    /**
     * 获取百分比的最小值
     */
    @JSONField(name = "min_percent")
    public int getMinPercent() {
        return mMinPercent;
    }

    /**
     * 设置覆盖率参数
     */
    @JSONField(name = "coverage")
    public void setCoverageRate(int coverageRate) {
        mCoverageRate = coverageRate;
    }

    /**
     * 设置百分比的最大值
     */
    @JSONField(name = "max_percent")
    public void setMaxPercent(int maxPercent) {
        mMaxPercent = maxPercent;
    }

    /**
     * 设置百分比的最小值
     */
    @JSONField(name = "min_percent")
    public void setMinPercent(int minPercent) {
        mMinPercent = minPercent;
    }
}
