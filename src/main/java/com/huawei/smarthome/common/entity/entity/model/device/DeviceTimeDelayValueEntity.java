/*
 * Holds one timed device rule: id, enable flag, week, start and end time strings, a parameter
 * name, a sid and an integer parameter value, mapped by fastjson to id, enable, week, start, end,
 * para, sid and paraValue. equals and hashCode cover all eight fields. compareTo orders rules by
 * time: getCompareStr collects the start and end strings, getIntegerTime turns each into a number
 * from its first six characters, shifted by 80000 and wrapped at 240000, and compare subtracts two
 * such numbers. clone relies on Object.clone, which copies field references.
 */
package com.huawei.smarthome.common.entity.entity.model.device;

import androidx.annotation.NonNull;

import cafebabe.LogUtil4;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 时间延迟值实体
 *
 */
public class DeviceTimeDelayValueEntity
        implements Serializable, Cloneable, Comparable<DeviceTimeDelayValueEntity> {
    // 时间上限值，超过后回绕
    private static final int LIMIT_VALUE = 240000;

    // 时间调整值
    private static final int ADJUSTMENT_VALUE = 80000;

    /**
     * Number of leading characters parsed as a time; a shorter string throws
     * IndexOutOfBoundsException and getIntegerTime yields -1.
     */
    private static final int LAST_INDEX = 6;

    /**
     * Multiplier applied at each step of hashCode.
     */
    private static final int DEFAULT_VALUE = 31;

    /**
     * 开启
     */
    public static final int DEVICE_STATE_TRUE = 1;

    /**
     * 关闭
     */
    public static final int DEVICE_STATE_FASLE = 0;

    private static final long serialVersionUID = 6621740996299376335L;

    private static final String TAG = "DeviceTimeDelayValueEntity";

    /**
     * 序号
     */
    @JSONField(name = "id")
    protected Integer mId;

    /**
     * 是否启用，0：关闭；1：开启
     */
    @JSONField(name = "enable")
    protected Integer mEnable;

    /**
     * 星期
     */
    @JSONField(name = "week")
    protected Integer mWeek;

    /**
     * 开始时间
     */
    @JSONField(name = "start")
    protected String mStart;

    /**
     * 结束时间
     */
    @JSONField(name = "end")
    protected String mEnd;

    @JSONField(name = "para")
    protected String mParam;

    @JSONField(name = "sid")
    protected String mSid;

    /**
     * Defaults to -1 while the other fields default to null; it is compared with == in equals and
     * added directly in hashCode.
     */
    @JSONField(name = "paraValue")
    private int mParaValue = -1;

    /**
     * 获取当前的compareStr
     *
     * @param entity 实体类
     * @return String[] compareStr
     */
    private String[] getCompareStr(DeviceTimeDelayValueEntity entity) {
        // Slot 0 holds the start and slot 1 the end; a null entity gives both slots null.
        String[] compareStr = new String[2];
        if (entity == null) {
            return compareStr;
        }
        int index = 0;
        // When start is null, the end string moves into slot 0, so an entity with only an end time
        // is ordered by its end as though it were a start.
        if (entity.mStart != null) {
            compareStr[index++] = entity.mStart;
        }
        if (entity.mEnd != null) {
            compareStr[index] = entity.mEnd;
        }
        return compareStr;
    }

    private int getIntegerTime(String str) {
        if (str == null) {
            return -1;
        }
        try {
            // Only characters 0 to 5 are parsed, so "123000xyz" gives 123000; a prefix that is not
            // an integer yields -1.
            int timeInt = Integer.parseInt(str.substring(0, LAST_INDEX));
            // Adds 80000 and wraps once at 240000: 100000 becomes 180000, while 200000 becomes
            // 280000 minus 240000, which is 40000.
            return (timeInt + ADJUSTMENT_VALUE) >= LIMIT_VALUE
                    ? (timeInt + ADJUSTMENT_VALUE - LIMIT_VALUE)
                    : (timeInt + ADJUSTMENT_VALUE);
        } catch (IndexOutOfBoundsException e) {
            LogUtil4.e(true, TAG, "getIntegerTime() IndexOutOfBoundsException");
            return -1;
        } catch (NumberFormatException e) {
            LogUtil4.e(true, TAG, "getIntegerTime() NumberFormatException");
            return -1;
        }
    }

    private int compare(String stringA, String stringB) {
        // A null or unparsable string counts as -1, so it sorts before any valid time with a
        // non-negative prefix; six-character inputs keep both values small enough that the
        // subtraction cannot overflow.
        return getIntegerTime(stringA) - getIntegerTime(stringB);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass means an instance of a subclass never equals an instance of this
        // class, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (!(obj instanceof DeviceTimeDelayValueEntity)) {
            return false;
        }
        DeviceTimeDelayValueEntity that = (DeviceTimeDelayValueEntity) obj;
        // Each pair of fields matches when both are null or equal by equals, so the boxed Integer
        // fields compare by value.
        boolean modelOneFlag = mId != null ? mId.equals(that.mId)
                : (that.mId == null);
        boolean modelTwoFlag = mEnable != null ? mEnable.equals(that.mEnable)
                : (that.mEnable == null);
        boolean modelThreeFlag = mWeek != null ? mWeek.equals(that.mWeek)
                : (that.mWeek == null);
        boolean modelFourFlag = mStart != null ? mStart.equals(that.mStart)
                : (that.mStart == null);
        boolean modelFiveFlag = mEnd != null ? mEnd.equals(that.mEnd)
                : (that.mEnd == null);
        boolean modelSixFlag = mParam != null ? mParam.equals(that.mParam)
                : (that.mParam == null);
        boolean modelSevenFlag = mParaValue == that.mParaValue;
        boolean modelEightFlag = mSid != null ? mSid.equals(that.mSid)
                : (that.mSid == null);

        return modelOneFlag && modelTwoFlag && modelThreeFlag && modelFourFlag && modelFiveFlag
                && modelSixFlag && modelSevenFlag && modelEightFlag;
    }

    public Integer getEnable() {
        return mEnable;
    }

    public String getEnd() {
        return mEnd;
    }

    public Integer getId() {
        return mId;
    }

    public String getPara() {
        return mParam;
    }

    public int getParaValue() {
        return mParaValue;
    }

    public String getSid() {
        return mSid;
    }

    public String getStart() {
        return mStart;
    }

    public Integer getWeek() {
        return mWeek;
    }

    @Override
    public int hashCode() {
        // Folds in the same eight fields that equals compares, multiplying by 31 at each step, so
        // equal entities always hash alike; a null field adds 0 and paraValue is added as is.
        int result = mId != null ? mId.hashCode() : 0;
        result = DEFAULT_VALUE * result + (mEnable != null ? mEnable.hashCode() : 0);
        result = DEFAULT_VALUE * result + (mWeek != null ? mWeek.hashCode() : 0);
        result = DEFAULT_VALUE * result + (mStart != null ? mStart.hashCode() : 0);
        result = DEFAULT_VALUE * result + (mEnd != null ? mEnd.hashCode() : 0);
        result = DEFAULT_VALUE * result + (mParam != null ? mParam.hashCode() : 0);
        result = DEFAULT_VALUE * result + (mSid != null ? mSid.hashCode() : 0);
        return DEFAULT_VALUE * result + mParaValue;
    }

    public void setEnable(Integer enable) {
        this.mEnable = enable;
    }

    public void setEnd(String end) {
        this.mEnd = end;
    }

    public void setId(Integer id) {
        this.mId = id;
    }

    public void setPara(String params) {
        this.mParam = params;
    }

    /**
     * The Integer argument is auto-unboxed, so passing null throws NullPointerException.
     */
    public void setParaValue(Integer para) {
        mParaValue = para;
    }

    public void setSid(String sid) {
        this.mSid = sid;
    }

    public void setStart(String begin) {
        this.mStart = begin;
    }

    public void setWeek(Integer week) {
        this.mWeek = week;
    }

    @Override
    public String toString() {
        return "DeviceTimeDelayValueEntity{id=" + mId + ", enable="
                + mEnable + ", week=" + mWeek + ", start='" + mStart
                + "', end='" + mEnd + "', para='" + mParam
                + "', sid='" + mSid + "', paraValue='" + mParaValue + "'}";
    }

    @Override
    public DeviceTimeDelayValueEntity clone() throws CloneNotSupportedException {
        // super.clone copies each field reference; these are Strings, Integers and an int, none of
        // which can be changed in place.
        Object object = super.clone();
        return object instanceof DeviceTimeDelayValueEntity
                ? (DeviceTimeDelayValueEntity) object
                : new DeviceTimeDelayValueEntity();
    }

    /**
     * Orders by shifted start time, then by end time. An entity with neither start nor end sorts
     * after any entity that has one, and two such entities compare as equal.
     */
    @Override
    public int compareTo(@NonNull DeviceTimeDelayValueEntity compare) {
        String[] mCompareStr = getCompareStr(this).clone();
        String[] compareCompareStr = getCompareStr(compare);
        if (mCompareStr[0] == null) {
            return (compareCompareStr == null || compareCompareStr[0] == null) ? 0 : 1;
        }
        if (compareCompareStr == null || compareCompareStr[0] == null) {
            return -1;
        }
        // Start slots are compared first; starts "010000" and "200000" become 90000 and 40000, so
        // because of the wrap the second one sorts first. Only on a tie are the end slots
        // compared, and a missing end counts as -1 there.
        int result = compare(mCompareStr[0], compareCompareStr[0]);
        return (result != 0) ? result : compare(mCompareStr[1], compareCompareStr[1]);
    }
}
