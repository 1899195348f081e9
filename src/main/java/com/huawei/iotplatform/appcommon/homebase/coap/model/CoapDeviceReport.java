/*
 * Base fastjson bean for CoAP reports holding a device id under key devId and an int setup result
 * under key setupResult; subclasses such as CloudAppInfo add their keys to the same JSON object.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * CoapDeviceReport, base class
 */
public class CoapDeviceReport {
    private static final String TAG = "b";

    @JSONField(name = "devId")
    private String mDeviceId;

    @JSONField(name = "setupResult")
    private int mResult;

    @JSONField(name = "devId")
    public String getDeviceId() {
        return this.mDeviceId;
    }

    @JSONField(name = "setupResult")
    public int getResult() {
        // Reads 0 when setupResult was absent from the parsed JSON.
        return this.mResult;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        // Logs a fixed text, never the id itself.
        Log.debug(TAG, "CoapReport setDeviceId");
        this.mDeviceId = deviceId;
    }

    @JSONField(name = "setupResult")
    public void setResult(int result) {
        this.mResult = result;
    }
}
