/*
 * Builds the session-management exchange with a device. The entity model is serialised to JSON as
 * the body of a POST aimed at the fixed session path. The reply, given as text or as bytes, is
 * parsed into a session response model, and the byte form decodes as UTF-8 and reuses the text
 * parser.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.builder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSessionInterfaceEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSessionResponseEntityModel;

import org.eclipse.californium.core.coap.Request;

import java.nio.charset.StandardCharsets;

/**
 * Posts the session request entity as JSON and reads the device's session response.
 */
public class CoapSessionInterfaceBuilder extends CoapBaseBuilder {
    private static final String TAG = CoapSessionInterfaceBuilder.class.getSimpleName();
    private static final long serialVersionUID = 1L;
    private static final String SESSION_URL = "/.sys/sessMngr";
    private final CoapSessionInterfaceEntityModel mEntityModel;

    public CoapSessionInterfaceBuilder(CoapSessionInterfaceEntityModel entityModel) {
        this.uri = SESSION_URL;
        this.mEntityModel = entityModel;
    }

    @Override
    public String makeRequestStream() {
        // A null model yields an empty body.
        return mEntityModel == null ? "" : JsonUtil.toJsonString(mEntityModel);
    }

    @Override
    public Request makeCoapRequest(Request request, int index) {
        // A new POST is built on every call, so neither the passed request nor the index shapes
        // the result; only the JSON body is set here.
        Request post = Request.newPost();
        post.setPayload(makeRequestStream().getBytes(StandardCharsets.UTF_8));
        return post;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseString) {
        Log.debug(TAG, "CoapSessionInterface makeResponseEntity");
        return JsonUtil.parseObject(responseString, CoapSessionResponseEntityModel.class);
    }

    @Override
    public BaseEntityModel makeResponseEntity(byte[] data) {
        // Null bytes give a null model instead of reaching the parser.
        return data == null ? null : makeResponseEntity(new String(data, StandardCharsets.UTF_8));
    }
}
