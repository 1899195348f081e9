/*
 * Holds two string identifiers that fastjson reads from and writes to the JSON keys
 * thirdPartyDevId and thirdPartyId. The class only stores and returns them, with no checks, so
 * either one is null when its key is absent.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Each field and its two accessors carry the same key in their annotations, so renaming a Java
 * member leaves the JSON key unchanged.
 */
public class OhsDeviceConfigStatus {

    /**
     * 本地关联id
     */
    @JSONField(name = "thirdPartyDevId")
    private String mThirdPartyDevId;

    /**
     * 应用id
     */
    @JSONField(name = "thirdPartyId")
    private String mThirdPartyId;

    /**
     * 无参构造方法
     */
    public OhsDeviceConfigStatus() {
    }

    /**
     * get thirdPartyDevId
     *
     * @return value
     */
    @JSONField(name = "thirdPartyDevId")
    public String getThirdPartyDevId() {
        return mThirdPartyDevId;
    }

    /**
     * get thirdPartyId
     *
     * @return value
     */
    @JSONField(name = "thirdPartyId")
    public String getThirdPartyId() {
        return mThirdPartyId;
    }

    /**
     * set thirdPartyDevId
     *
     * @param param value
     */
    @JSONField(name = "thirdPartyDevId")
    public void setThirdPartyDevId(String param) {
        mThirdPartyDevId = param;
    }

    /**
     * set thirdPartyId
     *
     * @param param value
     */
    @JSONField(name = "thirdPartyId")
    public void setThirdPartyId(String param) {
        mThirdPartyId = param;
    }
}
