/*
 * Holds the cleaning records of a robot vacuum taken from the "cleanRecord" key of a report.
 * parseJsonData reads that value as text and hands it to FastJsonUtils2.parseList to build
 * CleanRecordEntity objects.
 */
package com.huawei.smarthome.common.entity.servicetype.clean;

import cafebabe.FastJsonUtils2;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import java.util.List;

import org.json.JSONObject;

/**
 * 扫地机清扫记录列表实体
 */
public class CleanRecordsEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 771459910905549295L;

    private List<CleanRecordEntity> mCleanRecordsEntityList;

    public List<CleanRecordEntity> getCleanRecordsEntityList() {
        return mCleanRecordsEntityList;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            // optString gives the value's JSON text, or an empty string when the key is missing;
            // the list is replaced on every call either way.
            String cleanRecordJsonStr = jsonObject.optString("cleanRecord");
            mCleanRecordsEntityList = FastJsonUtils2.parseList(cleanRecordJsonStr, CleanRecordEntity.class);
        }
        return this;
    }

    public void setCleanRecordsEntityList(List<CleanRecordEntity> cleanRecordsEntityList) {
        this.mCleanRecordsEntityList = cleanRecordsEntityList;
    }
}
