/*
 * Holds the response body of a CoAP SPEKE negotiation as one string, mapped by fastjson to and
 * from the JSON key responseBody and settable through either the constructor or the setter.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * CoAP SPEKE 协商应答内容
 */
public class CoapSpekeEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "responseBody")
    private String responseBody;

    public String getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }

    public CoapSpekeEntityModel() {
    }

    public CoapSpekeEntityModel(String responseBody) {
        this.responseBody = responseBody;
    }
}
