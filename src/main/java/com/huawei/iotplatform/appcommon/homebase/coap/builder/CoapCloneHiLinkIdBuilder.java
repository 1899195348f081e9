/*
 * Builder for a request to the /secClone URI whose body is the caller's string sent as is, with
 * null replaced by an empty string. The response string is wrapped in its own entity model. The
 * timeout is raised to 20000 ms, which is SECLONE_TIMEOUT_LONG_NUMBER seconds.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.builder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapCloneHiLinkIdEntityModel;

public class CoapCloneHiLinkIdBuilder extends BaseBuilder {
    public static final long SECLONE_TIMEOUT_LONG_NUMBER = 20;
    private static final String SPEKE_URL = "/secClone";
    private static final String TAG = CoapCloneHiLinkIdBuilder.class.getSimpleName();
    private static final long serialVersionUID = -2372437447156990215L;
    private String mRequestBody = "";

    public CoapCloneHiLinkIdBuilder(String request) {
        // Replaces the 5000 ms default from BaseBuilder's field initialiser, which has already run
        // before this constructor body.
        this.defaultTimeout = 20000;
        this.uri = SPEKE_URL;
        if (request != null) {
            this.mRequestBody = request;
        }
    }

    @Override // com.huawei.iotplatform.appcommon.homebase.coap.builder.BaseBuilder
    public String makeRequestStream() {
        Log.debug(TAG, "CoapClone makeRequestStream");
        return this.mRequestBody;
    }

    @Override // com.huawei.iotplatform.appcommon.homebase.coap.builder.BaseBuilder
    public BaseEntityModel makeResponseEntity(String result) {
        Log.debug(TAG, "CoapClone makeResponseEntity");
        return new CoapCloneHiLinkIdEntityModel(result);
    }
}
