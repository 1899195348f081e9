package com.huawei.iotplatform.appcommon.homebase.coap.model;

/**
 * Reply of a device query: the (encrypted) response body as the device sent it.
 */
public class CoapQueryDeviceModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private String mResponseBody;

    public String getResponseBody() {
        return mResponseBody;
    }

    public void setResponseBody(String responseBody) {
        mResponseBody = responseBody;
    }
}
