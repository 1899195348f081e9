/*
 * Builds the discovery query and parses each reply. It extends BaseBuilder directly, so it has no
 * sequence-option checks. The request body is empty because the whole query is in the URI. The
 * three-argument overload parses the body first, then overwrites the baseUrl with the responder's
 * URL.
 */
package com.huawei.smarthome.coap.builder;

import android.text.TextUtils;

import cafebabe.Logger4;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.coap.model.CoapDiscoverDeviceEntityModel;

/**
 * coap设备发现构造器：组播查询设备，回复中带设备信息，回复方地址作为baseUrl
 */
public class CoapDiscoverDeviceBuilder extends BaseBuilder {
    private static final String TAG = CoapDiscoverDeviceBuilder.class.getSimpleName();
    private static final long serialVersionUID = -2437015887102236510L;

    public CoapDiscoverDeviceBuilder() {
        super();
        // One of the two discovery resources CoapClientManager2.getDefaultEntity answers with the
        // responder's address.
        mUri = "/.well-known/core?st=monitordev";
    }

    @Override
    public String makeRequestStream() {
        // The query sits entirely in the URI, so the body stays empty.
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseBody) {
        // Unlike the other builders, an empty reply returns null without logging.
        if (TextUtils.isEmpty(responseBody)) {
            return null;
        }
        try {
            return JSON.parseObject(responseBody, CoapDiscoverDeviceEntityModel.class);
        } catch (JSONException e) {
            Logger4.errorWithFile(true, TAG, "makeResponseEntity parse error");
            return null;
        }
    }

    /**
     * The responder's address ("coap://ip:port") replaces any baseUrl in the body.
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseBody, String url, int port) {
        BaseEntityModel model = makeResponseEntity(responseBody);
        // An empty url keeps the body's baseUrl, and a null model from an empty or bad body passes
        // through unchanged.
        if (model instanceof CoapDiscoverDeviceEntityModel && !TextUtils.isEmpty(url)) {
            ((CoapDiscoverDeviceEntityModel) model).setBaseUrl(url);
        }
        return model;
    }
}
