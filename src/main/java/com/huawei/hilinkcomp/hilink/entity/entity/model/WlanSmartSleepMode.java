/*
 * Stores a Wi-Fi smart sleep setting as an int enable value and a begin and end time, with plain
 * getters and setters.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Wi-Fi 智能休眠：开关及开始/结束时间
 */
public class WlanSmartSleepMode extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private int enable;

    /**
     * beginTime and endTime are kept as raw strings; nothing here parses them or checks that begin
     * comes before end.
     */
    private String beginTime;

    private String endTime;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
