/*
 * Configures a CoAP registration request to the /CloudSetup/v2 path with a caller-supplied body
 * and a default timeout of 5000. The body is returned unchanged as the request stream. The raw
 * response text is handed straight to CoapRegisterEntityModel without any parsing here.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.builder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapRegisterEntityModel;

public class CoapRegisterBuilder extends BaseBuilder {
    private static final int COAP_SECURITY_TIMEOUT = 5;
    private static final String PIN_REGISTER_URL = "/CloudSetup/v2";
    private static final String TAG = CoapRegisterBuilder.class.getSimpleName();
    private static final long serialVersionUID = -470269336710519938L;
    private String mRequestBody = "";

    public CoapRegisterBuilder(String requestBody) {
        this.defaultTimeout = 5000;
        this.uri = PIN_REGISTER_URL;
        // A null argument leaves the body as the empty string, so makeRequestStream never returns
        // null.
        if (requestBody != null) {
            this.mRequestBody = requestBody;
        }
    }

    @Override
    public String makeRequestStream() {
        Log.debug(TAG, "CoapRegister makeRequestStream");
        return this.mRequestBody;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseString) {
        Log.debug(TAG, "CoapRegister makeResponseEntity");
        return new CoapRegisterEntityModel(responseString);
    }
}
