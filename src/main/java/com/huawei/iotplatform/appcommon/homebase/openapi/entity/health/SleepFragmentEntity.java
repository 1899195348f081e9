/*
 * Wraps the JSON key sleepFragments as a list of static nested SleepFragment records, each made of
 * a start time, an end time and an int sleep state. Fragments are kept in whatever order the list
 * supplies. Nothing sorts them, merges overlaps or checks that a start comes before its end.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.health;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class SleepFragmentEntity
{
    /**
     * 睡眠片段列表
     */
    @JSONField(name = "sleepFragments")
    private List<SleepFragment> mSleepFragment;

    /**
     * <li>功能描述：设置睡眠片段列表
     *
     * @param sleepFragment
     */
    @JSONField(name = "sleepFragments")
    public void setSleepFragment(List<SleepFragment> sleepFragment)
    {
        // Stores the caller's list reference without copying it. Null is accepted.
        this.mSleepFragment = sleepFragment;
    }

    /**
     * <li>功能描述：获取睡眠片段列表
     *
     * @return sleepFragment
     */
    @JSONField(name = "sleepFragments")
    public List<SleepFragment> getSleepFragment()
    {
        // Returns the stored list itself, so edits made by the caller change this entity's
        // contents.
        return mSleepFragment;
    }

    /**
     * <li>类描述：睡眠片段</li>
     *
     */
    public static class SleepFragment
    {
        /**
         * 结束时间
         */
        @JSONField(name = "endTime")
        private long mEndTime;

        /**
         * 睡眠状态
         */
        @JSONField(name = "sleepState")
        private int mSleepState;

        /**
         * 开始时间
         */
        @JSONField(name = "startTime")
        private long mStartTime;

        /**
         * <li>功能描述：结束时间
         *
         * @return endTime
         */
        @JSONField(name = "endTime")
        public long getEndTime()
        {
            // Returns 0 when the endTime key was absent, because the primitive long keeps its
            // default.
            return mEndTime;
        }

        /**
         * <li>功能描述：结束时间
         *
         * @param endTime
         */
        @JSONField(name = "endTime")
        public void setEndTime(long endTime)
        {
            this.mEndTime = endTime;
        }

        /**
         * <li>功能描述：睡眠状态
         *
         * @return sleepState
         */
        @JSONField(name = "sleepState")
        public int getSleepState()
        {
            // The state is a bare int, and no meaning is attached to its values here. A missing
            // sleepState key reads as 0, which cannot be told apart from an explicit 0.
            return mSleepState;
        }

        /**
         * <li>功能描述：睡眠状态
         *
         * @param sleepState
         */
        @JSONField(name = "sleepState")
        public void setSleepState(int sleepState)
        {
            // Any int is accepted, including negatives.
            this.mSleepState = sleepState;
        }

        /**
         * <li>功能描述：开始时间
         *
         * @return startTime
         */
        @JSONField(name = "startTime")
        public long getStartTime()
        {
            return mStartTime;
        }

        /**
         * <li>功能描述：开始时间
         *
         * @param startTime
         */
        @JSONField(name = "startTime")
        public void setStartTime(long startTime)
        {
            // Start and end are set separately, so a fragment may hold a startTime later than its
            // endTime.
            this.mStartTime = startTime;
        }
    }
}
