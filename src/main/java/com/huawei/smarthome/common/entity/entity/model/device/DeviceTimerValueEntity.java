/*
 * Holds one device timer record (id, start and end strings, enable flag, week value, service id
 * and two parameter strings), mapped to JSON keys through fastjson annotations. Equality and
 * hashing cover all eight fields, and clone gives a field-by-field copy. Timers sort by start and
 * then end: compareTo pulls both strings through getCompareTime, and compare subtracts their
 * numeric forms from getIntegerTime. getIntegerTime reads the first six characters as a number,
 * then shifts and wraps it.
 */
package com.huawei.smarthome.common.entity.entity.model.device;

import android.text.TextUtils;

import cafebabe.LogUtil;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 主要是一些设备定时器的实体类。
 * 1）实现了克隆接口（浅克隆）。
 * 2）实现了比较接口（大于 0 ，等于 0 ，小于 0 的比较）。
 * 3）实现了重写方法（equals, hashCode, toString ）
 */
public class DeviceTimerValueEntity implements Cloneable, Comparable<DeviceTimerValueEntity> {
    private static final String TAG = DeviceTimeDelayValueEntity.class.getSimpleName();

    /**
     * Marks an int field that was never set. getIntegerTime also returns it for a time it cannot
     * read, so such times sort before every readable one.
     */
    private static final int INTEGER_INVALID_VALUE = -1;

    /**
     * Wrap limit for the shifted number, in the same six-digit form as the strings, where 240000
     * reads as twenty-four hours.
     */
    private static final int TWENTY_FOUR_HOURS_STRING_DISPLAY = 240000;

    private static final int EIGHT_HOURS_STRING_DISPLAY = 80000;

    private static final int COMPARE_BIGGER = 1;

    /**
     * Only the first six characters of a start or end string are parsed. Any longer tail is
     * ignored.
     */
    private static final int TIME_LENGTH = 6;

    private static final int TIME_INDEX_COUNT = 2;

    private static final int ARRAY_START_TIME_INDEX = 0;

    private static final int ARRAY_END_TIME_INDEX = 1;

    private static final int HASH_BASE_VALUE = 31;

    /**
     * The same JSON key sits on each field and on both of its accessors, so a key rename has to be
     * made in all three places.
     */
    @JSONField(name = "id")
    private int mId = INTEGER_INVALID_VALUE;

    @JSONField(name = "start")
    private String mStart;

    @JSONField(name = "end")
    private String mEnd;

    @JSONField(name = "enable")
    private int mEnable = INTEGER_INVALID_VALUE;

    @JSONField(name = "para")
    private String mParameter;

    @JSONField(name = "sid")
    private String mServiceId;

    @JSONField(name = "week")
    private int mWeek = INTEGER_INVALID_VALUE;

    @JSONField(name = "paraValue")
    private String mParameterValue;

    @JSONField(name = "enable")
    public int getEnable() {
        return mEnable;
    }

    @JSONField(name = "end")
    public String getEnd() {
        return mEnd;
    }

    @JSONField(name = "id")
    public int getId() {
        return mId;
    }

    @JSONField(name = "para")
    public String getParameter() {
        return mParameter;
    }

    @JSONField(name = "paraValue")
    public String getParameterValue() {
        return mParameterValue;
    }

    @JSONField(name = "sid")
    public String getServiceId() {
        return mServiceId;
    }

    @JSONField(name = "start")
    public String getStart() {
        return mStart;
    }

    @JSONField(name = "week")
    public int getWeek() {
        return mWeek;
    }

    @JSONField(name = "enable")
    public void setEnable(int enable) {
        mEnable = enable;
    }

    @JSONField(name = "end")
    public void setEnd(String end) {
        mEnd = end;
    }

    /**
     * The boxed parameter is unboxed on assignment, so passing null throws NullPointerException
     * instead of storing the unset marker.
     */
    @JSONField(name = "id")
    public void setId(Integer id) {
        mId = id;
    }

    @JSONField(name = "para")
    public void setParameter(String parameter) {
        mParameter = parameter;
    }

    @JSONField(name = "paraValue")
    public void setParameterValue(String parameterValue) {
        mParameterValue = parameterValue;
    }

    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    @JSONField(name = "start")
    public void setStart(String start) {
        mStart = start;
    }

    @JSONField(name = "week")
    public void setWeek(Integer week) {
        mWeek = week;
    }

    @Override
    public int hashCode() {
        // An unset int (-1) adds 0, the same as a real 0. That costs only collisions, since equals
        // still tells them apart. Equal objects give equal hashes because both methods read the
        // same eight fields.
        int hashCodeResult = mId == INTEGER_INVALID_VALUE ? 0 : mId;

        hashCodeResult = HASH_BASE_VALUE * hashCodeResult + (mEnable == INTEGER_INVALID_VALUE ? 0 : mEnable);

        hashCodeResult = HASH_BASE_VALUE * hashCodeResult + (mWeek == INTEGER_INVALID_VALUE ? 0 : mWeek);

        hashCodeResult = HASH_BASE_VALUE * hashCodeResult + (mStart != null ? mStart.hashCode() : 0);

        hashCodeResult = HASH_BASE_VALUE * hashCodeResult + (mEnd != null ? mEnd.hashCode() : 0);

        hashCodeResult = HASH_BASE_VALUE * hashCodeResult + (mParameter != null ? mParameter.hashCode() : 0);

        hashCodeResult = HASH_BASE_VALUE * hashCodeResult + (mServiceId != null ? mServiceId.hashCode() : 0);

        hashCodeResult = HASH_BASE_VALUE * hashCodeResult + (mParameterValue != null ? mParameterValue.hashCode() : 0);

        return hashCodeResult;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof DeviceTimerValueEntity)) {
            return false;
        }

        DeviceTimerValueEntity that = (DeviceTimerValueEntity) object;
        if (mId != that.mId) {
            return false;
        }

        if (mEnable != that.mEnable) {
            return false;
        }

        if (mWeek != that.mWeek) {
            return false;
        }

        // TextUtils.equals counts two nulls as equal, which matches the null-as-0 rule in
        // hashCode.
        if (!TextUtils.equals(mStart, that.mStart)) {
            return false;
        }

        if (!TextUtils.equals(mEnd, that.mEnd)) {
            return false;
        }

        if (!TextUtils.equals(mParameter, that.mParameter)) {
            return false;
        }

        if (!TextUtils.equals(mServiceId, that.mServiceId)) {
            return false;
        }

        return TextUtils.equals(mParameterValue, that.mParameterValue);
    }

    @Override
    public String toString() {
        return "DeviceTimeDelayValueEntity{" + "id=" + mId + ", enable=" + mEnable + ", week="
            + mWeek + ", start='" + mStart + '\'' + ", end='" + mEnd + '\'' + ", para='" + mParameter
            + '\'' + ", sid='" + mServiceId + '\'' + ", paraValue='" + mParameterValue + '\'' + '}';
    }

    @Override
    public DeviceTimerValueEntity clone() {
        // A shallow copy is enough, because every field is an int or an immutable String. If
        // cloning fails, a fresh default entity is returned instead of null.
        Object value = null;
        try {
            value = super.clone();
        } catch (CloneNotSupportedException e) {
            LogUtil.error(true, TAG, "class not support");
        }
        if (!(value instanceof DeviceTimerValueEntity)) {
            return new DeviceTimerValueEntity();
        }
        return (DeviceTimerValueEntity) value;
    }

    @Override
    public int compareTo(DeviceTimerValueEntity deviceTimerValueEntity) {
        // A null argument, or a null start on either side, makes this object compare as larger.
        if (deviceTimerValueEntity == null) {
            LogUtil.warn(true, TAG, "deviceTimerValueEntity is null");
            return COMPARE_BIGGER;
        }
        // getCompareTime never returns null, so the null test here never fires. Only the start
        // element decides this branch.
        String[] selfTimeStampEntity = getCompareTime(this);
        if (selfTimeStampEntity == null || selfTimeStampEntity[ARRAY_START_TIME_INDEX] == null) {
            LogUtil.warn(true, TAG, "timeArray is null");
            return COMPARE_BIGGER;
        }
        String[] entityTimeStampEntity = getCompareTime(deviceTimerValueEntity);
        String compareStr = entityTimeStampEntity[ARRAY_START_TIME_INDEX];
        if (compareStr == null) {
            LogUtil.warn(true, TAG, "entity compareStr is null");
            return COMPARE_BIGGER;
        }
        int startCompareResult = compare(selfTimeStampEntity[ARRAY_START_TIME_INDEX], compareStr);
        // Equal starts fall back to the end times. A null or short end becomes -1 there and sorts
        // first.
        if (startCompareResult == 0) {
            return compare(selfTimeStampEntity[ARRAY_END_TIME_INDEX],
                entityTimeStampEntity[ARRAY_END_TIME_INDEX]);
        }
        return startCompareResult;
    }

    /**
     * Both operands lie between -1 and 239999, so the subtraction cannot overflow and its sign
     * gives the order.
     */
    private int compare(String startTime, String endTime) {
        return getIntegerTime(startTime) - getIntegerTime(endTime);
    }

    private int getIntegerTime(String time) {
        if (time == null || time.length() < TIME_LENGTH) {
            return INTEGER_INVALID_VALUE;
        }
        try {
            // "173000" parses to 173000. Adding 80000 gives 253000, which wraps to 13000. "080000"
            // becomes 160000, so "173000" sorts before "080000". A leading sign or non-digits end
            // in the catch and return -1.
            int startHour = Integer.parseInt(time.substring(0, TIME_LENGTH));
            // Shift the time by eight hours and wrap it around at twenty-four hours
            int startTime = EIGHT_HOURS_STRING_DISPLAY + startHour;
            if (startTime >= TWENTY_FOUR_HOURS_STRING_DISPLAY) {
                startTime -= TWENTY_FOUR_HOURS_STRING_DISPLAY;
            }
            return startTime;
        } catch (NumberFormatException numberFormatException) {
            LogUtil.warn(true, TAG, "getIntegerTime number format error");
        }
        return INTEGER_INVALID_VALUE;
    }

    private String[] getCompareTime(DeviceTimerValueEntity deviceTimerValueEntity) {
        // Missing fields stay null in the two-slot array, so callers must check each slot.
        String[] timeArray = new String[TIME_INDEX_COUNT];
        if (deviceTimerValueEntity == null) {
            return timeArray;
        }
        if (deviceTimerValueEntity.mStart != null) {
            timeArray[ARRAY_START_TIME_INDEX] = deviceTimerValueEntity.mStart;
        }
        if (deviceTimerValueEntity.mEnd != null) {
            timeArray[ARRAY_END_TIME_INDEX] = deviceTimerValueEntity.mEnd;
        }
        return timeArray;
    }
}
