/*
 * Holds three time values (begin, register and total) as unparsed strings. The accessor names
 * getRegTime and getTotal differ from the field names, and nothing here converts the values, so
 * their format is whatever the caller stores.
 */
package com.huawei.app.devicecontrol.entity;

/**
 * scalar的数据实体类。
 */
public class ScalarDataEntity {
    private String mBeginTime;

    private String mRegisterTime;

    private String mTotalTime;

    public String getBeginTime() {
        return mBeginTime;
    }

    public String getRegTime() {
        return mRegisterTime;
    }

    public String getTotal() {
        return mTotalTime;
    }

    public void setBeginTime(String beginTime) {
        mBeginTime = beginTime;
    }

    public void setRegTime(String regTime) {
        mRegisterTime = regTime;
    }

    public void setTotal(String total) {
        mTotalTime = total;
    }
}
