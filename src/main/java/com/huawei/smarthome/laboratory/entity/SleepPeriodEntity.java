/*
 * Immutable pair of long values for when sleep began and ended; the constructor takes sleepTime
 * before awakeTime, the reverse of the field order.
 */
package com.huawei.smarthome.laboratory.entity;

/**
 * 睡眠时段实体类
 */
public class SleepPeriodEntity {
    private final long awakeTime;
    private final long sleepTime;

    /**
     * 构造函数
     *
     * @param sleepTime 入睡时间
     * @param awakeTime 醒来时间
     */
    public SleepPeriodEntity(long sleepTime, long awakeTime) {
        this.sleepTime = sleepTime;
        this.awakeTime = awakeTime;
    }

    public long getAwakeTime() {
        return awakeTime;
    }

    public long getSleepTime() {
        return sleepTime;
    }
}
