/*
 * Names one service ("sid") and one character of a device for a scalar-data query, with fastjson
 * mapping each field by the key declared on it and on its accessors.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Get device's scalar data.
 *
 *
 */
public class GetDeviceScalarDataEntity {
    @JSONField(name = "sid")
    private String mServiceId;

    @JSONField(name = "character")
    private String mCharacter;

    @JSONField(name = "character")
    public String getCharacter() {
        return mCharacter;
    }

    @JSONField(name = "sid")
    public String getServiceId() {
        return mServiceId;
    }

    @JSONField(name = "character")
    public void setCharacter(String character) {
        mCharacter = character;
    }

    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    @Override
    public String toString() {
        // Both values are printed unmasked, and the first two entries are joined without a comma
        // between them.
        return "GetDeviceScalarDataEntity{"
            + "sid='" + mServiceId + '\''
            + "character='" + mCharacter + '\''
            + '}';
    }
}
