/*
 * Holds one page of device history read from JSON: the record list plus the paging numbers pageNo,
 * pageSize and totalCount. fastjson binds each of these to the key named in its @JSONField. The
 * accessors only read and store fields. Nothing checks that the list size matches pageSize or that
 * the counts are non-negative.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Device history information
 */
public class DeviceHistoryEntity {
    // device history list information
    @JSONField(name = "list")
    private List<DeviceHistoryListEntity> mDeviceHistoryListEntities;

    // pageNo
    @JSONField(name = "pageNo")
    private long mPageNo;

    // pageSize
    @JSONField(name = "pageSize")
    private long mPageSize;

    // totalCount
    @JSONField(name = "totalCount")
    private long mTotalCount;

    /**
     * get history entities
     *
     * @return history entities
     */
    @JSONField(name = "list")
    public List<DeviceHistoryListEntity> getDeviceHistoryEntities() {
        // Returns the stored reference itself, so a caller that changes the list changes this
        // entity's list. It is null until set or parsed.
        return mDeviceHistoryListEntities;
    }

    /**
     * getPageNo
     *
     * @return getPageNo
     */
    @JSONField(name = "pageNo")
    public long getPageNo() {
        // Like the other two counts, this reads 0 until it is set, because long fields start at
        // zero.
        return mPageNo;
    }

    /**
     * getPageSize
     *
     * @return getPageSize
     */
    @JSONField(name = "pageSize")
    public long getPageSize() {
        return mPageSize;
    }

    /**
     * getTotalCount
     *
     * @return getTotalCount
     */
    @JSONField(name = "totalCount")
    public long getTotalCount() {
        return mTotalCount;
    }

    /**
     * set device history entities
     *
     * @param lDeviceHistoryListEntities history entities
     */
    @JSONField(name = "list")
    public void setDeviceHistoryEntities(
            List<DeviceHistoryListEntity> lDeviceHistoryListEntities) {
        // Stores the list reference as given, and null is accepted.
        this.mDeviceHistoryListEntities = lDeviceHistoryListEntities;
    }

    /**
     * setPageNo
     *
     * @param pageNo setPageNo
     */
    @JSONField(name = "pageNo")
    public void setPageNo(long pageNo) {
        this.mPageNo = pageNo;
    }

    /**
     * setPageSize
     *
     * @param pageSize setPageSize
     */
    @JSONField(name = "pageSize")
    public void setPageSize(long pageSize) {
        this.mPageSize = pageSize;
    }

    /**
     * setTotalCount
     *
     * @param totalCount setTotalCount
     */
    @JSONField(name = "totalCount")
    public void setTotalCount(long totalCount) {
        this.mTotalCount = totalCount;
    }

    @Override
    public String toString() {
        // Puts each paging number in single quotes and prints the list through its own toString,
        // so an unset list shows as list='null'.
        return "DeviceHistoryEntity{"
                + "totalCount='" + mTotalCount
                + "', pageNo='" + mPageNo
                + "', pageSize='" + mPageSize + '\''
                + ", list='" + mDeviceHistoryListEntities + "'}";
    }
}
