/*
 * Holds a registration request body and sends it to the "/CloudSetup/v2" URI with a 5000 timeout,
 * wrapping each response in a CoapRegisterEntityModel.
 */
package com.huawei.smarthome.coap.builder;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.coap.model.CoapRegisterEntityModel;

/**
 * coap注册构造器
 *
 */
public class CoapRegisterBuilder extends BaseBuilder {
    private static final int COAP_SECURITY_TIMEOUT = 5;
    private static final String PIN_REGISTER_URL = "/CloudSetup/v2";
    private static final long serialVersionUID = -470269336710519938L;

    private String mRequestBody = "";

    public CoapRegisterBuilder(String requestBody) {
        super();
        // COAP_SECURITY_TIMEOUT of 5 is multiplied by 1000L, so the inherited timeout becomes
        // 5000.
        mDefaultTimeout = COAP_SECURITY_TIMEOUT * 1000L;
        mUri = PIN_REGISTER_URL;
        // A null body leaves the empty-string default, so makeRequestStream never returns null.
        if (requestBody != null) {
            mRequestBody = requestBody;
        }
    }

    @Override
    public String makeRequestStream() {
        return mRequestBody;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseBody) {
        return new CoapRegisterEntityModel(responseBody);
    }
}
