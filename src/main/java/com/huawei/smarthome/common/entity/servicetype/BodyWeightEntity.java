/*
 * Holds a weight record count and a weight history read from a JSON object. The "weightList" entry
 * is kept as raw text and is also parsed by FastJsonUtils.parseList into BodyWeightCharEntity
 * points, which getHistoryList returns.
 */
package com.huawei.smarthome.common.entity.servicetype;

import cafebabe.FastJsonUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import org.json.JSONObject;

/**
 * 体重数据实体类
 */
public class BodyWeightEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 4654468692093268312L;

    private static final String NUMBER = "num";

    private static final String WEIGHT_LIST = "weightList";

    @JSONField(name = NUMBER)
    private int mWeightNumber;

    @JSONField(name = WEIGHT_LIST)
    private String mWeightList;

    private List<BodyWeightCharEntity> mHistoryList;

    /**
     * 解析体重历史坐标信息
     *
     * @param obj 体重坐标信息
     * @return 体重信息
     */
    private List<BodyWeightCharEntity> parseJsonArray(String obj) {
        return FastJsonUtils.parseList(obj, BodyWeightCharEntity.class);
    }

    public List<BodyWeightCharEntity> getHistoryList() {
        return mHistoryList;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject object) {
        if (object == null) {
            return this;
        }
        mWeightNumber = object.optInt(NUMBER, mWeightNumber);
        // When "weightList" is absent, the earlier text is kept and parsed again, so the history
        // list is rebuilt on every call and replaces the previous list object.
        mWeightList = object.optString(WEIGHT_LIST, mWeightList);
        mHistoryList = parseJsonArray(mWeightList);
        return this;
    }

    @Override
    public String toString() {
        // Prints only the count; the history is left out of the string.
        return new StringBuffer(16).append("BodyWeightEntity").append('{').append("num").append('=').append('\''
                ).append(mWeightNumber).append('\'').append('}').toString();
    }
}
