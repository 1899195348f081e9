/*
 * Holds a registry type and a unique-device-id flag for a verify code request, under the keys
 * "registryType" and "uniDevId".
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Parameters of a verify code request.
 *
 *
 */

public class GetVerifyCodeModel {
    /**
     * A boxed Integer, so it stays null until setRegistryType is called; the setter takes a plain
     * int, so once set the value cannot be put back to null through it.
     */
    @JSONField(name = "registryType")
    private Integer mRegistryType;

    /**
     * A primitive boolean, so it is false unless setUniqueDeviceId(true) is called.
     */
    @JSONField(name = "uniDevId")
    private boolean mIsUniqueDeviceId;

    @JSONField(name = "registryType")
    public Integer getRegistryType() {
        return mRegistryType;
    }

    @JSONField(name = "uniDevId")
    public boolean isUniqueDeviceId() {
        return mIsUniqueDeviceId;
    }

    @JSONField(name = "registryType")
    public void setRegistryType(int registryType) {
        mRegistryType = registryType;
    }

    @JSONField(name = "uniDevId")
    public void setUniqueDeviceId(boolean uniqueDeviceId) {
        mIsUniqueDeviceId = uniqueDeviceId;
    }

    @Override
    public String toString() {
        // Prints registryType as "null" when it was never set, and quotes the boolean flag.
        return new StringBuffer("GetVerifyCodeIEntity{")
            .append("registryType=").append(mRegistryType)
            .append(", uniDevId='").append(mIsUniqueDeviceId).append('\'')
            .append('}')
            .toString();
    }
}
