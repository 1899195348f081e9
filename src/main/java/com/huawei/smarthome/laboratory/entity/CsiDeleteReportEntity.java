/*
 * Holds a list of room entries under the JSON key rooms, each in the same CsiReportDataEntity
 * shape that CsiBuilder copies into its requests.
 */
package com.huawei.smarthome.laboratory.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * Delete CSI class
 *
 */
public class CsiDeleteReportEntity {
    @JSONField(name = "rooms")
    private ArrayList<CsiReportDataEntity> mCsiReportDataEntities = new ArrayList<>();

    public ArrayList<CsiReportDataEntity> getCsiReportDataEntities() {
        return mCsiReportDataEntities;
    }

    public void setCsiReportDataEntities(ArrayList<CsiReportDataEntity> csiReportDataEntities) {
        mCsiReportDataEntities = csiReportDataEntities;
    }
}
