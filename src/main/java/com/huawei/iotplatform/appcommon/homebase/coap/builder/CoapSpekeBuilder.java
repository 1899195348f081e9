/*
 * Carries a SPEKE handshake message over CoAP. The constructor stores the caller's body, or keeps
 * it empty when given null. The builder returns that body unchanged as the request stream and
 * wraps any reply text in a CoapSpekeEntityModel. The path starts as /SPEKE, and
 * setUriSpekeVersionTwo switches it to /SPEKE/v2.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.builder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSpekeEntityModel;

/**
 * SPEKE exchange.
 */
public class CoapSpekeBuilder extends BaseBuilder {
    public static final int SPEKE_REQUEST_RETRANSPORT_COUNT = 5;
    public static final int SPEKE_REQUEST_RETRANSPORT_INTERVAL = 1500;
    public static final int SPEKE_REQUEST_RETRANSPORT_INTERVAL_OVERSEA = 3000;
    private static final String SPEKE_URL = "/SPEKE";
    private static final String SPEKE_V2_URL = "/SPEKE/v2";
    /**
     * Log tag for this class
     */
    private static final String TAG = CoapSpekeBuilder.class.getSimpleName();
    /**
     * Default serial version id.
     */
    private static final long serialVersionUID = 8642546981517524349L;
    /**
     * Request body sent with the SPEKE request.
     */
    private String mRequestBody = "";

    public CoapSpekeBuilder(String str) {
        // The timeout of 1500 equals SPEKE_REQUEST_RETRANSPORT_INTERVAL.
        defaultTimeout = 1500;
        uri = SPEKE_URL;
        if (str != null) {
            mRequestBody = str;
        }
    }

    @Override
    public String makeRequestStream() {
        Log.debug(TAG, "CoapSpeke makeRequestStream");
        return mRequestBody;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        Log.debug(TAG, "CoapSpeke makeResponseEntity");
        return new CoapSpekeEntityModel(str);
    }

    /**
     * Set request url speke version 2.
     */
    public void setUriSpekeVersionTwo() {
        uri = SPEKE_V2_URL;
    }
}
