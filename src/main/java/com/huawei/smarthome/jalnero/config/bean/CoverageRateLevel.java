/*
 * Signal coverage thresholds from cloud config: an int weak-signal threshold and two float
 * cut-offs that split signal quality into levels, each bound to its JSON key by fastjson. Any key
 * absent from the JSON leaves its primitive field at zero.
 */
package com.huawei.smarthome.jalnero.config.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * *********************************************************************
 * INFORMATION：功能描述 覆盖率Level信息
 * **********************************************************************
 */
public class CoverageRateLevel extends BaseConfig {
    /**
     * 弱信号阈值
     */
    @JSONField(name = "poor_signal")
    private int mPoorSignal;

    /**
     * 信号质量的一般好坏级别分割阈值
     */
    @JSONField(name = "level_poor")
    private float mLevelPoor;

    /**
     * 信号质量的中等好坏级别分割阈值
     */
    @JSONField(name = "level_good")
    private float mLevelGood;

    /**
     * 获取弱信号阈值
     */
    @JSONField(name = "poor_signal")
    public int getPoorSignal() {
        return mPoorSignal;
    }

    /**
     * 获取信号质量的一般好坏级别分割阈值
     */
    @JSONField(name = "level_poor")
    public float getLevelPoor() {
        // level_poor and level_good are floats while poor_signal is an int, so the two cut-offs
        // keep any fractional part in the JSON number.
        return mLevelPoor;
    }

    /**
     * 获取信号质量的中等好坏级别分割阈值
     */
    @JSONField(name = "level_good")
    public float getLevelGood() {
        return mLevelGood;
    }

    /**
     * 设置弱信号阈值
     */
    @JSONField(name = "poor_signal")
    public void setPoorSignal(int poorSignal) {
        mPoorSignal = poorSignal;
    }

    /**
     * 设置信号质量的一般好坏级别分割阈值
     */
    @JSONField(name = "level_poor")
    public void setLevelPoor(float levelPoor) {
        mLevelPoor = levelPoor;
    }

    /**
     * 设置信号质量的中等好坏级别分割阈值
     */
    @JSONField(name = "level_good")
    public void setLevelGood(float levelGood) {
        mLevelGood = levelGood;
    }
}
