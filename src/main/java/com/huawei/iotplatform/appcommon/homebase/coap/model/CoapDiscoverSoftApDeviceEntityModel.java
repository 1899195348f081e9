/*
 * Result that CoapDiscoverSoftApDeviceBuilder parses each discovery answer into; the digest
 * arrives under the JSON key sha256DeviceId and is stored as given.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * SoftAP 设备发现应答：设备ID摘要
 */
public class CoapDiscoverSoftApDeviceEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "sha256DeviceId")
    private String sha256DeviceId;

    public String getSha256DeviceId() {
        return sha256DeviceId;
    }

    public void setSha256DeviceId(String sha256DeviceId) {
        this.sha256DeviceId = sha256DeviceId;
    }
}
