/*
 * Wraps one reply from the broadcast channel. The constructor fixes the error code, response text
 * and service, and the raw bytes are attached afterwards through setPayload.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.advble;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * 蓝牙广播通道的应答：错误码、应答内容（状态描述）、应答对应的服务（消息ID）及原始负载
 */
public class AdvBleEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private String responseBody;

    private String service;

    /**
     * Null until setPayload; the array is stored and returned without copying.
     */
    private byte[] payload;

    public AdvBleEntityModel(int errorCode, String responseBody, String service) {
        // Assigns the public field inherited from BaseEntityModel directly.
        this.errorCode = errorCode;
        this.responseBody = responseBody;
        this.service = service;
    }

    public String getResponseBody() {
        return responseBody;
    }

    public String getService() {
        return service;
    }

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}
