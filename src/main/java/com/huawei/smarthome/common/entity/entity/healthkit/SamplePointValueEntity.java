/*
 * Carries one named field of a sample point, with its value in one of five typed slots: double,
 * integer, long, string or a list of key/value pairs. getFinalValue and hasValue check the slots
 * in the same fixed order, so when more than one is set, the earlier slot wins.
 */
package com.huawei.smarthome.common.entity.entity.healthkit;

import androidx.annotation.Nullable;

import cafebabe.CollectionUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 采样点Value
 *
 */
public class SamplePointValueEntity {
    private String mFieldName;
    private Double mFloatValue;
    private Integer mIntegerValue;
    private Long mLongValue;
    private List<SamplePointMapEntity> mMapValue;
    private String mStringValue;

    /**
     * Returns an empty object, never null, when CollectionUtil reports the list empty or every
     * entry is skipped.
     */
    private static JSONObject transferSamplePointMap(List<SamplePointMapEntity> samplePointMap) {
        JSONObject jsonObj = new JSONObject();
        if (CollectionUtil.isListEmpty(samplePointMap)) {
            return jsonObj;
        }
        for (SamplePointMapEntity mapEntity : samplePointMap) {
            // Entries without a key or value holder are dropped; a later entry with the same key
            // overwrites an earlier one.
            if (mapEntity == null || mapEntity.getKey() == null || mapEntity.getValue() == null) {
                continue;
            }
            String key = mapEntity.getKey();
            Double val = mapEntity.getValue().getFloatValue();
            jsonObj.put(key, val);
        }
        return jsonObj;
    }

    public String getFieldName() {
        return mFieldName;
    }

    /**
     * Returns the first set slot in the order float, integer, long, string, map; for example, with
     * float 1.5 and integer 2 both set, the result is 1.5.
     */
    @Nullable
    public Object getFinalValue() {
        if (mFloatValue != null) {
            return mFloatValue;
        } else if (mIntegerValue != null) {
            return mIntegerValue;
        } else if (mLongValue != null) {
            return mLongValue;
        } else if (mStringValue != null) {
            return mStringValue;
        } else if (mMapValue != null) {
            JSONObject retObj = transferSamplePointMap(mMapValue);
            // A map list whose entries are all skipped yields null, not an empty object.
            if (retObj != null && !retObj.isEmpty()) {
                return retObj;
            }
        }
        return null;
    }

    public Double getFloatValue() {
        return mFloatValue;
    }

    public Integer getIntegerValue() {
        return mIntegerValue;
    }

    public Long getLongValue() {
        return mLongValue;
    }

    public List<SamplePointMapEntity> getMapValue() {
        return mMapValue;
    }

    public String getStringValue() {
        return mStringValue;
    }

    /**
     * Unlike getFinalValue, a map list that is empty or has only invalid entries still counts as a
     * value here.
     */
    public boolean hasValue() {
        if (mFloatValue != null) {
            return true;
        } else if (mIntegerValue != null) {
            return true;
        } else if (mLongValue != null) {
            return true;
        } else if (mStringValue != null) {
            return true;
        } else if (mMapValue != null) {
            return true;
        }
        return false;
    }

    public void setFieldName(String fieldName) {
        mFieldName = fieldName;
    }

    public void setFloatValue(Double floatValue) {
        mFloatValue = floatValue;
    }

    public void setIntegerValue(Integer integerValue) {
        mIntegerValue = integerValue;
    }

    public void setLongValue(Long longValue) {
        mLongValue = longValue;
    }

    public void setMapValue(List<SamplePointMapEntity> mapValue) {
        mMapValue = mapValue;
    }

    public void setStringValue(String stringValue) {
        mStringValue = stringValue;
    }
}
