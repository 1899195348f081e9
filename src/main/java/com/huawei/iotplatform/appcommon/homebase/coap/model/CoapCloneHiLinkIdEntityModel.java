package com.huawei.iotplatform.appcommon.homebase.coap.model;

/**
 * Reply of a /secClone request: the device's response text, kept as the response data.
 */
public class CoapCloneHiLinkIdEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    public CoapCloneHiLinkIdEntityModel(String result) {
        setResponseData(result);
    }
}
