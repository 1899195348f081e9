/*
 * Carries a key-negotiation request body to the "/SPEKE" URI, or to "/SPEKE/v2" once
 * setUriSpekeVersionTwo is called, and wraps each response in a CoapSpekeEntityModel.
 */
package com.huawei.smarthome.coap.builder;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.coap.model.CoapSpekeEntityModel;

/**
 * coap密钥协商构造器
 *
 */
public class CoapSpekeBuilder extends BaseBuilder {
    /**
     * 重传次数
     */
    public static final int SPEKE_REQUEST_RETRANSPORT_COUNT = 5;
    /**
     * 重传间隔
     */
    public static final int SPEKE_REQUEST_RETRANSPORT_INTERVAL = 1500;
    /**
     * 海外设备重传间隔
     */
    public static final int SPEKE_REQUEST_RETRANSPORT_INTERVAL_OVERSEA = 3000;
    private static final String SPEKE_URL = "/SPEKE";
    private static final String SPEKE_V2_URL = "/SPEKE/v2";

    private static final long serialVersionUID = 8642546981517524349L;

    private String mRequestBody = "";

    public CoapSpekeBuilder(String requestBody) {
        super();
        // The timeout reuses the 1500 retransmission interval rather than a separate timeout
        // constant.
        mDefaultTimeout = SPEKE_REQUEST_RETRANSPORT_INTERVAL;
        mUri = SPEKE_URL;
        // A null body keeps the empty-string default, so the request stream is never null.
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
        return new CoapSpekeEntityModel(responseBody);
    }

    /**
     * Only overwrites mUri, so it affects requests built after this call and cannot be reverted to
     * "/SPEKE".
     */
    public void setUriSpekeVersionTwo() {
        mUri = SPEKE_V2_URL;
    }
}
