/*
 * Holds the router's time zone as a string together with an integer index, each with a plain
 * getter and setter; until set, they read as null and 0.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 路由器时区
 */
public class TimeZoneEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private String timeZone;

    /**
     * Starts at 0, so an index that was never set reads the same as an explicit 0.
     */
    private int timeZoneIndex;

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public int getTimeZoneIndex() {
        return timeZoneIndex;
    }

    public void setTimeZoneIndex(int timeZoneIndex) {
        this.timeZoneIndex = timeZoneIndex;
    }
}
