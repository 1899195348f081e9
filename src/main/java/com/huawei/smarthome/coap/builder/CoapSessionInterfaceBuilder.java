/*
 * Builds the session creation request and parses its reply. It extends BaseBuilder directly,
 * without the sequence-option helpers. makeRequestStream puts four fields from the entity model
 * into a JSON body, or an empty string when the model is null. makeResponseEntity parses the reply
 * into CoapSessionResponseEntityModel, returning null for an empty or malformed body.
 */
package com.huawei.smarthome.coap.builder;

import android.text.TextUtils;

import cafebabe.Logger4;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.coap.model.CoapSessionInterfaceEntityModel;
import com.huawei.smarthome.coap.model.CoapSessionResponseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * coap会话创建构造器：向设备会话管理资源发送type、modeSupport、sn1、seq
 */
public class CoapSessionInterfaceBuilder extends BaseBuilder {
    private static final String TAG = CoapSessionInterfaceBuilder.class.getSimpleName();
    private static final long serialVersionUID = 6125880366172039425L;

    /**
     * May be null; the request body then falls back to an empty string.
     */
    private CoapSessionInterfaceEntityModel mEntityModel;

    public CoapSessionInterfaceBuilder(CoapSessionInterfaceEntityModel entityModel) {
        super();
        // The same session manager resource as CenterConsultRequestBuilder.
        mUri = "/.sys/sessMngr";
        mEntityModel = entityModel;
    }

    @Override
    public String makeRequestStream() {
        if (mEntityModel == null) {
            return "";
        }
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("type", mEntityModel.getType());
        paramMap.put("modeSupport", mEntityModel.getModeSupport());
        // Only sn1 goes through String.valueOf, so it is sent as JSON text; a numeric serial such
        // as 12345 becomes "12345", while the other three values go in as their getters return
        // them.
        paramMap.put("sn1", String.valueOf(mEntityModel.getSerialNumber1()));
        paramMap.put("seq", mEntityModel.getSeq());
        return JsonParser.mapToJsonObject(paramMap).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseBody) {
        // An empty reply is logged and returns null, and so does a reply that fails to parse.
        if (TextUtils.isEmpty(responseBody)) {
            Logger4.warnWithFile(true, TAG, "stream is null");
            return null;
        }
        try {
            return JSON.parseObject(responseBody, CoapSessionResponseEntityModel.class);
        } catch (JSONException e) {
            Logger4.errorWithFile(true, TAG, "makeResponseEntity parse error");
            return null;
        }
    }
}
