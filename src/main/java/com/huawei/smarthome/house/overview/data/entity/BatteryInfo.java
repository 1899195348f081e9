/*
 * Carries a name and an integer level for a dry battery and for a lithium battery. fastjson reads
 * and writes them through the key in each @JSONField annotation, and the fields share no other
 * state or logic.
 */
package com.huawei.smarthome.house.overview.data.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 电量信息
 *
 */
public class BatteryInfo {
    @JSONField(name = "dryname")
    private String mDryBatteryName;

    /**
     * The levels are primitive ints, so an absent key leaves them at 0, which reads the same as a
     * reported level of 0.
     */
    @JSONField(name = "drylevel")
    private int mDryLevel;

    @JSONField(name = "liname")
    private String mLiBatteryName;

    @JSONField(name = "lilevel")
    private int mLiLevel;

    @JSONField(name = "dryname")
    public String getDryBatteryName() {
        return mDryBatteryName;
    }

    @JSONField(name = "dryLevel")
    public int getDryLevel() {
        return mDryLevel;
    }

    @JSONField(name = "liname")
    public String getLiBatteryName() {
        return mLiBatteryName;
    }

    @JSONField(name = "lilevel")
    public int getLiLevel() {
        return mLiLevel;
    }

    @JSONField(name = "dryname")
    public void setDryBatteryName(String dryBatteryName) {
        this.mDryBatteryName = dryBatteryName;
    }

    @JSONField(name = "dryLevel")
    public void setDryLevel(int dryLevel) {
        this.mDryLevel = dryLevel;
    }

    @JSONField(name = "liname")
    public void setLiBatteryName(String liBatteryName) {
        this.mLiBatteryName = liBatteryName;
    }

    @JSONField(name = "Lilevel")
    public void setLiLevel(int liLevel) {
        this.mLiLevel = liLevel;
    }
}
