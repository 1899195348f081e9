/*
 * Holds the reply of a multi-parameter read: a timestamp string and a list of org.json JSONObject
 * entries, both bound to JSON keys by fastjson annotations. toString joins the entries one per
 * line.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import cafebabe.CommonUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 多参数获取返回structure
 */
public class MultiGetResponseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -5957963664135441383L;

    @JSONField(name = "timestamp")
    private String mTimestamp;

    /**
     * Marked transient, so Java serialization skips it; it starts as an empty list with capacity
     * 10, but setDataList may replace it, including with null.
     */
    @JSONField(name = "dataList")
    private transient List<JSONObject> mDataList = new ArrayList<>(10);

    /**
     * Get method
     *
     * @return List
     */
    @JSONField(name = "dataList")
    public List<JSONObject> getDataList() {
        return mDataList;
    }

    /**
     * Get method
     *
     * @return String
     */
    @JSONField(name = "timestamp")
    public String getTimestamp() {
        return mTimestamp;
    }

    /**
     * set method
     *
     * @param dataList DataList
     */
    @JSONField(name = "dataList")
    public void setDataList(List<JSONObject> dataList) {
        mDataList = dataList;
    }

    /**
     * set method
     *
     * @param timestamp Timestamp
     */
    @JSONField(name = "timestamp")
    public void setTimestamp(String timestamp) {
        mTimestamp = timestamp;
    }

    /**
     * toString
     * @return all value
     */
    @Override
    public String toString() {
        StringBuilder builderObj = new StringBuilder();
        // When CommonUtils.isListEmpty reports the list as empty, the builder stays empty.
        // Otherwise null entries are skipped: for entries {"a":1}, null and {"b":2}, the result is
        // {"a":1} and {"b":2}, each followed by the platform line separator.
        if (!CommonUtils.isListEmpty(mDataList)) {
            for (JSONObject data : mDataList) {
                if (data == null) {
                    continue;
                }
                builderObj.append(data.toString());
                builderObj.append(System.lineSeparator());
            }
        }
        return builderObj.toString();
    }
}
