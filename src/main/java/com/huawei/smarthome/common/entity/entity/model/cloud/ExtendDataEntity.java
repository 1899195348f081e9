/*
 * Holds a "type" string and a "data" string that fastjson fills from the keys declared on each
 * field and on both of its accessors; a key missing from the JSON leaves that field null.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * ExtendDataEntity.
 *
 *
 */

@SuppressWarnings("checkstyle:CommentsIndentation")
public class ExtendDataEntity {
    @JSONField(name = "type")
    private String mType;

    @JSONField(name = "data")
    private String mData;

    @JSONField(name = "data")
    public String getData() {
        return mData;
    }

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "data")
    public void setData(String data) {
        mData = data;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        mType = type;
    }

    @Override
    public String toString() {
        // The data value is replaced by a single asterisk, so toString output, in logs for
        // example, shows the type but never the payload.
        return "ExtendDataEntity{"
            + "type='" + mType + '\''
            + ", data='*'"
            + '}';
    }
}
