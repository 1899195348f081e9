/*
 * Describes a local device discovery exchange over CoAP. The constructor fixes the discovery URI
 * and the default timeout. makeCoapRequest produces a non-confirmable GET tagged with the SDK app
 * id. The makeResponseEntity overloads decode the reply payload as UTF-8 and parse it as JSON into
 * a CoapLocalDeviceDiscoverModel, with the byte overload feeding the string overload so both share
 * one parsing path.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.builder;

import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapLocalDeviceDiscoverModel;

import java.nio.charset.StandardCharsets;

import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.coap.Option;
import org.eclipse.californium.core.coap.Request;

public class CoapLocalDeviceDiscoverBuilder extends CoapBaseBuilder {
    private static final String TAG = CoapLocalDeviceDiscoverBuilder.class.getSimpleName();
    private static final long serialVersionUID = -6335868819142955110L;
    private String mRequestBody = "";

    public CoapLocalDeviceDiscoverBuilder() {
        this.uri = "/.well-known/core?st=localControl2";
        this.defaultTimeout = 1500;
    }

    @Override
    public Request makeCoapRequest(Request coapRequest, int seq) {
        Log.debug(TAG, "CoapLocal makeCoapRequest");
        // A fresh GET replaces the argument, so nothing set on the passed request carries over,
        // and seq does not affect the result.
        coapRequest = Request.newGet();
        String appId = SdkConfigHolder.getAppId();
        // custom CoAP option carrying the app id
        Option option = new Option(2056);
        option.setStringValue(appId);
        coapRequest.getOptions().addOption(option);
        // NON makes the request non-confirmable, so Californium sends it without expecting an ACK
        // and does not retransmit it.
        coapRequest.setType(CoAP.Type.NON);
        return coapRequest;
    }

    @Override
    public String makeRequestStream() {
        return this.mRequestBody;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseString) {
        return JsonUtil.parseObject(responseString, CoapLocalDeviceDiscoverModel.class);
    }

    @Override
    public BaseEntityModel makeResponseEntity(byte[] payload) {
        Log.debug(TAG, "CoapLocal makeResponseEntity");
        // Null and zero-length payloads both become an empty string before parsing.
        String resStr = payload == null || payload.length == 0 ? "" : new String(payload, StandardCharsets.UTF_8);
        return this.makeResponseEntity(resStr);
    }
}
