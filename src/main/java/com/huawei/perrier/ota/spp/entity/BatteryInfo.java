/*
 * Immutable holder for three battery levels, one per earbud and one for the charging case, read
 * through getters.
 */
package com.huawei.perrier.ota.spp.entity;

/**
 * 左耳机、右耳机、充电仓电池电量
 *
 */
public class BatteryInfo extends BaseModel {

    /**
     * 左耳机电池电量
     */
    private int left_battery;

    /**
     * 右耳机电池电量
     */
    private int right_battery;

    /**
     * 充电仓电池电量
     */
    private int box_battery;

    /**
     * Stores the three values in argument order, with no range check.
     */
    public BatteryInfo(int leftPodBattery, int rightPodBattery, int chargeBoxBattery) {
        left_battery = leftPodBattery;
        right_battery = rightPodBattery;
        box_battery = chargeBoxBattery;
    }

    public int getBox_battery() {
        return box_battery;
    }

    public int getLeft_battery() {
        return left_battery;
    }

    public int getRight_battery() {
        return right_battery;
    }
}
