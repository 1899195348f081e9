package com.huawei.iotplatform.appcommon.homebase.coap.model;

import java.io.Serializable;

/**
 * Base of the CoAP entity models: errorCode is 0 on success; responseData carries the raw answer
 * (hex or text) for the caller to decode.
 */
public class BaseEntityModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public int errorCode;

    private String responseData;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }
}
