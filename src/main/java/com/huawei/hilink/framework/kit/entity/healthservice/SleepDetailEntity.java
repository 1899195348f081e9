/*
 * Holds the sleep analysis detail list that fastjson maps to and from a JSON object whose array
 * sits under the key "sleepDetails". Each element becomes a SleepDetail with six values, read in
 * through its setters and written out through its getters. The classes carry no logic, so any
 * check on the values is left to whoever reads them.
 */
package com.huawei.hilink.framework.kit.entity.healthservice;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 睡眠分析详情实体
 */
public class SleepDetailEntity {
    /**
     * The annotation fixes the key as "sleepDetails" on the field and on both accessors. Without
     * it, fastjson would derive "sleepDetail" from the accessor names, so renaming the key means
     * changing all three places.
     */
    @JSONField(name = "sleepDetails")
    private List<SleepDetail> mSleepDetails;

    @JSONField(name = "sleepDetails")
    public List<SleepDetail> getSleepDetail() {
        // Returns the held list itself, not a copy, so changes made by the caller show in this
        // entity. It is null until a list is set.
        return mSleepDetails;
    }

    @JSONField(name = "sleepDetails")
    public void setSleepDetail(List<SleepDetail> sleepDetail) {
        mSleepDetails = sleepDetail;
    }

    /**
     * 睡眠数据分析内容
     */
    public static class SleepDetail {
        /**
         * Primitive longs stay 0 when their key is missing from the JSON, so a 0 here cannot be
         * told apart from a real zero.
         */
        @JSONField(name = "allSleepTime")
        private long mAllSleepTime;
        @JSONField(name = "awakeTime")
        private long mAwakeTime;
        @JSONField(name = "fallAsleepTime")
        private long mFallAsleepTime;
        @JSONField(name = "sleepType")
        private String mSleepType;
        @JSONField(name = "wakeupCount")
        private long mWakeupCount;
        @JSONField(name = "wakeupTime")
        private long mWakeupTime;

        @JSONField(name = "allSleepTime")
        public long getAllSleepTime() {
            return mAllSleepTime;
        }

        @JSONField(name = "awakeTime")
        public long getAwakeTime() {
            return mAwakeTime;
        }

        @JSONField(name = "fallAsleepTime")
        public long getFallAsleepTime() {
            return mFallAsleepTime;
        }

        @JSONField(name = "sleepType")
        public String getSleepType() {
            return mSleepType;
        }

        @JSONField(name = "wakeupCount")
        public long getWakeupCount() {
            return mWakeupCount;
        }

        @JSONField(name = "wakeupTime")
        public long getWakeupTime() {
            return mWakeupTime;
        }

        @JSONField(name = "allSleepTime")
        public void setAllSleepTime(long allSleepTime) {
            mAllSleepTime = allSleepTime;
        }

        @JSONField(name = "awakeTime")
        public void setAwakeTime(long awakeTime) {
            mAwakeTime = awakeTime;
        }

        @JSONField(name = "fallAsleepTime")
        public void setFallAsleepTime(long fallAsleepTime) {
            mFallAsleepTime = fallAsleepTime;
        }

        @JSONField(name = "sleepType")
        public void setSleepType(String sleepType) {
            mSleepType = sleepType;
        }

        @JSONField(name = "wakeupCount")
        public void setWakeupCount(long wakeupCount) {
            mWakeupCount = wakeupCount;
        }

        @JSONField(name = "wakeupTime")
        public void setWakeupTime(long wakeupTime) {
            mWakeupTime = wakeupTime;
        }
    }
}
