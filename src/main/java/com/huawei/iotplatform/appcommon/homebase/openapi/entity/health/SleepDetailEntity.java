/*
 * Wraps the JSON array under the key sleepDetails as a list of nested SleepDetail records. Each
 * record holds five long values and one sleep type string. The outer accessors have singular names
 * but still carry the whole list, and their @JSONField annotations tie them to the plural key. The
 * nested class is static, so records can be built or parsed without an outer instance.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.health;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class SleepDetailEntity
{
    /**
     * 睡眠详情列表
     */
    @JSONField(name = "sleepDetails")
    private List<SleepDetail> mSleepDetails;

    /**
     * <li>功能描述：设置睡眠详情列表
     *
     * @param sleepDetail
     */
    @JSONField(name = "sleepDetails")
    public void setSleepDetail(List<SleepDetail> sleepDetail)
    {
        // Stores the given list reference. Passing null leaves the entity with no details, and
        // getSleepDetail then returns null too.
        this.mSleepDetails = sleepDetail;
    }

    /**
     * <li>功能描述：获取睡眠详情列表
     *
     * @return SleepDetail
     */
    @JSONField(name = "sleepDetails")
    public List<SleepDetail> getSleepDetail()
    {
        // Returns the stored list itself, so any edits the caller makes change this entity.
        return mSleepDetails;
    }

    /**
     * <li>类描述：睡眠详情</li>
     *
     */
    public static class SleepDetail
    {
        /**
         * 总睡眠时长
         */
        @JSONField(name = "allSleepTime")
        private long mAllSleepTime;

        /**
         * 清醒时长
         */
        @JSONField(name = "awakeTime")
        private long mAwakeTime;

        /**
         * 入睡时间
         */
        @JSONField(name = "fallAsleepTime")
        private long mFallAsleepTime;

        /**
         * 睡眠类型
         */
        @JSONField(name = "sleepType")
        private String mSleepType;

        /**
         * 醒来次数
         */
        @JSONField(name = "wakeupCount")
        private long mWakeupCount;

        /**
         * 醒来时间
         */
        @JSONField(name = "wakeupTime")
        private long mWakeupTime;

        /**
         * <li>功能描述：获取总睡眠时长
         *
         * @return allSleepTime
         */
        @JSONField(name = "allSleepTime")
        public long getAllSleepTime()
        {
            // The value is returned exactly as parsed. Nothing computes or checks its relation to
            // awakeTime or the other durations.
            return mAllSleepTime;
        }

        /**
         * <li>功能描述：设置总睡眠时长
         *
         * @param allSleepTime
         */
        @JSONField(name = "allSleepTime")
        public void setAllSleepTime(long allSleepTime)
        {
            // Any long is accepted, including 0 and negatives.
            this.mAllSleepTime = allSleepTime;
        }

        /**
         * <li>功能描述：获取清醒时长
         *
         * @return awakeTime
         */
        @JSONField(name = "awakeTime")
        public long getAwakeTime()
        {
            return mAwakeTime;
        }

        /**
         * <li>功能描述：设置清醒时长
         *
         * @param awakeTime
         */
        @JSONField(name = "awakeTime")
        public void setAwakeTime(long awakeTime)
        {
            this.mAwakeTime = awakeTime;
        }

        /**
         * <li>功能描述：获取入睡时间
         *
         * @return fallAsleepTime
         */
        @JSONField(name = "fallAsleepTime")
        public long getFallAsleepTime()
        {
            // fallAsleepTime and wakeupTime are both raw longs and their order is not enforced, so
            // a record may hold a wakeupTime smaller than its fallAsleepTime.
            return mFallAsleepTime;
        }

        /**
         * <li>功能描述：设置入睡时间
         *
         * @param fallAsleepTime
         */
        @JSONField(name = "fallAsleepTime")
        public void setFallAsleepTime(long fallAsleepTime)
        {
            this.mFallAsleepTime = fallAsleepTime;
        }

        /**
         * <li>功能描述：睡眠类型
         *
         * @return sleepType
         */
        @JSONField(name = "sleepType")
        public String getSleepType()
        {
            // The sleep type stays a free-form string. Any value passes through unchanged,
            // including null, and none is mapped to a fixed set.
            return mSleepType;
        }

        /**
         * <li>功能描述：设置睡眠类型
         *
         * @param sleepType
         */
        @JSONField(name = "sleepType")
        public void setSleepType(String sleepType)
        {
            this.mSleepType = sleepType;
        }

        /**
         * <li>功能描述：醒来次数
         *
         * @return wakeupCount
         */
        @JSONField(name = "wakeupCount")
        public long getWakeupCount()
        {
            // Although this is a count, it is held as a long like the time fields. A missing
            // wakeupCount key gives 0.
            return mWakeupCount;
        }

        /**
         * <li>功能描述：设置醒来次数
         *
         * @param wakeupCount
         */
        @JSONField(name = "wakeupCount")
        public void setWakeupCount(long wakeupCount)
        {
            this.mWakeupCount = wakeupCount;
        }

        /**
         * <li>功能描述：醒来时间
         *
         * @return wakeupTime
         */
        @JSONField(name = "wakeupTime")
        public long getWakeupTime()
        {
            return mWakeupTime;
        }

        /**
         * <li>功能描述：设置醒来时间
         *
         * @param wakeupTime
         */
        @JSONField(name = "wakeupTime")
        public void setWakeupTime(long wakeupTime)
        {
            // Each setter only assigns its value, so a record filled partly by hand keeps 0 in
            // every long it never touched.
            this.mWakeupTime = wakeupTime;
        }
    }
}
