package com.huawei.smarthome.common.entity.entity.model.cloud;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 设备统计信息
 *
 */
public class DeviceStatisticsDataEntity implements Comparable<DeviceStatisticsDataEntity> {
    /**
     * 时间
     */
    @JSONField(name = "time")
    private String mTime;

    /**
     * 最大值
     */
    @JSONField(name = "max")
    private String mMax;

    /**
     * 最小值
     */
    @JSONField(name = "min")
    private String mMin;

    /**
     * 平均值
     */
    @JSONField(name = "avg")
    private String mAvg;

    /**
     * accuracy
     */
    @JSONField(name = "accuracy")
    private String mAccuracy;

    /**
     * count
     */
    @JSONField(name = "count")
    private int mCount;

    /**
     * equals
     *
     * @param obj obj
     * @return boolean
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (null == obj) {
            return false;
        }
        if (obj instanceof DeviceStatisticsDataEntity) {
            DeviceStatisticsDataEntity entity = (DeviceStatisticsDataEntity) obj;
            // Equality looks only at the time, so two entries with the same time but different
            // values count as equal.
            return TextUtils.equals(this.mTime, entity.getTime());
        }
        return false;
    }

    /**
     * getAccuracy
     *
     * @return getAccuracy
     */
    @JSONField(name = "accuracy")
    public String getAccuracy() {
        return mAccuracy;
    }

    /**
     * getAvg
     *
     * @return getAvg
     */
    @JSONField(name = "avg")
    public String getAvg() {
        return mAvg;
    }

    /**
     * getCount
     *
     * @return getCount
     */
    @JSONField(name = "count")
    public int getCount() {
        return mCount;
    }

    /**
     * getMax
     *
     * @return getMax
     */
    @JSONField(name = "max")
    public String getMax() {
        return mMax;
    }

    /**
     * getMin
     *
     * @return getMin
     */
    @JSONField(name = "min")
    public String getMin() {
        return mMin;
    }

    /**
     * getTime
     *
     * @return getTime
     */
    @JSONField(name = "time")
    public String getTime() {
        return mTime;
    }

    /**
     * hashCode
     *
     * @return hashCode
     */
    @Override
    public int hashCode() {
        // This hash uses only the time, matching equals.
        int result = mTime != null ? mTime.hashCode() : 0;
        return result;
    }

    /**
     * setAccuracy
     *
     * @param accuracy accuracy
     */
    @JSONField(name = "accuracy")
    public void setAccuracy(String accuracy) {
        mAccuracy = accuracy;
    }

    /**
     * setAvg
     *
     * @param avg avg
     */
    @JSONField(name = "avg")
    public void setAvg(String avg) {
        mAvg = avg;
    }

    /**
     * setCount
     *
     * @param count count
     */
    @JSONField(name = "count")
    public void setCount(int count) {
        mCount = count;
    }

    /**
     * setMax
     *
     * @param max max
     */
    @JSONField(name = "max")
    public void setMax(String max) {
        mMax = max;
    }

    /**
     * setMin
     *
     * @param min min
     */
    @JSONField(name = "min")
    public void setMin(String min) {
        mMin = min;
    }

    /**
     * setTime
     *
     * @param time time
     */
    @JSONField(name = "time")
    public void setTime(String time) {
        mTime = time;
    }

    @Override
    public String toString() {
        // The separator before max has no comma, so the output reads time='..'max='..'. Any log
        // parsing must allow for that.
        return "DeviceStatisticsDataEntity{" + "time='" + mTime + '\'' + "max='" + mMax + '\'' + ", min='"
            + mMin + '\'' + ", avg='" + mAvg + '\'' + ", count='" + mCount + '\'' + '}';
    }

    /**
     * 按照时间排序
     *
     * @param obj 比较对象
     * @return 比较结果，时间为空的对象排在后面
     */
    @Override
    public int compareTo(DeviceStatisticsDataEntity obj) {
        // A null argument, or an entry with a null time, sorts after an entry with a time; two
        // entries with null times compare as equal.
        if (obj == null) {
            return 1;
        }
        if (mTime == null || obj.getTime() == null) {
            return mTime == null && obj.getTime() == null ? 0 : (mTime == null ? 1 : -1);
        }
        // Times are compared as plain strings, so the order is chronological only when every time
        // string has the same fixed-width format.
        return mTime.compareTo(obj.getTime());
    }
}
