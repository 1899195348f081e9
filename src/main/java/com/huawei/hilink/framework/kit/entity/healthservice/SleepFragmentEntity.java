/*
 * Holds the list of sleep stages that fastjson reads from and writes to the JSON key
 * "sleepFragments". Each stage is a start time, an end time and an integer state. The getter
 * returns the held list, not a copy, and it is null until a list is set.
 */
package com.huawei.hilink.framework.kit.entity.healthservice;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 睡眠分析阶段详情实体
 */
public class SleepFragmentEntity {
    /**
     * The field and both accessors share the key, so the plural name holds even though the
     * accessors are named in the singular.
     */
    @JSONField(name = "sleepFragments")
    private List<SleepFragment> mSleepFragment;

    @JSONField(name = "sleepFragments")
    public List<SleepFragment> getSleepFragment() {
        return mSleepFragment;
    }

    @JSONField(name = "sleepFragments")
    public void setSleepFragment(List<SleepFragment> sleepFragment) {
        mSleepFragment = sleepFragment;
    }

    /**
     * 睡眠阶段详情
     */
    public static class SleepFragment {
        @JSONField(name = "endTime")
        private long mEndTime;
        /**
         * Kept as the raw int from the JSON. Nothing here checks its range, or that startTime
         * comes before endTime.
         */
        @JSONField(name = "sleepState")
        private int mSleepState;
        @JSONField(name = "startTime")
        private long mStartTime;

        @JSONField(name = "endTime")
        public long getEndTime() {
            return mEndTime;
        }

        @JSONField(name = "sleepState")
        public int getSleepState() {
            return mSleepState;
        }

        @JSONField(name = "startTime")
        public long getStartTime() {
            return mStartTime;
        }

        @JSONField(name = "endTime")
        public void setEndTime(long endTime) {
            mEndTime = endTime;
        }

        @JSONField(name = "sleepState")
        public void setSleepState(int sleepState) {
            mSleepState = sleepState;
        }

        @JSONField(name = "startTime")
        public void setStartTime(long startTime) {
            mStartTime = startTime;
        }
    }
}
