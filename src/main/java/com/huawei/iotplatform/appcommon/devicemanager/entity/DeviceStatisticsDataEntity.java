/*
 * Holds one time bucket of device statistics: min, max and average as strings, a sample count, an
 * accuracy value and a time label. Identity rests on the time label alone, because equals,
 * hashCode and compareTo all look only at mTime. Two entries for the same time therefore collapse
 * in a set, and a sorted list orders by the raw time string.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DeviceStatisticsDataEntity implements Serializable, Comparable<DeviceStatisticsDataEntity> {
    private static final int ZERO = 0;

    private static final long serialVersionUID = -7254600989423140020L;

    @JSONField(name = "accuracy")
    private String mAccuracy;

    @JSONField(name = "avg")
    private String mAvg;

    @JSONField(name = "count")
    private int mCount;

    @JSONField(name = "max")
    private String mMax;

    @JSONField(name = "min")
    private String mMin;

    @JSONField(name = "time")
    private String mTime;

    /**
     * Orders by time using plain string comparison, so for example "10" sorts before "9"; the time
     * labels must have a fixed width for this to match chronological order. A null argument ranks
     * this entry after it, but this entry's own time must be set, because the comparison is made
     * on it directly.
     */
    @Override
    public int compareTo(@NonNull DeviceStatisticsDataEntity deviceStatisticData) {
        if (deviceStatisticData == null) {
            return 1;
        }

        return this.mTime.compareTo(deviceStatisticData.getTime());
    }

    /**
     * Compares only the time labels through TextUtils.equals, so two entries that both have a null
     * time count as equal, while entries with the same time but different values also count as
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (obj instanceof DeviceStatisticsDataEntity) {
            return TextUtils.equals(mTime, ((DeviceStatisticsDataEntity) obj).getTime());
        } else {
            return false;
        }
    }

    @JSONField(name = "accuracy")
    public String getAccuracy() {
        return mAccuracy;
    }

    @JSONField(name = "avg")
    public String getAvg() {
        return mAvg;
    }

    @JSONField(name = "count")
    public int getCount() {
        return mCount;
    }

    @JSONField(name = "max")
    public String getMax() {
        return mMax;
    }

    @JSONField(name = "min")
    public String getMin() {
        return mMin;
    }

    @JSONField(name = "time")
    public String getTime() {
        return mTime;
    }

    /**
     * Hashes only the time, matching equals.
     */
    @Override
    public int hashCode() {

        int result = (mTime != null) ? mTime.hashCode() : 0;
        return result;
    }

    @JSONField(name = "accuracy")
    public void setAccuracy(String accuracy) {
        mAccuracy = accuracy;
    }

    @JSONField(name = "avg")
    public void setAvg(String avg) {
        mAvg = avg;
    }

    @JSONField(name = "count")
    public void setCount(int count) {
        mCount = count;
    }

    @JSONField(name = "max")
    public void setMax(String max) {
        mMax = max;
    }

    @JSONField(name = "min")
    public void setMin(String min) {
        mMin = min;
    }

    @JSONField(name = "time")
    public void setTime(String time) {
        mTime = time;
    }

    /**
     * Leaves out accuracy, and shows the count in quotes even though it is an int.
     */
    @Override
    public String toString() {
        return "DeviceStatisticsDataEntity{" + "time='" + mTime + '\'' + "max='" + mMax + '\'' + ", min='" + mMin + '\''
                + ", avg='" + mAvg + '\'' + ", count='" + mCount + '\'' + '}';
    }
}
