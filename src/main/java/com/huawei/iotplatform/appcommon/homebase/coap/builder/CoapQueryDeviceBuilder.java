package com.huawei.iotplatform.appcommon.homebase.coap.builder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapQueryDeviceModel;

/**
 * Posts a query body to a caller-given device path; the timeout is given in seconds.
 */
public class CoapQueryDeviceBuilder extends BaseBuilder {
    private static final String TAG = CoapQueryDeviceBuilder.class.getSimpleName();
    private static final long serialVersionUID = 1L;
    private String mRequestBody = "";

    public CoapQueryDeviceBuilder(String requestBody, String path, int timeoutSeconds) {
        this.uri = path;
        this.defaultTimeout = timeoutSeconds * (long) MILLISECOND;
        if (requestBody != null) {
            this.mRequestBody = requestBody;
        }
    }

    @Override
    public String makeRequestStream() {
        Log.debug(TAG, "CoapQueryDevice makeRequestStream");
        return this.mRequestBody;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseString) {
        // The reply is handed on unparsed; the caller reads it from the model's body.
        CoapQueryDeviceModel model = new CoapQueryDeviceModel();
        model.setResponseBody(responseString);
        return model;
    }
}
