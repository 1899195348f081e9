/*
 * Describes a paged history query for one service id and character between a start time and an end
 * time, serialized by fastjson. Paging starts at page 0 with 10 rows per page unless the setters
 * change it. The times are strings passed through as given, with no parsing or range check here.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Get device's history info from server.
 *
 *
 */
public class GetDeviceHistoryDataEntity {
    /**
     * Used only as the starting page size, so a caller who never calls setPageSize sends 10.
     */
    private static final long DEFAULT_PAGE_SIZE = 10;

    /**
     * Pages are numbered from 0 by default, and nothing here rejects a negative page number.
     */
    @JSONField(name = "pageNo")
    private long mPageNo = 0;

    /**
     * The key is spelled "pageSze" on the field and on both accessors, so a JSON key spelled
     * "pageSize" would not be mapped to this field.
     */
    @JSONField(name = "pageSze")
    private long mPageSize = DEFAULT_PAGE_SIZE;

    @JSONField(name = "startTime")
    private String mStartTime;

    @JSONField(name = "endTime")
    private String mEndTime;

    @JSONField(name = "sid")
    private String mServiceId;

    @JSONField(name = "character")
    private String mCharacter;

    @JSONField(name = "character")
    public String getCharacter() {
        return mCharacter;
    }

    @JSONField(name = "endTime")
    public String getEndTime() {
        return mEndTime;
    }

    @JSONField(name = "pageNo")
    public long getPageNo() {
        return mPageNo;
    }

    @JSONField(name = "pageSze")
    public long getPageSize() {
        return mPageSize;
    }

    @JSONField(name = "sid")
    public String getServiceId() {
        return mServiceId;
    }

    @JSONField(name = "startTime")
    public String getStartTime() {
        return mStartTime;
    }

    @JSONField(name = "character")
    public void setCharacter(String character) {
        mCharacter = character;
    }

    @JSONField(name = "endTime")
    public void setEndTime(String endTime) {
        mEndTime = endTime;
    }

    @JSONField(name = "pageNo")
    public void setPageNo(long pageNo) {
        mPageNo = pageNo;
    }

    @JSONField(name = "pageSze")
    public void setPageSize(long pageSize) {
        mPageSize = pageSize;
    }

    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    @JSONField(name = "startTime")
    public void setStartTime(String startTime) {
        mStartTime = startTime;
    }

    @Override
    public String toString() {
        // Builds a one-line summary with every field in plain text, including the service id; the
        // numeric page fields are also wrapped in quotes.
        return "GetDeviceHistoryDataIEntity{"
            + "pageNo='" + mPageNo + '\''
            + "pageSze='" + mPageSize + '\''
            + ", startTime='" + mStartTime + '\''
            + ", endTime='" + mEndTime + '\''
            + ", sid='" + mServiceId + '\''
            + ", character='" + mCharacter + '\''
            + '}';
    }
}
