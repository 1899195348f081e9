/*
 * Carries the inputs of one query: which home and devices, a millisecond time window, a page
 * position and a time zone. Unlike the response beans in this package, no field has a JSONField
 * name, and every setter stores its value without checks, so nothing makes sure the window or
 * paging values make sense.
 */
package com.huawei.smarthome.homeskill.index.entity;

import java.util.List;

/**
 * 请求微服务，body的信息实体
 */
public class IndexDetailRequestBody {
    /**
     * 当前家庭ID
     */
    private String mCurrentHomeId;

    /**
     * 设备Id列表
     */
    private List<String> mDeviceIdList;

    /**
     * 毫秒级时间戳，数据查询结束时间
     */
    private long mEndTime;

    /**
     * 分页的页码
     */
    private int mPageNo;

    /**
     * 分页长度
     */
    private int mPageSize;

    /**
     * 毫秒级时间戳，数据查询起始时间
     */
    private long mStartTime;

    /**
     * 当前时区
     */
    private String mTimeZone;

    public String getCurrentHomeId() {
        return mCurrentHomeId;
    }

    /**
     * Returns the list reference that was set, not a copy, so later edits to the caller's list
     * also change this request.
     */
    public List<String> getDeviceIdList() {
        return mDeviceIdList;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public int getPageNo() {
        return mPageNo;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public String getTimeZone() {
        return mTimeZone;
    }

    public void setCurrentHomeId(String currentHomeId) {
        mCurrentHomeId = currentHomeId;
    }

    public void setDeviceIdList(List<String> deviceIdList) {
        mDeviceIdList = deviceIdList;
    }

    /**
     * The start and end times are separate longs with no check between them; a time never set
     * stays 0.
     */
    public void setEndTime(long endTime) {
        mEndTime = endTime;
    }

    public void setPageNo(int pageNo) {
        mPageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    public void setStartTime(long startTime) {
        mStartTime = startTime;
    }

    public void setTimeZone(String timeZone) {
        mTimeZone = timeZone;
    }
}
