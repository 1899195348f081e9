/*
 * Gathers the parameters of a statistics query: service id, character, numeric start and end
 * times, an accuracy, a paging cursor and a page size. Only the service id carries an explicit
 * fastjson key ("sid"); the other fields rely on the names fastjson derives from their getters. A
 * support-query flag is kept on the object alongside these values.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * GetDeviceStatisticsDataEntity
 * Get device's statistic unit info from server.
 */
public class GetDeviceStatisticsDataEntity {
    @JSONField(name = "sid")
    private String mServiceId;

    /**
     * There is no annotation here, so fastjson uses the getter-derived name "character".
     */
    private String mCharacter;

    /**
     * Times are held as long values, unlike the string times of the history query, and no unit or
     * range is checked.
     */
    private long mStartTime;

    private long mEndTime;

    private String mAccuracy;

    /**
     * Stays null until setCursor is called, and the int page size below starts at 0.
     */
    private String mCursor;

    private int mPageSize;

    /**
     * Marked transient, so Java serialization leaves it out; it is read through isSupportQuery
     * rather than through a get method.
     */
    private transient boolean mIsSupportQuery;

    public String getAccuracy() {
        return mAccuracy;
    }

    public String getCharacter() {
        return mCharacter;
    }

    public String getCursor() {
        return mCursor;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public int getPageSize() {
        return mPageSize;
    }

    @JSONField(name = "sid")
    public String getServiceId() {
        return mServiceId;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public boolean isSupportQuery() {
        return mIsSupportQuery;
    }

    public void setAccuracy(String accuracy) {
        mAccuracy = accuracy;
    }

    public void setCharacter(String character) {
        mCharacter = character;
    }

    public void setCursor(String cursor) {
        mCursor = cursor;
    }

    public void setEndTime(long endTime) {
        mEndTime = endTime;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    public void setStartTime(long startTime) {
        mStartTime = startTime;
    }

    public void setSupportQuery(boolean supportQuery) {
        mIsSupportQuery = supportQuery;
    }

    @Override
    public String toString() {
        // Lists every field, including the flag, with each value quoted whatever its type.
        return "GetDeviceStatisticsDataEntity{"
            + "sid='" + mServiceId + '\''
            + "character='" + mCharacter + '\''
            + ", startTime='" + mStartTime + '\''
            + ", endTime='" + mEndTime + '\''
            + ", accuracy='" + mAccuracy + '\''
            + ", cursor='" + mCursor + '\''
            + ", pageSize='" + mPageSize + '\''
            + ", isSupportQuery='" + mIsSupportQuery + '\''
            + '}';
    }
}
