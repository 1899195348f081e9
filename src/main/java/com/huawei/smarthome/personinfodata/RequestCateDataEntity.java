/*
 * Describes a request for one category's data as a JSON object with a categoryId string and a
 * timeRange object holding startTime and endTime as long values. The nested TimeRangeEntity is
 * built separately and attached through setTimeRangeLists, and the JSONField annotations pin each
 * key regardless of the Java member names. No check ties the two times together, so a start later
 * than the end passes through unchanged.
 */
package com.huawei.smarthome.personinfodata;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 请求品类信息实体
 *
 */
public class RequestCateDataEntity {
    private String mCategoryId;

    /**
     * Holds one TimeRangeEntity, written under the timeRange key; it is null until
     * setTimeRangeLists is called.
     */
    private TimeRangeEntity mTimeRangeLists;

    /**
     * 获取品类ID
     *
     * @return 品类ID
     */
    @JSONField(name = "categoryId")
    public String getCategoryId() {
        return mCategoryId;
    }

    /**
     * 获取时间实体
     *
     * @return 时间实体
     */
    @JSONField(name = "timeRange")
    public TimeRangeEntity getTimeRangeLists() {
        return mTimeRangeLists;
    }

    /**
     * 设置品类ID
     *
     * @param categoryId 品类ID
     */
    @JSONField(name = "categoryId")
    public void setCategoryId(String categoryId) {
        mCategoryId = categoryId;
    }

    /**
     * 设置时间实体
     *
     * @param timeRangeLists 时间实体
     */
    @JSONField(name = "timeRange")
    public void setTimeRangeLists(TimeRangeEntity timeRangeLists) {
        this.mTimeRangeLists = timeRangeLists;
    }

    /**
     * 请求时间实体
     *
     */
    public static class TimeRangeEntity {
        /**
         * Both bounds stay 0 until their setters run, so an unset range carries startTime 0 and
         * endTime 0.
         */
        private long mEndTimeRange;

        private long mStartTimeRange;

        /**
         * 获取结束时间
         *
         * @return 结束时间
         */
        @JSONField(name = "endTime")
        public long getEndTimeRange() {
            return mEndTimeRange;
        }

        /**
         * 获取开始时间
         *
         * @return 开始时间
         */
        @JSONField(name = "startTime")
        public long getStartTimeRange() {
            return mStartTimeRange;
        }

        /**
         * 设置结束时间
         *
         * @param endTimeRange 结束时间
         */
        @JSONField(name = "endTime")
        public void setEndTimeRange(long endTimeRange) {
            mEndTimeRange = endTimeRange;
        }

        /**
         * 设置开始时间
         *
         * @param startTimeRange 开始时间
         */
        @JSONField(name = "startTime")
        public void setStartTimeRange(long startTimeRange) {
            mStartTimeRange = startTimeRange;
        }
    }
}
