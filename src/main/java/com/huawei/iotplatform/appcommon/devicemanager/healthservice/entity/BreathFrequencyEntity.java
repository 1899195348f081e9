/*
 * Holds breathing-rate data that fastjson reads from or writes to JSON: a list of per-fragment
 * records under breatheFragments, and one overall record under totalBreatheFragment. Both use the
 * nested BreathFrequencyDetail type. Each @JSONField sets the JSON key on the field and on its
 * accessors alike, so a Java name such as getBreathRate still reads and writes avgBreatheRate.
 */
package com.huawei.iotplatform.appcommon.devicemanager.healthservice.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BreathFrequencyEntity {

    /**
     * Each element is the detail of one fragment. No default list is given, so this stays null
     * until it is set or parsed.
     */
    @JSONField(name = "breatheFragments")
    private List<BreathFrequencyDetail> mBreathFrequencyDetail;

    /**
     * A single record of the same shape as the fragments. It stays null when the JSON has no
     * totalBreatheFragment key.
     */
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
    public void setBreathFrequencyDetail(List<BreathFrequencyDetail> breathDetail) {
        this.mBreathFrequencyDetail = breathDetail;
    }

    @JSONField(name = "totalBreatheFragment")
    public void setTotalBreatheFragment(BreathFrequencyDetail totalBreatheFragment) {
        this.mTotalBreatheFragment = totalBreatheFragment;
    }

    /**
     * One span of breathing data: startTime and endTime held as long, and the average, maximum and
     * minimum rates held as int. Any field whose key is absent keeps its default of 0.
     */
    public static class BreathFrequencyDetail {

        @JSONField(name = "avgBreatheRate")
        private int mAvgBreatheRate;

        @JSONField(name = "endTime")
        private long mEndTime;

        @JSONField(name = "maxBreatheRate")
        private int mMaxBreatheRate;

        @JSONField(name = "minBreatheRate")
        private int mMinBreatheRate;

        @JSONField(name = "startTime")
        private long mStartTime;

        /**
         * The accessor names drop the Avg part and spell Breath rather than Breathe, so the JSON
         * key here comes from the annotation and not from the method name.
         */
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
            this.mAvgBreatheRate = avgBreatheRate;
        }

        @JSONField(name = "endTime")
        public void setEndTime(long endTime) {
            this.mEndTime = endTime;
        }

        @JSONField(name = "maxBreatheRate")
        public void setMaxBreathRate(int maxBreatheRate) {
            this.mMaxBreatheRate = maxBreatheRate;
        }

        @JSONField(name = "minBreatheRate")
        public void setMinBreathRate(int minBreatheRate) {
            this.mMinBreatheRate = minBreatheRate;
        }

        @JSONField(name = "startTime")
        public void setStartTime(long startTime) {
            this.mStartTime = startTime;
        }
    }
}
