/*
 * Sets up a discovery query whose whole filter is in the URI query string, with an empty body, and
 * turns each JSON answer into the soft-AP discovery model.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.builder;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDiscoverSoftApDeviceEntityModel;

/**
 * Soft AP 设备发现：向组播地址查询，设备的上线通知（onlinenotify）与应答都解析为设备ID摘要。
 */
public class CoapDiscoverSoftApDeviceBuilder extends CoapBaseBuilder {
    private static final long serialVersionUID = 1L;

    public CoapDiscoverSoftApDeviceBuilder() {
        // The filter travels in the URI, which is why makeRequestStream returns an empty string.
        this.uri = "/.well-known/core?st=softAp";
        this.defaultTimeout = 1500;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseString) {
        // Routes ordinary replies through the same parser as broadcast payloads, so both give a
        // CoapDiscoverSoftApDeviceEntityModel.
        return makeBroadcastResponseEntity(responseString);
    }

    public CoapDiscoverSoftApDeviceEntityModel makeBroadcastResponseEntity(String payload) {
        return JsonUtil.parseObject(payload, CoapDiscoverSoftApDeviceEntityModel.class);
    }
}
