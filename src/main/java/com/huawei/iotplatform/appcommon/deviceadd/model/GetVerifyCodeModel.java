/*
 * Request body for getting a verification code. It carries the registration type and whether to
 * use the unique device id, under the JSON keys "registryType" and "uniDevId".
 */
package com.huawei.iotplatform.appcommon.deviceadd.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 获取校验码
 *
 */
public class GetVerifyCodeModel {
    /**
     * registryType(注册方式)
     */
    @JSONField(name = "registryType")
    private Integer mRegistryType;

    /**
     * uniDevId, 是否使用唯一设备ID
     */
    @JSONField(name = "uniDevId")
    private boolean mIsUniqueDeviceId;

    /**
     * The field is a boxed Integer, so this returns null until setRegistryType is called or the
     * key is parsed; unboxing that null into an int throws.
     */
    @JSONField(name = "registryType")
    public Integer getRegistryType() {
        return mRegistryType;
    }

    @JSONField(name = "uniDevId")
    public boolean isUniqueDeviceId() {
        return mIsUniqueDeviceId;
    }

    /**
     * Takes an int, which is autoboxed into the Integer field, so this setter cannot put null
     * back.
     */
    @JSONField(name = "registryType")
    public void setRegistryType(int registryType) {
        this.mRegistryType = registryType;
    }

    @JSONField(name = "uniDevId")
    public void setUniqueDeviceId(boolean uniqueDeviceId) {
        this.mIsUniqueDeviceId = uniqueDeviceId;
    }

    @Override
    public String toString() {
        // The boolean prints inside quotes, for example uniDevId='true'.
        return new StringBuffer("GetVerifyCodeIEntity{").append("registryType=")
                .append(mRegistryType)
                .append(", uniDevId='")
                .append(mIsUniqueDeviceId)
                .append('\'')
                .append('}')
                .toString();
    }
}
