package com.huawei.smarthome.coap.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * CoAP 应答：保存设备返回的原始应答体
 *
 */
public class CoapSpekeEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private final String mResponseBody;

    public CoapSpekeEntityModel(String responseBody) {
        mResponseBody = responseBody;
    }

    public String getResponseBody() {
        return mResponseBody;
    }
}
