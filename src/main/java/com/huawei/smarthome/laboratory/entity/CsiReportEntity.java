/*
 * Fastjson wrapper pairing an action string with one CsiReportDataEntity under the keys action and
 * data.
 */
package com.huawei.smarthome.laboratory.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Report entity class
 *
 */
public class CsiReportEntity {
    @JSONField(name = "action")
    private String mAction;

    @JSONField(name = "data")
    private CsiReportDataEntity mCsiReportDataEntity;

    @JSONField(name = "action")
    public String getAction() {
        return mAction;
    }

    /**
     * CsiBuilder reads only this part; the action it sends comes from its own constructor
     * argument, not from getAction.
     */
    @JSONField(name = "data")
    public CsiReportDataEntity getCsiReportDataEntity() {
        return mCsiReportDataEntity;
    }

    @JSONField(name = "action")
    public void setAction(String action) {
        this.mAction = action;
    }

    @JSONField(name = "data")
    public void setCsiReportDataEntity(CsiReportDataEntity csiRoomEntity) {
        this.mCsiReportDataEntity = csiRoomEntity;
    }
}
