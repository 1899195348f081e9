/*
 * Keeps the device's registration reply body unchanged, fixed at construction with no setter,
 * beside the inherited errorCode and responseData.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.model;

/**
 * CoAP 注册应答：保存设备返回的原始应答体
 */
public class CoapRegisterEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private final String mResponseBody;

    public CoapRegisterEntityModel(String responseBody) {
        mResponseBody = responseBody;
    }

    public String getResponseBody() {
        return mResponseBody;
    }
}
