/*
 * Builds the connect request for a local device and parses its reply. makeRequestStream puts four
 * fields from the entity model into a JSON body. makeResponseEntity turns the reply into a
 * DeviceSupportEntityModel, a different type from the request model. It returns null for an empty
 * or unparsable reply, so callers have to treat null as failure.
 */
package com.huawei.smarthome.coap.builder;

import android.text.TextUtils;

import cafebabe.Logger4;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.center.model.bridgewifidevice.DeviceConnectResponseEntityModel;
import com.huawei.smarthome.center.model.bridgewifidevice.DeviceSupportEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * coap设备连接构造器：向设备发送版本、密钥套件、设备id和能力集，设备回复其支持的会话能力
 */
public class CoapDeviceConnectBuilder extends CoapBaseBuilder {
    private static final String TAG = CoapDeviceConnectBuilder.class.getSimpleName();
    private static final long serialVersionUID = 2618640592114213347L;

    /**
     * May be null; the request body is then an empty string rather than JSON.
     */
    private DeviceConnectResponseEntityModel mEntityModel;

    public CoapDeviceConnectBuilder(DeviceConnectResponseEntityModel entityModel) {
        super();
        mUri = "/connect";
        mEntityModel = entityModel;
    }

    @Override
    public String makeRequestStream() {
        if (mEntityModel == null) {
            return "";
        }
        // These four fields are always put, even when a getter returns null; HashMap gives no
        // fixed key order in the JSON.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("version", mEntityModel.getVersion());
        paramMap.put("cipherSuite", mEntityModel.getCipherSuite());
        paramMap.put("devId", mEntityModel.getDevId());
        paramMap.put("capabilitySet", mEntityModel.getCapabilitySet());
        return JsonParser.mapToJsonObject(paramMap).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseBody) {
        // An empty body gives a warning and null; a parse failure is logged as an error and also
        // gives null.
        if (TextUtils.isEmpty(responseBody)) {
            Logger4.warnWithFile(true, TAG, "stream is null");
            return null;
        }
        try {
            return JSON.parseObject(responseBody, DeviceSupportEntityModel.class);
        } catch (JSONException e) {
            Logger4.errorWithFile(true, TAG, "makeResponseEntity parse error");
            return null;
        }
    }
}
