/*
 * Mutable holder for one timed or delayed action: start and end strings, a service id, a parameter
 * string, a week value and a new-entry flag.
 */
package com.huawei.smarthome.homeservice.entity;

/**
 * 定时延时参数实体类
 */
public class TimeDelayParamEntity {
    private String mEnd;
    private boolean mIsNew;
    private String mParam;
    private String mServiceId;
    private String mStart;
    private int mWeek;

    public String getEnd() {
        return mEnd;
    }

    /**
     * Accessor names differ from field names: mParam is read and written through getPara and
     * setPara, and mServiceId is written by setServiceId but read by getSid.
     */
    public String getPara() {
        return mParam;
    }

    public String getSid() {
        return mServiceId;
    }

    public String getStart() {
        return mStart;
    }

    public int getWeek() {
        return mWeek;
    }

    public boolean isNew() {
        return mIsNew;
    }

    public void setEnd(String end) {
        mEnd = end;
    }

    public void setIsNew(boolean flag) {
        mIsNew = flag;
    }

    public void setPara(String param) {
        mParam = param;
    }

    public void setServiceId(String sId) {
        mServiceId = sId;
    }

    public void setStart(String start) {
        mStart = start;
    }

    public void setWeek(int week) {
        mWeek = week;
    }
}
