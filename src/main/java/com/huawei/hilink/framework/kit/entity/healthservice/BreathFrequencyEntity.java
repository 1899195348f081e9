/*
 * Holds breath rate data as a list of fragments plus one total fragment, all of the nested
 * BreathFrequencyDetail type. Each fragment stores a start and end time along with average,
 * maximum and minimum rates. Nothing here computes or checks these values, so the total is
 * whatever the payload supplies, not a sum over the fragments.
 */
package com.huawei.hilink.framework.kit.entity.healthservice;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * The breath rate entity
 *
 */
public class BreathFrequencyEntity {
    /**
     * The Java name differs from the key "breatheFragments"; the annotations on the field and both
     * accessors keep the key fixed. The list keeps the order of the JSON array.
     */
    @JSONField(name = "breatheFragments")
    private List<BreathFrequencyDetail> mBreathFrequencyDetail;

    @JSONField(name = "totalBreatheFragment")
    private BreathFrequencyDetail mTotalBreatheFragment;

    @JSONField(name = "breatheFragments")
    public List<BreathFrequencyDetail> getBreathFrequencyDetail() {
        return mBreathFrequencyDetail;
    }

    @JSONField(name = "totalBreatheFragment")
    public BreathFrequencyDetail getTotalBreatheFragment() {
        return mTotalBreatheFragment;
    }

    @JSONField(name = "breatheFragments")
    public void setBreathFrequencyDetail(List<BreathFrequencyDetail> breathFrequencyDetail) {
        mBreathFrequencyDetail = breathFrequencyDetail;
    }

    @JSONField(name = "totalBreatheFragment")
    public void setTotalBreatheFragment(BreathFrequencyDetail totalBreatheFragment) {
        mTotalBreatheFragment = totalBreatheFragment;
    }

    /**
     * Static, so it can be built without an outer instance.
     */
    public static class BreathFrequencyDetail {
        /**
         * The accessors are named getBreathRate and setBreathRate while the key stays
         * "avgBreatheRate". Parsing {"avgBreatheRate":16} calls setBreathRate(16), and
         * getBreathRate then returns 16.
         */
        @JSONField(name = "avgBreatheRate")
        private int mAvgBreatheRate;

        /**
         * Both times are longs stored as given; nothing checks that the start comes before the
         * end.
         */
        @JSONField(name = "endTime")
        private long mEndTime;

        @JSONField(name = "maxBreatheRate")
        private int mMaxBreatheRate;

        /**
         * The minimum and maximum are each 0 when their key is absent, and nothing checks that the
         * minimum is at most the maximum.
         */
        @JSONField(name = "minBreatheRate")
        private int mMinBreatheRate;

        @JSONField(name = "startTime")
        private long mStartTime;

        @JSONField(name = "avgBreatheRate")
        public int getBreathRate() {
            return mAvgBreatheRate;
        }

        @JSONField(name = "endTime")
        public long getEndTime() {
            return mEndTime;
        }

        @JSONField(name = "maxBreatheRate")
        public int getMaxBreathRate() {
            return mMaxBreatheRate;
        }

        @JSONField(name = "minBreatheRate")
        public int getMinBreathRate() {
            return mMinBreatheRate;
        }

        @JSONField(name = "startTime")
        public long getStartTime() {
            return mStartTime;
        }

        @JSONField(name = "avgBreatheRate")
        public void setBreathRate(int avgBreatheRate) {
            mAvgBreatheRate = avgBreatheRate;
        }

        @JSONField(name = "endTime")
        public void setEndTime(long endTime) {
            mEndTime = endTime;
        }

        @JSONField(name = "maxBreatheRate")
        public void setMaxBreathRate(int maxBreathRate) {
            mMaxBreatheRate = maxBreathRate;
        }

        @JSONField(name = "minBreatheRate")
        public void setMinBreathRate(int minBreathRate) {
            mMinBreatheRate = minBreathRate;
        }

        @JSONField(name = "startTime")
        public void setStartTime(long startTime) {
            mStartTime = startTime;
        }
    }
}
