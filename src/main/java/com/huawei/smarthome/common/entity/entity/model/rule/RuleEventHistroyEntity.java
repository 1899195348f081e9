/*
 * Holds a home id, a device id, a page size, a page index and start and end times under their JSON
 * keys, and is Java-serializable. toString passes the device id through SecurityUtils2.maskText
 * and prints the other fields as stored.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * single device event entity in hit history.
 *
 */
public class RuleEventHistroyEntity implements Serializable {
    private static final long serialVersionUID = -2861727293504303938L;
    @JSONField(name = "homeId")
    private String mHomeId;
    /**
     * Keyed devId. toString prints this only after passing it through SecurityUtils2.maskText,
     * never raw.
     */
    @JSONField(name = "devId")
    private String mDeviceId;
    /**
     * A long, so a missing pageSize decodes as 0. The pageIndex field beside it is a String.
     */
    @JSONField(name = "pageSize")
    private long mPageSize;
    @JSONField(name = "pageIndex")
    private String mPageIndex;
    /**
     * The field name differs from its key and accessors, which both use startTime. Because the
     * accessors carry the key too, renaming the field changes nothing outside the class.
     */
    @JSONField(name = "startTime")
    private String mLogStartTime;
    @JSONField(name = "endTime")
    private String mEndTime;

    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "endTime")
    public String getEndTime() {
        return mEndTime;
    }

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    @JSONField(name = "pageIndex")
    public String getPageIndex() {
        return mPageIndex;
    }

    @JSONField(name = "pageSize")
    public long getPageSize() {
        return mPageSize;
    }

    @JSONField(name = "startTime")
    public String getStartTime() {
        return mLogStartTime;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String devId) {
        mDeviceId = devId;
    }

    @JSONField(name = "endTime")
    public void setEndTime(String endTime) {
        mEndTime = endTime;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    @JSONField(name = "pageIndex")
    public void setPageIndex(String pageIndex) {
        mPageIndex = pageIndex;
    }

    @JSONField(name = "pageSize")
    public void setPageSize(long pageSize) {
        mPageSize = pageSize;
    }

    @JSONField(name = "startTime")
    public void setStartTime(String startTime) {
        mLogStartTime = startTime;
    }

    /**
     * Only the device id goes through SecurityUtils2.maskText; the home id and the times print as
     * stored. The number pageSize is wrapped in quotes.
     */
    @Override
    public String toString() {
        // The label reads this class's name, so log searches by
        // class name will find it.
        return "RuleEventHistroyEntity" +
                "{homeId='" + mHomeId + '\'' +
                ", devId='" + SecurityUtils2.maskText(mDeviceId) + '\'' +
                ", pageSize='" + mPageSize + '\'' +
                ", pageIndex='" + mPageIndex + '\'' +
                ", startTime='" + mLogStartTime + '\'' +
                ", endTime='" + mEndTime + '\'' +
                '}';
    }
}
