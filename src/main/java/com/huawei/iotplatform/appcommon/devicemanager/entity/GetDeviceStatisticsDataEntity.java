package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Request parameters for statistics queries. The "sid" key maps to serviceId; the other fields use
 * their bean names.
 */
public class GetDeviceStatisticsDataEntity implements Serializable {
    private static final long serialVersionUID = -5005937475742482783L;
    private String accuracy;
    private String cursor;

    private long endTime;
    /**
     * Transient, so it is skipped by Java serialization and restored as false after
     * deserialization. It is still exposed through the getter, so fastjson can still emit it.
     */
    private transient boolean isSupportQuery;
    private int pageSize;
    @JSONField(name = "sid")
    private String serviceId;
    /**
     * startTime and endTime are plain longs with no range check. Unset values are 0.
     */
    private long startTime;
    private String character;

    public String getAccuracy() {
        return this.accuracy;
    }

    public String getCharacter() {
        return this.character;
    }

    public String getCursor() {
        return this.cursor;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    @JSONField(name = "sid")
    public String getServiceId() {
        return this.serviceId;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public boolean isSupportQuery() {
        return this.isSupportQuery;
    }

    public void setAccuracy(String str) {
        this.accuracy = str;
    }

    public void setCharacter(String str) {
        this.character = str;
    }

    public void setCursor(String str) {
        this.cursor = str;
    }

    public void setEndTime(long j) {
        this.endTime = j;
    }

    public void setPageSize(int i) {
        this.pageSize = i;
    }

    @JSONField(name = "sid")
    public void setServiceId(String str) {
        this.serviceId = str;
    }

    public void setStartTime(long j) {
        this.startTime = j;
    }

    public void setSupportQuery(boolean z) {
        this.isSupportQuery = z;
    }

    /**
     * The output has no separator before "character", so it reads "sid='x'character='y'". Keep
     * this in mind if anything parses it.
     */
    public String toString() {
        return "GetDeviceStatisticsDataEntity{sid='" + this.serviceId + "'character='" + this.character + "', startTime='" + this.startTime + "', endTime='" + this.endTime + "', accuracy='" + this.accuracy + "', cursor='" + this.cursor + "', pageSize='" + this.pageSize + "', isSupportQuery='" + this.isSupportQuery + "'}";
    }
}
