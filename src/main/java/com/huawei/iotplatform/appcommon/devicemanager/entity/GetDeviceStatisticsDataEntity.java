/*
 * Carries the parameters of a device statistics query: a service id, start and end times, an
 * accuracy, a paging cursor, a page size and a character string. The class is Java-Serializable,
 * and fastjson reads and writes the service id under the key sid. toString prints every field, the
 * transient flag included.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class GetDeviceStatisticsDataEntity implements Serializable {
    private static final long serialVersionUID = -5005937475742482783L;
    private String accuracy;
    private String cursor;

    /**
     * Both time fields are plain longs that default to 0 when never set; nothing checks that
     * startTime comes before endTime.
     */
    private long endTime;
    /**
     * Marked transient, so Java serialization skips it and a deserialized copy reads false.
     */
    private transient boolean isSupportQuery;
    private int pageSize;
    /**
     * The only renamed property: fastjson uses sid for it, while the other properties keep names
     * derived from their getters.
     */
    @JSONField(name = "sid")
    private String serviceId;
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

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSupportQuery(boolean supportQuery) {
        this.isSupportQuery = supportQuery;
    }

    public String toString() {
        return "GetDeviceStatisticsDataEntity{sid='" + this.serviceId + "'character='" + this.character + "', startTime='" + this.startTime + "', endTime='" + this.endTime + "', accuracy='" + this.accuracy + "', cursor='" + this.cursor + "', pageSize='" + this.pageSize + "', isSupportQuery='" + this.isSupportQuery + "'}";
    }
}
